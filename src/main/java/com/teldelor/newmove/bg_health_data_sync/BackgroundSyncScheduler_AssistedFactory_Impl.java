/*
 * Implements the scheduler's assisted factory by forwarding each create call to
 * BackgroundSyncScheduler_Factory, which adds injected collaborators to the given context and
 * parameters.
 */
package com.teldelor.newmove.bg_health_data_sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BackgroundSyncScheduler_AssistedFactory_Impl implements BackgroundSyncScheduler_AssistedFactory {
  private final BackgroundSyncScheduler_Factory delegateFactory;

  BackgroundSyncScheduler_AssistedFactory_Impl(BackgroundSyncScheduler_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BackgroundSyncScheduler create(Context context, WorkerParameters parameters) {
    // A new worker is built on every call.
    return delegateFactory.get(context, parameters);
  }
}
