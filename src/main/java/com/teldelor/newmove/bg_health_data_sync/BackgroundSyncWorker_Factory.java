/*
 * Builds BackgroundSyncWorker instances from a runtime context and WorkerParameters plus an
 * injected BackgroundSyncManager and DebugLogger. get resolves both providers and defers to the
 * static newInstance, which calls the constructor.
 */
package com.teldelor.newmove.bg_health_data_sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackgroundSyncWorker_Factory {
  private final Provider<BackgroundSyncManager> backgroundSyncManagerProvider;

  private final Provider<DebugLogger> debugLoggerProvider;

  public BackgroundSyncWorker_Factory(
      Provider<BackgroundSyncManager> backgroundSyncManagerProvider,
      Provider<DebugLogger> debugLoggerProvider) {
    this.backgroundSyncManagerProvider = backgroundSyncManagerProvider;
    this.debugLoggerProvider = debugLoggerProvider;
  }

  public BackgroundSyncWorker get(Context appContext, WorkerParameters params) {
    // Each worker receives whatever the manager provider yields at this call, so whether workers
    // share one manager depends on that provider's binding.
    return newInstance(appContext, params, backgroundSyncManagerProvider.get(), debugLoggerProvider.get());
  }

  public static BackgroundSyncWorker newInstance(Context appContext, WorkerParameters params,
      BackgroundSyncManager backgroundSyncManager, DebugLogger debugLogger) {
    return new BackgroundSyncWorker(appContext, params, backgroundSyncManager, debugLogger);
  }
}
