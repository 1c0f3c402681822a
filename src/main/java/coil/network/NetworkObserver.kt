/*
 * Builds a connectivity observer that exposes an online flag and can be shut down. The companion
 * factory returns EmptyNetworkObserver when observing is disabled, when no ConnectivityManager
 * exists, when ACCESS_NETWORK_STATE is not granted, or when constructing NetworkObserverApi21
 * throws an Exception. In every other case it returns a NetworkObserverApi21 wired to the given
 * listener.
 */
package coil.network

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.util.Log
import androidx.core.content.ContextCompat
import coil.util.Logger
import coil.util.log

interface NetworkObserver {

    val isOnline: Boolean

    fun shutdown()

    companion object {

        fun a(
            context: Context,
            isEnabled: Boolean,
            listener: Listener,
            logger: Logger?,
        ): NetworkObserver {
            if (!isEnabled) return EmptyNetworkObserver

            val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
            // Despite its name, this is true only when the manager exists and the permission is
            // granted, which is what keeps the !! below from failing.
            val isOnlineInitially = connectivityManager != null &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED
            return if (isOnlineInitially) {
                try {
                    NetworkObserverApi21(connectivityManager!!, listener)
                } catch (t: Exception) {
                    // An Exception from registration is logged rather than rethrown, so the caller
                    // still receives an observer.
                    logger?.log("NetworkObserver", RuntimeException("Failed to register network observer.", t))
                    EmptyNetworkObserver
                }
            } else {
                // The warning is logged only when a logger exists and its level is WARN or a more
                // verbose level.
                if (logger != null && logger.level <= Log.WARN) {
                    logger.log("NetworkObserver", Log.WARN, "Unable to register network observer.", null)
                }
                EmptyNetworkObserver
            }
        }
    }

    fun interface Listener {
        fun a(isOnline: Boolean)
    }
}
