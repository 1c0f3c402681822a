/*
 * Assisted factory contract letting Hilt's WorkManager support create BackgroundSyncScheduler
 * workers.
 */
package com.teldelor.newmove.bg_health_data_sync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface BackgroundSyncScheduler_AssistedFactory extends WorkerAssistedFactory<BackgroundSyncScheduler> {
}
