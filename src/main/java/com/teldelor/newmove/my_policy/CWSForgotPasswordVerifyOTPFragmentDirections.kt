/*
 * Builds the navigation action from the verify-OTP screen to the upgrade-password screen. It packs
 * identifier and requestCode into a Bundle under those key names.
 */
package com.teldelor.newmove.my_policy

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teldelor.move.R

class CWSForgotPasswordVerifyOTPFragmentDirections private constructor() {
    private data class ToUpgradePasswordFragment(
        val identifier: String,
        val requestCode: String
    ) : NavDirections {
        override val actionId: Int = R.id.toUpgradePasswordFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changes made to a returned Bundle do not
                // affect this action.
                val result = Bundle()
                result.putString("identifier", this.identifier)
                result.putString("requestCode", this.requestCode)
                return result
            }
    }

    companion object {
        fun toUpgradePasswordFragment(identifier: String, requestCode: String): NavDirections =
                ToUpgradePasswordFragment(identifier, requestCode)
    }
}
