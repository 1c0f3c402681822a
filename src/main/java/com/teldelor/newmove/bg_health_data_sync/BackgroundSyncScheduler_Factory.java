/*
 * Builds BackgroundSyncScheduler workers by combining two values known only at run time, the
 * context and WorkerParameters, with four injected collaborators. The assisted factory
 * implementation calls get, which resolves each provider and hands everything to the static
 * newInstance, which then calls the constructor.
 */
package com.teldelor.newmove.bg_health_data_sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.teldelor.move.cache.AppCache;
import com.teldelor.move5.application.util.NetworkUtils;
import com.teldelor.newmove.utility.configuration.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackgroundSyncScheduler_Factory {
  /**
   * Only the injected collaborators are held as providers; the context and parameters are never
   * stored and must be supplied on each get call.
   */
  private final Provider<AppCache> appCacheProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<DebugLogger> debugLoggerProvider;

  public BackgroundSyncScheduler_Factory(Provider<AppCache> appCacheProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<DebugLogger> debugLoggerProvider) {
    this.appCacheProvider = appCacheProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.debugLoggerProvider = debugLoggerProvider;
  }

  public BackgroundSyncScheduler get(Context appContext, WorkerParameters params) {
    // Providers are resolved here, once per worker, in the order the constructor expects.
    return newInstance(appContext, params, appCacheProvider.get(), networkUtilsProvider.get(), configRepositoryProvider.get(), debugLoggerProvider.get());
  }

  public static BackgroundSyncScheduler newInstance(Context appContext, WorkerParameters params,
      AppCache appCache, NetworkUtils networkUtils, ConfigRepository configRepository,
      DebugLogger debugLogger) {
    return new BackgroundSyncScheduler(appContext, params, appCache, networkUtils, configRepository, debugLogger);
  }
}
