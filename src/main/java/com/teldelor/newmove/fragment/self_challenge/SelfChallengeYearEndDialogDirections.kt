/*
 * Builds the navigation action from the year-end dialog to the setup screen. The companion factory
 * wraps an optional resetId in a private NavDirections, and that object places the value in its
 * argument bundle under "resetId".
 */
package com.teldelor.newmove.fragment.self_challenge

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teldelor.move.R

class SelfChallengeYearEndDialogDirections private constructor() {
    private data class ToSetupFragment(
        val resetId: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.toSetupFragment

        /**
         * A new Bundle is created every time this property is read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("resetId", this.resetId)
                return result
            }
    }

    companion object {
        fun toSetupFragment(resetId: String = ""): NavDirections = ToSetupFragment(resetId)
    }
}
