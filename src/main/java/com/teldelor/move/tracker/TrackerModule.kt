/*
 * Hilt module that exposes the GoogleFit and SamsungHealth trackers. Each one is fetched from
 * TrackerFactory using that device's key and the master configuration, which is read again on each
 * provision. The shared result is then cast to the concrete tracker type.
 */
package com.teldelor.move.tracker

import android.content.Context
import com.teldelor.move.cache.AppCache
import com.teldelor.move.tracker.google.GoogleFit
import com.teldelor.move.tracker.samsung.SamsungHealth
import com.teldelor.newmove.tool.admin.AdminManager
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class TrackerModule {

    @Provides
    fun provideGoogleFit(
        context: Context,
        cache: AppCache,
        configRepository: ConfigRepository,
        localizationManager: LocalizationManager,
        adminManager: AdminManager,
        policyTimeManager: PolicyTimeManager
    ): GoogleFit {
        // If the factory returns a different Tracker subtype for this device key, the cast throws
        // ClassCastException.
        return TrackerFactory.getOrCreateTracker(
            context,
            cache,
            Tracker.Device.GoogleFit.device(),
            configRepository.getMasterConfiguration(),
            localizationManager,
            adminManager,
            policyTimeManager
        ) as GoogleFit
    }

    /**
     * Takes the same inputs as provideGoogleFit and differs only in the device key and the target
     * type of the cast.
     */
    @Provides
    fun provideSamsungHealth(
        context: Context,
        cache: AppCache,
        configRepository: ConfigRepository,
        localizationManager: LocalizationManager,
        adminManager: AdminManager,
        policyTimeManager: PolicyTimeManager
    ): SamsungHealth {
        return TrackerFactory.getOrCreateTracker(
            context,
            cache,
            Tracker.Device.SamsungHealth.device(),
            configRepository.getMasterConfiguration(),
            localizationManager,
            adminManager,
            policyTimeManager
        ) as SamsungHealth
    }

}
