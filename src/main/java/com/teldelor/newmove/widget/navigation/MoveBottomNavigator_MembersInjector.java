/*
 * Fills the four dependency fields of a MoveBottomNavigator. The constructor keeps one provider
 * per dependency. injectMembers asks each provider for a value in a fixed order (analytics, cache,
 * tracker, config) and passes it to the matching static setter, which assigns the field directly
 * on the instance.
 */
package com.teldelor.newmove.widget.navigation;

import com.teldelor.move.cache.AppCache;
import com.teldelor.newmove.tool.analytics.AnalyticsManager;
import com.teldelor.newmove.tool.tracker.TrackerManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MoveBottomNavigator_MembersInjector implements MembersInjector<MoveBottomNavigator> {
  /**
   * The providers are only read inside injectMembers, never in the constructor, so what each
   * returns on a given call depends on its own scope.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppCache> appCacheProvider;

  private final Provider<TrackerManager> trackerManagerProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public MoveBottomNavigator_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppCache> appCacheProvider, Provider<TrackerManager> trackerManagerProvider, Provider<ConfigRepository> configRepositoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appCacheProvider = appCacheProvider;
    this.trackerManagerProvider = trackerManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * If a provider throws, the sequence stops and the fields after it in this order stay unset.
   */
  @Override
  public void injectMembers(MoveBottomNavigator instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAppCache(instance, appCacheProvider.get());
    injectTrackerManager(instance, trackerManagerProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  /**
   * Static, so a caller can set one field without building the injector. It does no null check, so
   * a null argument is stored as is.
   */
  public static void injectAnalyticsManager(MoveBottomNavigator instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAppCache(MoveBottomNavigator instance, AppCache appCache) {
    instance.appCache = appCache;
  }

  public static void injectTrackerManager(MoveBottomNavigator instance,
      TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }

  public static void injectConfigRepository(MoveBottomNavigator instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
