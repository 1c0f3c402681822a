/*
 * Empty Hilt module installed in the singleton component and tied to BackgroundSyncScheduler; it
 * declares no bindings.
 */
package com.teldelor.newmove.bg_health_data_sync;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = BackgroundSyncScheduler.class
)
public interface BackgroundSyncScheduler_HiltModule {
}
