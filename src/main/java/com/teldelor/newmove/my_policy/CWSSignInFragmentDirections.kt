/*
 * Supplies the navigation actions from the sign-in screen to the forgot-password flow and to the
 * servicing OTP method screen, each carrying only an action id.
 */
package com.teldelor.newmove.my_policy

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R

class CWSSignInFragmentDirections private constructor() {
    companion object {
        fun toForgotPassword(): NavDirections =
            ActionOnlyNavDirections(R.id.toForgotPassword)

        fun toServicingOTPMethod(): NavDirections =
            ActionOnlyNavDirections(R.id.toServicingOTPMethodFragment)
    }
}
