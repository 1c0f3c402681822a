/*
 * Navigation arguments for TNCActivity: one optional NavigationHolder stored under the bundle key
 * "navigationHolder". fromBundle reads that key back and falls back to null when it is absent.
 */
package com.teldelor.newmove.activity

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.teldelor.newmove.tool.navigation.NavigationHolder
import java.io.Serializable

data class TNCActivityArgs(
    val navigationHolder: NavigationHolder? = null,
) : NavArgs {

    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TNCActivityArgs {
            // The bundle's class loader is set to the app's loader so the stored NavigationHolder
            // can be unmarshalled.
            bundle.classLoader = TNCActivityArgs::class.java.classLoader
            val __navigationHolder : NavigationHolder?
            if (bundle.containsKey("navigationHolder")) {
                // The check depends only on NavigationHolder's type, so it gives the same result
                // on every call. UnsupportedOperationException is thrown only if that type is
                // neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(NavigationHolder::class.java) ||
                    Serializable::class.java.isAssignableFrom(NavigationHolder::class.java)) {
                    __navigationHolder = bundle.get("navigationHolder") as NavigationHolder?
                } else {
                    throw UnsupportedOperationException(NavigationHolder::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __navigationHolder = null
            }
            return TNCActivityArgs(__navigationHolder)
        }
    }
}
