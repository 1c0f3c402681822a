/*
 * Turns tracker uploads, step data, device ids, device safety flags, the health app version, SSL
 * pinning status and collection time ranges into Move5Event custom events. Each method builds an
 * attribute map and hands it to one fixed constant's log, ignoring the returned Boolean. The user
 * id is read from AppCache at call time, and health lists and time ranges become text through
 * BeautifyStringManager.
 */
package com.teldelor.newmove.tool.analytics

import android.content.Context
import com.teldelor.move.cache.AppCache
import com.teldelor.newmove.fragment.model.LatestHealthInfo
import com.teldelor.newmove.utility.beautifystring.BeautifyStringManager
import com.teldelor.newmove.utility.root_checking.SafetyStt
import timber.log.Timber

class NewRelicLogManager(
    private val appCache: AppCache,
    private val beautifyString: BeautifyStringManager
) {

    /**
     * When AppCache holds no user model, userId is sent as the literal text "null" rather than
     * being left out, and the same fallback applies to a null trackerType.
     */
    fun logTrackerSync(healths: List<LatestHealthInfo>?, trackerType: String?) {
        Move5Event.LOCAL_TRACKER_SYNC_DATA.log(mapOf(
            "userId" to (appCache.newUserModel?.id ?: "null"),
            "trackerType" to (trackerType ?: "null"),
            "healthsData" to beautifyString.healthDataToJson(healths, "Upload")
        ))
    }

    fun logTrackerBackgroundSync(healths: List<LatestHealthInfo>?, trackerType: String?) {
        Move5Event.LOCAL_TRACKER_DATA_BG_JOB.log(mapOf(
            "userId" to (appCache.newUserModel?.id ?: "null"),
            "trackerType" to (trackerType ?: "null"),
            "healthsData" to beautifyString.healthDataToJson(healths, "BgSync")
        ))
    }

    fun logDeviceIdentifierInfo(sourceIds: List<String>?, deviceConnectedId: String?) {
        Move5Event.DEVICE_IDENTIFIER_INFO.log(mapOf(
            "userId" to (appCache.newUserModel?.id ?: "null"),
            "deviceSourceIds" to (sourceIds?.toString() ?: "null"),
            "deviceConnected" to (deviceConnectedId ?: "null")
        ))
    }

    fun logSafetyStatus(safety: SafetyStt) {
        Move5Event.SAFETY_ON_DEVICE.log(mapOf(
            "userId" to (appCache.newUserModel?.id ?: "null"),
            "debugMode" to safety.isDebugEnabled,
            "usbPlugged" to safety.isUsbPlugged,
            "proxied" to safety.isProxied,
            "isEmulator" to safety.isEmulator
        ))
    }

    /**
     * A null context gives a null packageInfo, so the event is still logged with version "null";
     * if the package is not installed, getPackageInfo throws NameNotFoundException, which the
     * catch writes to Timber at debug level and no event is sent.
     */
    fun logSamsungHealthVersion(context: Context?) {
        try {
            val packageInfo = context?.packageManager?.getPackageInfo(
                "com.sec.android.app.shealth", 0
            )
            Move5Event.SAMSUNG_HEALTH_SYNC_VERSION.log(mapOf(
                "userId" to (appCache.newUserModel?.id ?: "null"),
                "sHealthVersion" to (packageInfo?.versionName ?: "null")
            ))
        } catch (e: Throwable) {
            Timber.d(e)
        }
    }

    fun logSslPinningStatus(status: String) {
        Move5Event.SSL_PINNING_STATUS.log(mapOf(
            "userId" to (appCache.newUserModel?.id ?: "null"),
            "status" to status
        ))
    }

    /**
     * Takes a non-null list, so callers with no readings must pass an empty list rather than null.
     */
    fun logStepsCountToday(healths: List<LatestHealthInfo>) {
        Move5Event.STEPS_COUNT_TODAY_SSH.log(mapOf(
            "userId" to (appCache.newUserModel?.id ?: "null"),
            "healthsData" to beautifyString.healthDataToJson(healths, "Today")
        ))
    }

    fun logStepsDailyTrend(healths: List<LatestHealthInfo>) {
        Move5Event.STEPS_DAILY_TREND_SSH.log(mapOf(
            "userId" to (appCache.newUserModel?.id ?: "null"),
            "healthsData" to beautifyString.healthDataToJson(healths, "Daily")
        ))
    }

    fun logTimeRangeCollect(startTime: Long, endTime: Long, key: String) {
        Move5Event.TIME_RANGE_COLLECT_SSH_DATA.log(mapOf(
            "userId" to (appCache.newUserModel?.id ?: "null"),
            "timeRange" to beautifyString.formatTimeRange(startTime, endTime, key)
        ))
    }
}
