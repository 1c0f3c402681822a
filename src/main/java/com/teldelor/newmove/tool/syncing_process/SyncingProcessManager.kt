/*
 * Holds the current sync status as a shared singleton, broadcasts each change to subscribers, and
 * builds the localized last-synced message. Callers push states through updateStatus, which both
 * stores the value and emits it. Observers receive changes from getPublishSubject.
 * isInSyncingProgress only reads the stored value, and resetStatus overwrites it without emitting.
 */
package com.teldelor.newmove.tool.syncing_process

import androidx.compose.runtime.internal.StabilityInferred
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move5.application.util.CommonUtils
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.Date
import javax.inject.Singleton

@Singleton
@StabilityInferred(parameters = 0)
class SyncingProcessManager constructor(
    private val appCache: AppCache,
    private val appData: AppData,
    private val policyTimeManager: PolicyTimeManager
) {

    /** status (singleton) */
    var status = STATUS.COMPLETED

    /** Subject Status */
    private val statusSubject: PublishSubject<STATUS> = PublishSubject.create()

    fun getPublishSubject(): Observable<STATUS> {
        return statusSubject
    }

    fun updateStatus(status: STATUS) {
        Timber.d("--> SyncingProcessManager: %s", status)
        // The field is set before emitting, so a subscriber that reads status inside its callback
        // sees the new value.
        this.status = status
        statusSubject.onNext(status)
    }

    fun buildLastSyncedMessage(
        syncedTodayLocalizationKey: LocalizationKey,
        previouslySyncedLocalizationKey: LocalizationKey,
    ): String {
        // Stays empty when the cached user has no lastDataSync.
        var returnMsg = ""
        val currLang = appData.getLanguage()
        if (appCache.getAppsUserOverall()?.userState?.lastDataSync != null) {
            val dateFormat =
                CommonUtils.createDateFormat("yyyy/MM/dd", currLang)
            val lastSyncedDate = policyTimeManager.convertDeviceDate(
                appCache.getAppsUserOverall().userState?.lastDataSync!!
            )
            val shortTimeFormat =
                CommonUtils.createSafeDateFormat(translateOrEmpty(LocalizationKey.ShortTime), currLang)
            // Both instants go through convertDeviceDate and are compared as yyyy/MM/dd strings,
            // so "today" means the same calendar day in that converted time. The today template
            // receives only the time; the other template receives the date and then the time.
            returnMsg = if (dateFormat.format(lastSyncedDate) == dateFormat.format(
                    policyTimeManager.convertDeviceDate(Date())
                )
            ) {
                String.format(
                    translateOrEmpty(syncedTodayLocalizationKey),
                    shortTimeFormat.format(lastSyncedDate)
                )
            } else {
                val shortDateFormat =
                    CommonUtils.createDateFormat(translateOrEmpty(LocalizationKey.ShortDate), currLang)
                String.format(
                    translateOrEmpty(previouslySyncedLocalizationKey),
                    shortDateFormat.format(lastSyncedDate), shortTimeFormat.format(lastSyncedDate)
                )
            }
        }
        return returnMsg
    }

    /** Reset Status */
    fun resetStatus() {
        // Does not emit, so subscribers are not told of this reset.
        status = STATUS.COMPLETED
    }

    /**
     * Is current status in syncing progress
     *
     * @return [Boolean]
     */
    fun isInSyncingProgress(): Boolean {
        // Only SENDING, PROCESSING and UPDATING_DATA count as in progress; READING_DATA does not.
        // The when is exhaustive, so a new enum constant needs a branch here.
        return when (status) {
            STATUS.SENDING -> {
                true
            }

            STATUS.PROCESSING -> {
                true
            }

            STATUS.UPDATING_DATA -> {
                true
            }

            STATUS.ERROR -> {
                false
            }

            STATUS.COMPLETED -> {
                false
            }

            STATUS.READING_DATA -> {
                false
            }
        }
    }

    enum class STATUS {
        READING_DATA, SENDING, PROCESSING, UPDATING_DATA, COMPLETED, ERROR
    }
}
