/*
 * Reads the optional navigationHolder argument for the main activity from a Bundle and yields null
 * when the key is absent.
 */
package com.teldelor.move5.application.ui.main

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs
import com.teldelor.newmove.tool.navigation.NavigationHolder
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class MainActivityArgs(
    val navigationHolder: NavigationHolder? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainActivityArgs {
            bundle.classLoader = MainActivityArgs::class.java.classLoader
            val __navigationHolder : NavigationHolder?
            if (bundle.containsKey("navigationHolder")) {
                // The check tests the declared NavigationHolder class, not the stored value, so a
                // type implementing neither Parcelable nor Serializable throws even when the key
                // holds null.
                if (Parcelable::class.java.isAssignableFrom(NavigationHolder::class.java) ||
                        Serializable::class.java.isAssignableFrom(NavigationHolder::class.java)) {
                    // A key that is present but holds a null value also gives null.
                    __navigationHolder = bundle.get("navigationHolder") as NavigationHolder?
                } else {
                    throw UnsupportedOperationException(NavigationHolder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __navigationHolder = null
            }
            return MainActivityArgs(__navigationHolder)
        }
    }
}
