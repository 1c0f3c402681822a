/*
 * Builds AdIdManager objects for Dagger from an AppCache, a ConfigRepository and an
 * AnalyticsManager. The static create() is a plain wrapper around the constructor. get() resolves
 * the three providers and hands the results to newInstance().
 */
package com.teldelor.newmove.tool.advertising;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdIdManager_Factory implements Factory<AdIdManager> {
  private Provider<AppCache> appCacheProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  public AdIdManager_Factory(Provider<AppCache> appCacheProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.appCacheProvider = appCacheProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Returns a new factory on every call, holding the given providers. Nothing is resolved until
   * get() runs.
   */
  public static AdIdManager_Factory create(Provider<AppCache> appCacheProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AdIdManager_Factory(appCacheProvider, configRepositoryProvider, analyticsManagerProvider);
  }

  @Override
  public AdIdManager get() {
    // Resolving AnalyticsManager can pull in a whole chain when those providers are unscoped
    // factories. AnalyticsManager_Factory asks for AdobeAnalyticsManager, and
    // AdobeAnalyticsManager_Factory in turn asks for AdminManager.
    return newInstance(appCacheProvider.get(), configRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static AdIdManager newInstance(AppCache appCache, ConfigRepository configRepository,
      AnalyticsManager analyticsManager) {
    return new AdIdManager(appCache, configRepository, analyticsManager);
  }
}
