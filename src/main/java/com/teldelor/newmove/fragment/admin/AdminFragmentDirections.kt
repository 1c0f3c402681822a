/*
 * Builds the navigation actions used by the admin screen, with one factory for each destination
 * id.
 */
package com.teldelor.newmove.fragment.admin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R

/**
 * Each function wraps a fixed action id in ActionOnlyNavDirections, which carries no arguments.
 */
class AdminFragmentDirections {
    companion object {
        fun analyticsLogAction(): NavDirections =
            ActionOnlyNavDirections(R.id.toAdminAnalyticsLogFragment)
        fun apiLogAction(): NavDirections =
            ActionOnlyNavDirections(R.id.toAdminApiLogFragment)
        fun remoteTrackerLogAction(): NavDirections =
            ActionOnlyNavDirections(R.id.toAdminRemoteTrackerLogFragment)
        fun webViewAction(): NavDirections =
            ActionOnlyNavDirections(R.id.toWebViewActivity)
    }
}
