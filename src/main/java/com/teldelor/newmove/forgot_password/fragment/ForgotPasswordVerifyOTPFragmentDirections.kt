/*
 * Builds the navigation action to the upgrade-password destination. The factory wraps the
 * identifier and request code in a private NavDirections that writes them into a Bundle.
 */
package com.teldelor.newmove.forgot_password.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teldelor.move.R

class ForgotPasswordVerifyOTPFragmentDirections private constructor() {
    private data class ToUpgradePasswordFragment(
        val identifier: String,
        val requestCode: String,
    ) : NavDirections {
        override val actionId: Int = R.id.toUpgradePasswordFragment

        /**
         * A new Bundle is built on each read, and its keys must match the argument names the
         * destination parses.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("identifier", this.identifier)
                result.putString("requestCode", this.requestCode)
                return result
            }
    }

    companion object {
        fun actionToUpgradePasswordFragment(
            identifier: String,
            requestCode: String,
        ): NavDirections = ToUpgradePasswordFragment(identifier, requestCode)
    }
}
