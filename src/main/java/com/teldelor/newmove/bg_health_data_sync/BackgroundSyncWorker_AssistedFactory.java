/*
 * Assisted factory contract letting Hilt's WorkManager support create BackgroundSyncWorker
 * instances.
 */
package com.teldelor.newmove.bg_health_data_sync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface BackgroundSyncWorker_AssistedFactory extends WorkerAssistedFactory<BackgroundSyncWorker> {
}
