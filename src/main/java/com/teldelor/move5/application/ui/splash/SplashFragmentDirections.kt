/*
 * Builds the navigation actions that leave the splash screen. The welcome and selection actions
 * carry no arguments. The terms action packs an optional NavigationHolder into its bundle under
 * the same "navigationHolder" key that SplashFragmentArgs reads.
 */
package com.teldelor.move5.application.ui.splash

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R
import com.teldelor.newmove.tool.navigation.NavigationHolder
import java.io.Serializable

/**
 * The private constructor blocks instances, so callers use only the companion's factory functions.
 */
class SplashFragmentDirections private constructor() {
    private data class OpenTncAction(
        val navigationHolder: NavigationHolder?
    ) : NavDirections {
        override val actionId: Int = R.id.open_tnc_action
        override val arguments: Bundle
            get() {
                // A new bundle is built on every read. A null holder is still stored under the key
                // when the type is Parcelable or Serializable.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(NavigationHolder::class.java)) {
                    result.putParcelable("navigationHolder", this.navigationHolder)
                } else if (Serializable::class.java.isAssignableFrom(NavigationHolder::class.java)) {
                    result.putSerializable("navigationHolder", this.navigationHolder as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun openWelcomeAction(): NavDirections =
            ActionOnlyNavDirections(R.id.open_welcome_action)

        fun openSelectionAction(): NavDirections =
            ActionOnlyNavDirections(R.id.open_selection_action)

        fun openTncAction(navigationHolder: NavigationHolder?): NavDirections =
            OpenTncAction(navigationHolder)
    }
}
