/*
 * Checks how DataStreamImpl shares fetches, saves results and reports status, using a DataManager
 * whose fetches are SingleSubjects that each case completes by hand. fetchData records every
 * subject it hands out, so the size of fetches counts the fetches the stream started, and saveData
 * appends to saved. The IO scheduler runs on the trampoline, and the main looper is idled after
 * each answer so results reach the test observers. Network state comes from the shadowed
 * ConnectivityManager.
 */
package com.teldelor.newmove.data_stream.base

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.teldelor.move5.application.util.NetworkUtils
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataStreamImplTest {
    private val context = RuntimeEnvironment.getApplication()
    private val fetches = mutableListOf<SingleSubject<Response<Any>>>()
    private val saved = mutableListOf<Response<*>>()
    /**
     * No fetch completes by itself: each subject stays pending until a case calls onSuccess or
     * onError, so the case sets the order of the answers.
     */
    private val dataManager = object : DataManager {
        override fun fetchData(): Single<Response<Any>> = SingleSubject.create<Response<Any>>().also { fetches += it }
        override fun saveData(data: Response<*>) {
            saved += data
        }
    }
    private val stream = DataStreamImpl(NetworkUtils(context), dataManager)

    private val connectivity = context.getSystemService(ConnectivityManager::class.java)

    @Before
    fun setUp() {
        // On the trampoline, IO work runs on the calling thread, so each fetch is recorded before
        // test() returns; resetSchedulers undoes this after every case.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Gives the active network the internet capability so every case starts online; the
        // no-network case then turns it off.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun resetSchedulers() {
        RxJavaPlugins.reset()
    }

    /**
     * Completes one pending fetch, then runs what the main looper has queued, so observers have
     * the value before the next line.
     */
    private fun deliver(fetch: SingleSubject<Response<Any>>, response: Response<Any>) {
        fetch.onSuccess(response)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun callersShareTheRunningFetchAndOnlyTheLatestForcedFetchIsSaved() {
        val first = stream.loadData(false).test()
        // A second non-forced call while the first is still running shares it: fetches still holds
        // a single subject.
        val shared = stream.loadData(false).test()
        assertEquals(1, fetches.size)
        assertEquals(DataStreamStatus.Downloading, stream.status.blockingFirst())
        // A forced call starts its own fetch even though one is running, which makes two.
        val forced = stream.loadData(true).test()
        assertEquals(2, fetches.size)

        val stale = Response.success<Any>("old")
        val fresh = Response.success<Any>("new")
        // The newer, forced fetch answers first and the older one last; only the fresh response
        // may be saved and published, so the late stale answer reaches its own callers without
        // overwriting the newer data.
        deliver(fetches[1], fresh)
        deliver(fetches[0], stale)

        first.assertValue(stale)
        shared.assertValue(stale)
        forced.assertValue(fresh)
        assertEquals(listOf(fresh), saved)
        assertEquals(fresh, stream.responses.blockingFirst())
        assertEquals(DataStreamStatus.Done, stream.status.blockingFirst())
    }

    @Test
    fun aFailedFetchIsAnsweredWithAnErrorResponse() {
        val result = stream.loadData(false).test()
        fetches[0].onError(IllegalStateException("timeout"))
        shadowOf(Looper.getMainLooper()).idle()

        // A failure comes back as a response with ERROR_FETCH_DATA and the exception's message as
        // its body, not as an error signal.
        result.assertValue { it.code() == DataStreamImpl.ERROR_FETCH_DATA && it.errorBody()!!.string() == "timeout" }
        assertTrue(saved.isEmpty())
        assertEquals(DataStreamStatus.Failed, stream.status.blockingFirst())
        // The next call starts a new fetch instead of sharing the failed one.
        stream.loadData(false).test()
        assertEquals(2, fetches.size)
    }

    @Test
    fun withoutNetworkNothingIsFetched() {
        // Marks the default network inactive; even a forced load must answer ERROR_NO_NETWORK
        // without calling fetchData.
        shadowOf(connectivity).setDefaultNetworkActive(false)

        val result = stream.loadData(true).test()

        result.assertValue { it.code() == DataStreamImpl.ERROR_NO_NETWORK }
        assertTrue(fetches.isEmpty())
        assertEquals(DataStreamStatus.Failed, stream.status.blockingFirst())
    }
}
