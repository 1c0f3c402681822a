/*
 * Loads data through a DataManager and shares the outcome through two replaying streams, responses
 * and status. A loadData call reuses the fetch already in flight, unless forced. Otherwise it
 * starts a fetch on the IO scheduler and returns a new subject, which gets that fetch's result on
 * the main thread. Only the newest request saves data, updates both streams and clears the
 * in-flight marker. loadData and the result callbacks lock this same instance, so these changes
 * happen one at a time.
 */
package com.teldelor.newmove.data_stream.base

import androidx.annotation.VisibleForTesting

import com.teldelor.move5.application.util.NetworkUtils
import com.teldelor.newmove.utility.rx.addDisposable

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody

import retrofit2.Response

import timber.log.Timber

/**
 * A class for the API data source, which downloads data and stores it through the DataManager
 */
class DataStreamImpl (
    private val networkUtils: NetworkUtils,
    private val dataManager: DataManager
) : DataStream {
    /**
     * Codes passed to Response.error, so subscribers can tell no network, a failed fetch and the
     * initial placeholder apart.
     */
    companion object {
        const val ERROR_NO_NETWORK = 30001
        const val ERROR_FETCH_DATA = 30002
        const val ERROR_UNKNOWN = 30003
    }

    /**
     * Starts with an ERROR_UNKNOWN response, so a responses subscriber always gets a value,
     * even before the first load.
     */
    private val responseSubject: BehaviorSubject<Response<Any>> =
        BehaviorSubject.createDefault(
            Response.error(
                ERROR_UNKNOWN,
                ResponseBody.create("string".toMediaTypeOrNull(), "")
            )
        )
    /**
     * Starts at Done, so a subscriber sees an idle state before any load.
     */
    private val statusSubject: BehaviorSubject<DataStreamStatus> =
        BehaviorSubject.createDefault(DataStreamStatus.Done)
    /**
     * Non-null while a fetch runs. Only the newest request's callback sets it back to null.
     */
    private var inFlightSubject: PublishSubject<Response<Any>>? = null
    private val disposables = CompositeDisposable()
    /**
     * Incremented once per new fetch. A callback compares its captured copy against this value to
     * know whether it is still the newest.
     */
    private var requestId = 0

    /**
     * Exposes the counter so tests can check whether a call started a new fetch.
     */
    @VisibleForTesting
    fun getRequestId(): Int = requestId

    @Synchronized
    fun loadData(forceExecute: Boolean): Observable<Response<Any>> {
        // With no connection, nothing is fetched and requestId is unchanged. A fetch already in
        // flight keeps running and can still update the streams later.
        if (!networkUtils.isConnected()) {
            val response = Response.error<Any>(
                ERROR_NO_NETWORK,
                ResponseBody.create("string".toMediaTypeOrNull(), "data_stream_fail")
            )
            Timber.d("no_network_observable")
            responseSubject.onNext(response)
            statusSubject.onNext(DataStreamStatus.Failed)
            return Observable.just(response)
        }

        // Reuses the in-flight subject only when one exists and forceExecute is false.
        return inFlightSubject?.takeUnless { forceExecute } ?: run {
            val currentRequestId: Int =
                ++requestId

            // A PublishSubject replays nothing, so a caller that subscribes after the result
            // arrives misses it. responses keeps the latest result.
            PublishSubject.create<Response<Any>>().also {
                val disposable =
                    dataManager.fetchData()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            Consumer { response ->
                                synchronized(this) {
                                    it.onNext(response)

                                    // Stale results reach only their own subject. For example,
                                    // request 1 runs and a forced call makes requestId 2. When
                                    // request 1 finishes, 1 != 2, so shared state is untouched.
                                    if (currentRequestId == requestId) {
                                        Timber.d("currentRequestId:%d", currentRequestId)

                                        // saveData is called before responses emits, so listeners
                                        // are told only after the store call returns.
                                        dataManager.saveData(response)

                                        responseSubject.onNext(response)

                                        inFlightSubject = null
                                        statusSubject.onNext(DataStreamStatus.Done)
                                    }
                                }
                            },
                            Consumer { error ->
                                synchronized(this) {
                                    Timber.d(error)
                                    // Errors become a response with code 30002, using the error
                                    // message or a fallback text, so callers see no onError.
                                    val response = Response.error<Any>(
                                        ERROR_FETCH_DATA,
                                        ResponseBody.create(
                                            "string".toMediaTypeOrNull(),
                                            error.message ?: "data_stream_fail"
                                        )
                                    )

                                    it.onNext(response)

                                    if (currentRequestId == requestId) {
                                        responseSubject.onNext(response)

                                        inFlightSubject = null
                                        statusSubject.onNext(DataStreamStatus.Failed)
                                    }
                                }
                            }
                        )

                disposables.addDisposable(disposable)

                // Set while the lock is still held, so a callback cannot clear it before it is
                // stored.
                inFlightSubject = it

                statusSubject.onNext(DataStreamStatus.Downloading)
            }
        }
    }

    /**
     * Exposed as Observable so callers can read but not push values.
     */
    val responses: Observable<Response<Any>> get() = responseSubject

    val status: Observable<DataStreamStatus> get() = statusSubject
}
