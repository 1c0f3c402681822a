/*
 * Converts the splash screen's optional NavigationHolder argument to and from a Bundle. toBundle
 * writes it under the "navigationHolder" key and fromBundle reads the same key back, so the two
 * methods must keep that key in step.
 */
package com.teldelor.move5.application.ui.splash

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.teldelor.newmove.tool.navigation.NavigationHolder
import java.io.Serializable

data class SplashFragmentArgs(
    val navigationHolder: NavigationHolder?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch depends on whether NavigationHolder implements Parcelable or Serializable. If
        // it implements neither, nothing is written and the bundle stays empty.
        if (Parcelable::class.java.isAssignableFrom(NavigationHolder::class.java)) {
            result.putParcelable("navigationHolder", this.navigationHolder)
        } else if (Serializable::class.java.isAssignableFrom(NavigationHolder::class.java)) {
            result.putSerializable("navigationHolder", this.navigationHolder as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SplashFragmentArgs {
            // Setting the class loader first lets the bundle rebuild NavigationHolder's class when
            // it is read back.
            bundle.classLoader = SplashFragmentArgs::class.java.classLoader
            val navigationHolder :NavigationHolder? =
                if (bundle.containsKey("navigationHolder")) {
                    // A present key whose type is neither Parcelable nor Serializable throws here.
                    // A missing key yields null instead of an error.
                    if (!Parcelable::class.java.isAssignableFrom(NavigationHolder::class.java) &&
                        !Serializable::class.java.isAssignableFrom(NavigationHolder::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            NavigationHolder::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle["navigationHolder"] as NavigationHolder?
                } else {
                    null
                }
            return SplashFragmentArgs(navigationHolder)
        }
    }
}
