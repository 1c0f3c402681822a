/*
 * Implements the worker's assisted factory by forwarding each create call to
 * BackgroundSyncWorker_Factory, which supplies the sync manager and logger alongside the given
 * context and parameters; every call yields a new worker.
 */
package com.teldelor.newmove.bg_health_data_sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BackgroundSyncWorker_AssistedFactory_Impl implements BackgroundSyncWorker_AssistedFactory {
  private final BackgroundSyncWorker_Factory delegateFactory;

  BackgroundSyncWorker_AssistedFactory_Impl(BackgroundSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BackgroundSyncWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }
}
