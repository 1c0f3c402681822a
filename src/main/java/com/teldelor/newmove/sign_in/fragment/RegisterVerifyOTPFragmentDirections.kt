/*
 * Builds the navigation actions that lead away from the registration OTP screen. Each factory in
 * the companion object returns a NavDirections for a NavController to follow. Only the
 * tracker-setup action carries an argument, an Int bundled under the key entryPoint; the other two
 * carry nothing but their action id.
 */
package com.teldelor.newmove.sign_in.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R

class RegisterVerifyOTPFragmentDirections private constructor() {
    private data class ToSetupTrackerV2Fragment(
        val entryPoint: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.toSetupTrackerV2Fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("entryPoint", this.entryPoint)
                return result
            }
    }

    companion object {
        /**
         * When the caller gives no entry point, -1 is the value bundled.
         */
        public fun toSetupTrackerV2(entryPoint: Int = -1): NavDirections =
            ToSetupTrackerV2Fragment(entryPoint)

        public fun toCreateAccountSuccess(): NavDirections =
            ActionOnlyNavDirections(R.id.toCreateAccountSuccessFragment)

        public fun toVerifyEmailQuitDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.toVerifyEmailQuitDialogFragment)
    }
}
