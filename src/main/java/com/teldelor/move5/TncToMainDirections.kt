/*
 * Builds the global NavDirections to the main activity, carrying a nullable NavigationHolder; only
 * actionToMain can create it, and each read of arguments makes a new Bundle.
 */
package com.teldelor.move5

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.teldelor.move.R
import com.teldelor.newmove.tool.navigation.NavigationHolder
import java.io.Serializable

class TncToMainDirections private constructor() {
    private data class GlobalToMainActivity(val navigationHolder: NavigationHolder?) : NavDirections {
        override val actionId: Int get() = R.id.globalToMainActivity
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() = Bundle().apply {
            // Parcelable is checked first and Serializable second; a null holder is still put
            // under "navigationHolder" with a null value, and a type implementing neither leaves
            // the bundle empty.
            if (Parcelable::class.java.isAssignableFrom(NavigationHolder::class.java)) {
                putParcelable("navigationHolder", this@GlobalToMainActivity.navigationHolder as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(NavigationHolder::class.java)) {
                putSerializable("navigationHolder", this@GlobalToMainActivity.navigationHolder as Serializable?)
            }
        }
    }

    companion object {
        fun actionToMain(navigationHolder: NavigationHolder?): NavDirections = GlobalToMainActivity(navigationHolder)
    }
}
