/*
 * Builds AnalyticsManager objects for Dagger. The five dependencies are an AdobeAnalyticsManager,
 * a ConfigRepository, AppData, an AppCache and a Context. create() wraps the constructor, get()
 * resolves every provider per call, and newInstance() passes ready objects straight to the
 * AnalyticsManager constructor. AdIdManager_Factory depends on this output.
 */
package com.teldelor.newmove.tool.analytics;

import android.content.Context;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.data.AppData;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private Provider<AdobeAnalyticsManager> adobeManagerProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<AppData> appDataProvider;

  private Provider<AppCache> appCacheProvider;

  private Provider<Context> contextProvider;

  public AnalyticsManager_Factory(Provider<AdobeAnalyticsManager> adobeManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider, Provider<AppData> appDataProvider,
      Provider<AppCache> appCacheProvider, Provider<Context> contextProvider) {
    this.adobeManagerProvider = adobeManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.appDataProvider = appDataProvider;
    this.appCacheProvider = appCacheProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and the AnalyticsManager constructor.
   * That order is adobe manager, config repository, app data, app cache, context.
   */
  public static AnalyticsManager_Factory create(
      Provider<AdobeAnalyticsManager> adobeManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider, Provider<AppData> appDataProvider,
      Provider<AppCache> appCacheProvider, Provider<Context> contextProvider) {
    return new AnalyticsManager_Factory(adobeManagerProvider, configRepositoryProvider, appDataProvider, appCacheProvider, contextProvider);
  }

  @Override
  public AnalyticsManager get() {
    // The AdobeAnalyticsManager provider runs first. If it is the factory from this package, it
    // builds an AdminManager before the remaining four providers are queried.
    return newInstance(adobeManagerProvider.get(), configRepositoryProvider.get(), appDataProvider.get(), appCacheProvider.get(), contextProvider.get());
  }

  /**
   * Performs no lookups and no null checks of its own, so any null argument reaches the
   * AnalyticsManager constructor as is.
   */
  public static AnalyticsManager newInstance(AdobeAnalyticsManager adobeManager,
      ConfigRepository configRepository, AppData appData, AppCache appCache, Context context) {
    return new AnalyticsManager(adobeManager, configRepository, appData, appCache, context);
  }
}
