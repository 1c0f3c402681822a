/*
 * Groups nine app-wide dependencies (auth and app data, cache, configuration, localization,
 * tracking, policy time, service and notification managers) into one object, exposed as read-only
 * properties, so that a consumer receives them as a single value.
 */
package com.teldelor.move5.application.viewmodel

import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move.data.AuthData
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.tool.MoveNotificationManager
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.tool.tracker.TrackerManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import javax.inject.Singleton

/**
 * Marked with singleton scope, and every property is a val, so the held references never change
 * after construction.
 */
@Singleton
class ViewModelClassHolder(
    val authData: AuthData,
    val data: AppData,
    val cache: AppCache,
    val configRepository: ConfigRepository,
    val localizationManager: LocalizationManager,
    val trackerManager: TrackerManager,
    val policyTimeManager: PolicyTimeManager,
    val moveServiceManager: MoveServiceManager,
    val moveNotificationManager: MoveNotificationManager
)
