/*
 * Builds an AppRatingManager from the app cache and a config repository. Two Providers are stored
 * via the constructor or the static create; get resolves both and forwards them to the static
 * newInstance, which constructs the manager and can also be called directly with ready objects.
 */
package com.teldelor.newmove.tool.rating;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppRatingManager_Factory implements Factory<AppRatingManager> {
  private Provider<AppCache> appCacheProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  public AppRatingManager_Factory(
      Provider<AppCache> appCacheProvider, Provider<ConfigRepository> configRepositoryProvider) {
    this.appCacheProvider = appCacheProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static AppRatingManager_Factory create(
      Provider<AppCache> appCacheProvider, Provider<ConfigRepository> configRepositoryProvider) {
    return new AppRatingManager_Factory(appCacheProvider, configRepositoryProvider);
  }

  @Override
  public AppRatingManager get() {
    // appCacheProvider is queried before configRepositoryProvider; each call creates a new
    // AppRatingManager, and a throwing provider stops construction before the second provider is
    // asked.
    return newInstance(appCacheProvider.get(), configRepositoryProvider.get());
  }

  public static AppRatingManager newInstance(
      AppCache appCache, ConfigRepository configRepository) {
    return new AppRatingManager(appCache, configRepository);
  }
}
