/*
 * Produces DigitalOnboardShareVM objects from cache, app data and auth data providers. get() reads
 * each provider once and passes the values through newInstance to the constructor, so every call
 * yields a new view model.
 */
package com.teldelor.newmove.sign_in.fragment.viewmodel;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.move.data.AuthData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DigitalOnboardShareVM_Factory implements Factory<DigitalOnboardShareVM> {
  private Provider<AppCache> appCacheProvider;

  private Provider<AppData> appDataProvider;

  private Provider<AuthData> authDataProvider;

  public DigitalOnboardShareVM_Factory(Provider<AppCache> appCacheProvider,
      Provider<AppData> appDataProvider, Provider<AuthData> authDataProvider) {
    this.appCacheProvider = appCacheProvider;
    this.appDataProvider = appDataProvider;
    this.authDataProvider = authDataProvider;
  }

  @Override
  public DigitalOnboardShareVM get() {
    // Reads go cache, app data, then auth data. If authDataProvider.get() throws, the other two
    // values are fetched but unused and nothing is returned.
    return newInstance(appCacheProvider.get(), appDataProvider.get(), authDataProvider.get());
  }

  public static DigitalOnboardShareVM_Factory create(Provider<AppCache> appCacheProvider,
      Provider<AppData> appDataProvider, Provider<AuthData> authDataProvider) {
    return new DigitalOnboardShareVM_Factory(appCacheProvider, appDataProvider, authDataProvider);
  }

  /**
   * The parameter types all differ, so swapped arguments fail to compile.
   */
  public static DigitalOnboardShareVM newInstance(AppCache appCache, AppData appData,
      AuthData authData) {
    return new DigitalOnboardShareVM(appCache, appData, authData);
  }
}
