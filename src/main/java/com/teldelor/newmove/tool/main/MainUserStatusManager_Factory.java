/*
 * Builds a MainUserStatusManager whose only dependency is the app cache, taken from one stored
 * Provider. get resolves that provider and delegates to the static newInstance, and the static
 * create is a second way to obtain the factory.
 */
package com.teldelor.newmove.tool.main;

import com.teldelor.move.cache.AppCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainUserStatusManager_Factory implements Factory<MainUserStatusManager> {
  private Provider<AppCache> appCacheProvider;

  public MainUserStatusManager_Factory(Provider<AppCache> appCacheProvider) {
    this.appCacheProvider = appCacheProvider;
  }

  public static MainUserStatusManager_Factory create(Provider<AppCache> appCacheProvider) {
    return new MainUserStatusManager_Factory(appCacheProvider);
  }

  @Override
  public MainUserStatusManager get() {
    // A new manager comes back on each call; the cache is whatever the provider returns.
    return newInstance(appCacheProvider.get());
  }

  public static MainUserStatusManager newInstance(AppCache appCache) {
    return new MainUserStatusManager(appCache);
  }
}
