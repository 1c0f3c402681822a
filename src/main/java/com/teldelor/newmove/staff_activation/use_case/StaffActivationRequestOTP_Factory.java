/*
 * Factory that builds StaffActivationRequestOTP from a service manager, the app cache and the app
 * data.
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
public final class StaffActivationRequestOTP_Factory implements Factory<StaffActivationRequestOTP> {
  private Provider<MoveServiceManager> moveServiceManagerProvider;

  private Provider<AppCache> appCacheProvider;

  private Provider<AppData> appDataProvider;

  public StaffActivationRequestOTP_Factory(Provider<MoveServiceManager> moveServiceManagerProvider,
      Provider<AppCache> appCacheProvider, Provider<AppData> appDataProvider) {
    this.moveServiceManagerProvider = moveServiceManagerProvider;
    this.appCacheProvider = appCacheProvider;
    this.appDataProvider = appDataProvider;
  }

  @Override
  public StaffActivationRequestOTP get() {
    // Each get asks all three providers again and builds a new use case; values go in constructor
    // order: manager, cache, data.
    return newInstance(moveServiceManagerProvider.get(), appCacheProvider.get(), appDataProvider.get());
  }

  public static StaffActivationRequestOTP newInstance(MoveServiceManager moveServiceManager,
      AppCache appCache, AppData appData) {
    // Static path for callers that already hold the three dependencies and need no providers.
    return new StaffActivationRequestOTP(moveServiceManager, appCache, appData);
  }
}
