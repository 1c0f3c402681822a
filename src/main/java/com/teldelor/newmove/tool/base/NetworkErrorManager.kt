/*
 * Shows a full-screen network-error toast when the connection drops while the app is in the
 * foreground, or on demand when no network is available. The constructor registers a
 * ConnectivityObserver whose connection-lost callback calls showNetworkErrorToast. The toast is
 * built from the activity passed to setCurrentActivity and cached until that activity changes or
 * showing it fails. Displays are throttled to one per three seconds, and changes to the toast, the
 * activity and the timestamp are synchronized on the instance.
 */
package com.teldelor.newmove.tool.base

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.teldelor.move.R
import com.teldelor.move.app.common.ApplicationLifecycleHandler
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.widget.ConnectivityObserver
import com.teldelor.newmove.widget.snackbar.MoveSnackBarView
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class NetworkErrorManager @Inject constructor(
    private val context: Context
) {
    companion object {
        // Minimum display interval in milliseconds (3 seconds)
        private val TOAST_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(3)
    }

    private var toast: Toast? = null
    private lateinit var connectivityObserver: ConnectivityObserver
    private var currentActivity: Activity? = null
    /**
     * Starts at 0, so the first request always passes the interval check.
     */
    private var lastToastTime = 0L

    init {
        startNetworkStatusObserver()
    }

    // Shows a network error toast, ensuring only one is visible at a time and respecting the minimum display interval
    @Synchronized
    private fun showNetworkErrorToast() {
        val currentTime = System.currentTimeMillis()
        // Only show toast if enough time has passed since last display
        if (currentTime - lastToastTime > TOAST_INTERVAL_MILLIS) {
            if (toast == null) {
                // Returns before lastToastTime changes, so a later request can try again as soon
                // as an activity is set.
                val activity = currentActivity ?: run {
                    Timber.d("Skip show toast request without current activity")
                    return
                }
                val snackBarView =
                    LayoutInflater.from(activity).inflate(R.layout.layout_snackbar_custom_view, null) as MoveSnackBarView
                snackBarView.apply {
                    setBackgroundDrawableRes(R.drawable.rounded_button_solid_gray)
                    setIconDrawableRes(R.drawable.ic_notice)
                    setTitle(translateOrEmpty(LocalizationKey.NetworkErrorTitle))
                    setDescription(translateOrEmpty(LocalizationKey.NetworkErrorMessage))
                }
                toast = Toast(activity).apply {
                    // FILL stretches the custom snackbar view across the screen instead of showing
                    // a small toast.
                    setGravity(Gravity.FILL, 0, 0)
                }
                toast?.duration = Toast.LENGTH_LONG
                toast?.view = snackBarView
            }

            try {
                toast?.show()
                // Update last toast time after successful show
                lastToastTime = currentTime
            } catch (e: Exception) {
                // Handle case where toast.show() fails
                toast = null
                // The cached toast was cleared and the timestamp left unchanged, so the next
                // request rebuilds the toast and is not throttled.
                Timber.e(e)
            }
        } else {
            Timber.d("Skip show toast request within minimum display interval")
        }
    }

    private fun startNetworkStatusObserver() {
        connectivityObserver = ConnectivityObserver(
            context,
            onConnectionLost = {
                val isInBackgroundV2 = ApplicationLifecycleHandler.isInBackgroundV2()
                Timber.d("onConnectionLost & isInBackgroundV2 %s", isInBackgroundV2)
                if (!isInBackgroundV2) {
                    showNetworkErrorToast()
                }
            }
        ).also { it.register() }
    }

    fun showToastIfDisconnected() {
        // Makes the call a no-op if the observer has not been assigned.
        if (::connectivityObserver.isInitialized) {
            if (!connectivityObserver.isNetworkConnected(this@NetworkErrorManager.context)) {
                showNetworkErrorToast()
            }
        }
    }

    fun isNetworkAvailable(): Boolean = connectivityObserver.isNetworkConnected(context)

    @Synchronized
    fun setCurrentActivity(activity: Activity?) {
        // Compares by reference. A different activity drops the cached toast so the next one is
        // inflated with the new activity. Setting the same activity again keeps the cache.
        if (activity !== currentActivity) {
            toast = null
        }
        currentActivity = activity
    }
}
