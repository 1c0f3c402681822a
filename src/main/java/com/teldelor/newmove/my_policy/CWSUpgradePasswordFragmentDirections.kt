/*
 * Defines the navigation actions leaving the upgrade-password screen: an argument-free move to the
 * success destination, and a private directions type that carries an error message and an entry
 * point. The companion exposes only the success action, so no factory for the error directions
 * appears in this class.
 */
package com.teldelor.newmove.my_policy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R
import com.teldelor.newmove.auth_complexity.UpgradePasswordErrorEntryPoint
import java.io.Serializable

class CWSUpgradePasswordFragmentDirections private constructor() {
    private data class ToUpdatePasswordErrorDialog(
        val errorMessage: String,
        val entryPoint: UpgradePasswordErrorEntryPoint
    ) : NavDirections {
        override val actionId: Int = 0

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("errorMessage", this.errorMessage)
                // entryPoint is stored as Parcelable first, then as Serializable. Unlike the OTP
                // directions, a type that matches neither is not written to the Bundle, and no
                // exception is thrown.
                if (Parcelable::class.java.isAssignableFrom(UpgradePasswordErrorEntryPoint::class.java)) {
                    result.putParcelable("entryPoint", this.entryPoint as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UpgradePasswordErrorEntryPoint::class.java)) {
                    result.putSerializable("entryPoint", this.entryPoint as Serializable)
                }
                return result
            }
    }

    companion object {
        fun toUpgradePasswordSuccess(): NavDirections =
            ActionOnlyNavDirections(R.id.toUpgradePasswordSuccessFragment)
    }
}
