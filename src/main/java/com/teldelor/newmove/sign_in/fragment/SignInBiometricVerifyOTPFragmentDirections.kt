/*
 * Gives navigation actions without arguments for leaving the OTP screen. The private constructor
 * means callers use the companion functions.
 */
package com.teldelor.newmove.sign_in.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.teldelor.move.R

class SignInBiometricVerifyOTPFragmentDirections private constructor() {

    public companion object {
        public fun actionToCreateAccountSuccess(): NavDirections =
            ActionOnlyNavDirections(R.id.toCreateAccountSuccessFragment)

        /**
         * The target is an activity, which is why the caller also finishes its own activity.
         */
        public fun actionToTncActivity(): NavDirections = ActionOnlyNavDirections(R.id.toTNCActivity)
    }
}
