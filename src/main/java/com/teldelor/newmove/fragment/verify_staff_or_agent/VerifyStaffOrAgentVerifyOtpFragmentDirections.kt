/*
 * Gives the verify-OTP screen a navigation action that leads to the staff or agent thank-you
 * screen.
 */
package com.teldelor.newmove.fragment.verify_staff_or_agent

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.teldelor.move.R

class VerifyStaffOrAgentVerifyOtpFragmentDirections {
    companion object {
        fun toStaffAgentThankYouFragment(): NavDirections = ActionOnlyNavDirections(R.id.toStaffAgentThankYouFragment)
    }
}
