/*
 * Factory that builds StaffActivationVerifyEmail from the service manager, app cache and app data
 * providers.
 */
package com.teldelor.newmove.staff_activation.use_case;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.move.services.service.MoveServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StaffActivationVerifyEmail_Factory implements Factory<StaffActivationVerifyEmail> {
  private Provider<MoveServiceManager> moveServiceManagerProvider;

  private Provider<AppCache> appCacheProvider;

  private Provider<AppData> appDataProvider;

  public StaffActivationVerifyEmail_Factory(
      Provider<MoveServiceManager> moveServiceManagerProvider, Provider<AppCache> appCacheProvider,
      Provider<AppData> appDataProvider) {
    this.moveServiceManagerProvider = moveServiceManagerProvider;
    this.appCacheProvider = appCacheProvider;
    this.appDataProvider = appDataProvider;
  }

  @Override
  public StaffActivationVerifyEmail get() {
    // Creates a new use case per get call and queries each provider again; argument order must
    // match the constructor: manager, cache, data.
    return newInstance(moveServiceManagerProvider.get(), appCacheProvider.get(), appDataProvider.get());
  }

  public static StaffActivationVerifyEmail newInstance(MoveServiceManager moveServiceManager,
      AppCache appCache, AppData appData) {
    // Static construction path for callers holding all three dependencies, bypassing the
    // providers.
    return new StaffActivationVerifyEmail(moveServiceManager, appCache, appData);
  }
}
