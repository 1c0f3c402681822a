/*
 * Builds MovePlusPackageManager instances from three providers. get() pulls a ZIPToJSONManager, an
 * AppData and a NetworkErrorManager in that order and passes them to newInstance(), which calls
 * the constructor directly. create() only forwards to the constructor.
 */
package com.teldelor.move5.application.ui.moveplus;

import com.teldelor.move.data.AppData;
import com.teldelor.newmove.tool.base.NetworkErrorManager;
import com.teldelor.newmove.tool.zip_to_json.ZIPToJSONManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MovePlusPackageManager_Factory implements Factory<MovePlusPackageManager> {
  /**
   * Stored without a type argument; get() casts each provided value back to the type the
   * constructor expects.
   */
  private Provider zipToJsonProvider;

  private Provider appDataProvider;

  private Provider networkErrorProvider;

  public MovePlusPackageManager_Factory(Provider<ZIPToJSONManager> zipToJsonProvider,
      Provider<AppData> appDataProvider, Provider<NetworkErrorManager> networkErrorProvider) {
    this.zipToJsonProvider = zipToJsonProvider;
    this.appDataProvider = appDataProvider;
    this.networkErrorProvider = networkErrorProvider;
  }

  public static MovePlusPackageManager_Factory create(Provider<ZIPToJSONManager> zipToJsonProvider,
      Provider<AppData> appDataProvider, Provider<NetworkErrorManager> networkErrorProvider) {
    return new MovePlusPackageManager_Factory(zipToJsonProvider, appDataProvider,
        networkErrorProvider);
  }

  @Override
  public MovePlusPackageManager get() {
    // Every call constructs a new MovePlusPackageManager; the cast order must match the
    // constructor's parameter order.
    return newInstance((ZIPToJSONManager) zipToJsonProvider.get(), (AppData) appDataProvider.get(),
        (NetworkErrorManager) networkErrorProvider.get());
  }

  public static MovePlusPackageManager newInstance(ZIPToJSONManager zipToJsonManager,
      AppData appData, NetworkErrorManager networkErrorManager) {
    return new MovePlusPackageManager(zipToJsonManager, appData, networkErrorManager);
  }
}
