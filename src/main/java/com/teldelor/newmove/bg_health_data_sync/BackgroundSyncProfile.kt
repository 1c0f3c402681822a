/*
 * Holds the cached background sync settings and timestamps that the scheduler reads and stamps
 * with lastScheduled.
 */
package com.teldelor.newmove.bg_health_data_sync

import java.util.Date

data class BackgroundSyncProfile (
        var dataSyncPeriod: Double?,
        var enabled: Boolean = false,
        var created: Date = Date(),
        var modified: Date? = null,
        var lastScheduled: Date? = null,
        var nextSchedule: Date? = null,
        var lastBackgroundSyncDate: Date? = null
)
