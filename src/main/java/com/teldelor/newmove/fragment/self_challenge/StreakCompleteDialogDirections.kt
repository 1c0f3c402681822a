/*
 * Builds the navigation action from the streak dialog to setup and packs resetId into its
 * arguments under "resetId".
 */
package com.teldelor.newmove.fragment.self_challenge

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teldelor.move.R

class StreakCompleteDialogDirections private constructor() {
    private data class ToSetupFragment(val resetId: String) : NavDirections {

        override val actionId: Int = R.id.toSetupFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("resetId", this.resetId)
                return result
            }
    }

    companion object {
        /**
         * StreakCompleteDialog calls this with no argument, so the default resetId is used; a new
         * Bundle is built on each read of arguments.
         */
        fun toSetupFragment(resetId: String = ""): NavDirections = ToSetupFragment(resetId)
    }
}
