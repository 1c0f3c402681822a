/*
 * Listens for the connectivity broadcast and calls onConnectionAvailable or onConnectionLost only
 * when the connected reading changes. register stores the current state in connected before the
 * receiver is registered, so a broadcast that repeats that state is skipped. After that, each
 * broadcast's reading is compared with connected and written back once the callback has run.
 * register and unregister both go through the application context and are meant to be called in
 * pairs.
 */
package com.teldelor.newmove.widget

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import timber.log.Timber

class ConnectivityObserver(
    val context: Context,
    val onConnectionAvailable: () -> Unit = {},
    val onConnectionLost: () -> Unit = {}
) {
    private val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    // Last known state; stays false until register reads the real one.
    private var connected = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null)
                if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION)
                    isNetworkConnected(context).apply {
                        // Example: connected is true and a broadcast reports true, so nothing
                        // happens; a report of false calls onConnectionLost and stores false.
                        if (this != connected) {
                            Timber.d(
                                "Network available status changed >>> pending to invoke callback : network available status %s",
                                this
                            )
                            if (this) {
                                onConnectionAvailable()
                            } else {
                                onConnectionLost()
                            }
                            connected = this
                        } else {
                            Timber.d("Network available status not change >>> skip it.")
                        }
                    }
        }
    }

    fun isNetworkConnected(context: Context?): Boolean {
        // A null context makes this cast to a non-null ConnectivityManager throw.
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // get Network Info from the ConnectivityManager
        val netInfo = cm.activeNetworkInfo
        return if (netInfo == null) {
            false
        } else {
            // CONNECTING counts as available, so onConnectionAvailable can run before the network
            // carries traffic.
            when (netInfo.state) {
                NetworkInfo.State.CONNECTED,
                NetworkInfo.State.CONNECTING -> true

                NetworkInfo.State.DISCONNECTED,
                NetworkInfo.State.DISCONNECTING -> false

                else -> false
            }
        }
    }

    /**
     * Register the receiver that will listen to connectivity changes.
     */
    fun register() {
        connected = isNetworkConnected(context)
        // Passing the permission means only senders holding ACCESS_NETWORK_STATE can deliver to
        // this receiver.
        context.applicationContext.registerReceiver(
            receiver,
            intentFilter,
            Manifest.permission.ACCESS_NETWORK_STATE,
            null
        )
    }

    /**
     * Unregistering the receiver.
     */
    fun unregister() {
        context.applicationContext.unregisterReceiver(receiver)
    }
}
