/*
 * Builds BackgroundSyncManager instances for dependency injection from six providers. get() pulls
 * one value from each provider in constructor order and passes them to newInstance, which calls
 * the constructor directly. newInstance is static, so callers that already hold the collaborators
 * can build a manager without any providers.
 */
package com.teldelor.newmove.bg_health_data_sync;

import android.content.Context;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move.services.service.MoveServiceManager;
import com.teldelor.newmove.tool.tracker.TrackerManager;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackgroundSyncManager_Factory implements Factory<BackgroundSyncManager> {
  /**
   * Providers are only stored by the constructor; nothing is fetched from them until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<MoveServiceManager> moveServiceManagerProvider;

  private final Provider<AppCache> appCacheProvider;

  private final Provider<TrackerManager> trackerManagerProvider;

  private final Provider<DebugLogger> debugLoggerProvider;

  public BackgroundSyncManager_Factory(Provider<Context> contextProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<MoveServiceManager> moveServiceManagerProvider, Provider<AppCache> appCacheProvider,
      Provider<TrackerManager> trackerManagerProvider,
      Provider<DebugLogger> debugLoggerProvider) {
    this.contextProvider = contextProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.moveServiceManagerProvider = moveServiceManagerProvider;
    this.appCacheProvider = appCacheProvider;
    this.trackerManagerProvider = trackerManagerProvider;
    this.debugLoggerProvider = debugLoggerProvider;
  }

  @Override
  public BackgroundSyncManager get() {
    // Every call asks each provider anew, so whether two managers share a collaborator depends on
    // how that provider is bound; the argument order must match newInstance's parameters.
    return newInstance(contextProvider.get(), configRepositoryProvider.get(), moveServiceManagerProvider.get(), appCacheProvider.get(), trackerManagerProvider.get(), debugLoggerProvider.get());
  }

  /**
   * Passes its arguments unchanged to the constructor; no null checks are made here.
   */
  public static BackgroundSyncManager newInstance(Context context,
      ConfigRepository configRepository, MoveServiceManager moveServiceManager, AppCache appCache,
      TrackerManager trackerManager, DebugLogger debugLogger) {
    return new BackgroundSyncManager(context, configRepository, moveServiceManager, appCache, trackerManager, debugLogger);
  }
}
