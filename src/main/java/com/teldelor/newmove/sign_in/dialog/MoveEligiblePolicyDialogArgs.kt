/*
 * Holds the navigation argument for the account-information dialog and rebuilds it from a Bundle,
 * reading the "accountType" key.
 */
package com.teldelor.newmove.sign_in.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class MoveEligiblePolicyDialogArgs(val accountType: MoveAccountType) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoveEligiblePolicyDialogArgs {
            // The bundle's class loader is set first so that reading a custom type out of it can
            // resolve the class.
            bundle.classLoader = MoveEligiblePolicyDialogArgs::class.java.classLoader
            val accountType: MoveAccountType?
            if (bundle.containsKey("accountType")) {
                if (Parcelable::class.java.isAssignableFrom(MoveAccountType::class.java) || Serializable::class.java.isAssignableFrom(
                        MoveAccountType::class.java,
                    )
                ) {
                    // A value of another type under this key makes the cast throw
                    // ClassCastException.
                    accountType = bundle["accountType"] as MoveAccountType?
                } else {
                    throw UnsupportedOperationException(
                        MoveAccountType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                // A key that is present but holds null is rejected, while a missing key falls back
                // to the default below.
                if (accountType == null) {
                    throw IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.")
                }
            } else {
                accountType = MoveAccountType.MOVE_NON_POLICY
            }
            return MoveEligiblePolicyDialogArgs(accountType)
        }
    }
}
