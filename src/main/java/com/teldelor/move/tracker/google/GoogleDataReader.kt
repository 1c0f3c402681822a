/*
 * Reads Google Fit step records for a time range, merges them into one record per day, and hands a
 * copy to the stored callback. readData stores the callback and then starts readSteps. Merging
 * runs on an IO thread, while the callback and logging run on the main thread. The three-argument
 * constructor must be used, because readSteps dereferences all three fields with !!. On failure,
 * the callback receives an empty list and the exception is sent to Crashlytics. The permission
 * setters do nothing.
 */
package com.teldelor.move.tracker.google

import com.google.android.gms.fitness.HistoryClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldelor.move.tracker.Callback
import com.teldelor.move.tracker.DataProcessor
import com.teldelor.move.tracker.DataReader
import com.teldelor.newmove.external.configuration.model.MasterConfiguration
import com.teldelor.newmove.external.tracker.google_fit.GoogleFitStepManager
import com.teldelor.newmove.fragment.model.LatestHealthInfo
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.text.SimpleDateFormat

@Deprecated("")
class GoogleDataReader() : DataProcessor(), DataReader {

    /**
     * Google Fit history client.
     */
    private var historyClient: HistoryClient? = null

    private var policyTimeManager: PolicyTimeManager? = null

    private var masterConfiguration: MasterConfiguration? = null

    /**
     * This is set only inside readSteps, so calling notifyCallback before a read finishes throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var healthsMergeList: MutableList<LatestHealthInfo>

    /**
     * Callback to notify that all data has been read.
     */
    private var callback: Callback.RequestDataCallback? = null

    constructor(
        historyClient: HistoryClient,
        policyTimeManager: PolicyTimeManager,
        masterConfiguration: MasterConfiguration
    ) : this() {
        this.historyClient = historyClient
        this.policyTimeManager = policyTimeManager
        this.masterConfiguration = masterConfiguration
    }

    override fun readData(startTime: Long, endTime: Long, callback: Callback.RequestDataCallback) {
        // A second readData call before the first one finishes replaces the callback, so both
        // results reach the newer callback.
        this.callback = callback
        readSteps(startTime, endTime)
    }

    override fun setReadPermission(isProvided: Boolean) {
    }

    override fun setWritePermission(isProvided: Boolean) {
    }

    fun notifyCallback() {
        // Passes a new list so the receiver cannot alter healthsMergeList.
        val mergeList = healthsMergeList.toMutableList()
        callback?.onDataReceived(mergeList)
    }

    fun readSteps(startTime: Long, endTime: Long) {
        // toList() gathers every emitted record into one list, which is emitted once the step
        // stream completes.
        val observeData = GoogleFitStepManager(historyClient!!, policyTimeManager!!, masterConfiguration!!).observeSteps(startTime, endTime).toList()

        observeData
            .doOnSuccess { stepsList ->
                //Setting data
                healthsMergeList = stepsList

                // Merges stepsList in place, so the logging below prints the merged records.
                normalizeHealths(healthsMergeList)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { stepsList ->
                notifyCallback()
                // No locale is given, so the log uses the device's default locale.
                val dateFormat = SimpleDateFormat("yyyyMMdd")
                Timber.d("Syncing Data Success:")
                for (steps in stepsList!!) {
                    Timber.d(
                        "Date: ${dateFormat.format(steps.recordDate)}, Steps: ${steps.stepsLife}"
                    )
                }
            }
            .doOnError { e ->
                healthsMergeList = ArrayList()
                notifyCallback()
                FirebaseCrashlytics.getInstance().recordException(e)
            }.subscribe({}, { e -> e.printStackTrace() })
    }
}
