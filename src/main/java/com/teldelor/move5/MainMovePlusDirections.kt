/*
 * Wraps a nullable NavigationHolder in NavDirections for the deep-link-to-My-Health action; only
 * the companion factory can create it, and reading arguments builds a new Bundle each time.
 */
package com.teldelor.move5

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.teldelor.move.R
import com.teldelor.newmove.tool.navigation.NavigationHolder
import java.io.Serializable

class MainMovePlusDirections private constructor() {
    private data class DeepLinkToMyHealthFragment(val navigationHolder: NavigationHolder?) : NavDirections {
        override val actionId: Int get() = R.id.deepLinkToMyHealthFragment
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() = Bundle().apply {
            // Puts the holder under "navigationHolder" as Parcelable if its type implements that,
            // otherwise as Serializable; a type implementing neither leaves the bundle empty, and
            // a null holder is stored as null.
            if (Parcelable::class.java.isAssignableFrom(NavigationHolder::class.java)) {
                putParcelable("navigationHolder", this@DeepLinkToMyHealthFragment.navigationHolder as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(NavigationHolder::class.java)) {
                putSerializable("navigationHolder", this@DeepLinkToMyHealthFragment.navigationHolder as Serializable?)
            }
        }
    }

    companion object {
        fun toMyHealthFragment(navigationHolder: NavigationHolder?): NavDirections = DeepLinkToMyHealthFragment(navigationHolder)
    }
}
