/*
 * Builds the navigation action that leads from tracker setup to the health device screen. The
 * companion factory returns a NavDirections whose action id is health_device_action and whose
 * arguments bundle holds the wearables array and the onboarding flag.
 */
package com.teldelor.newmove.fragment.setup_tracker

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teldelor.move.R
import com.teldelor.newmove.fragment.model.Wearable

class SetupTrackerV2FragmentDirections private constructor() {
    companion object {
        fun healthDeviceAction(wearables: Array<Wearable>,
                isFromOnBoarding: Boolean): NavDirections = HealthDeviceAction(wearables,
                isFromOnBoarding)
    }

    private data class HealthDeviceAction(
        val wearables: Array<Wearable>,
        val isFromOnBoarding: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.health_device_action

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelableArray("wearables", this.wearables)
                result.putBoolean("isFromOnBoarding", this.isFromOnBoarding)
                return result
            }
    }
}
