/*
 * Navigation argument holder for one required string. fromBundle builds it from a Bundle and
 * throws IllegalArgumentException rather than return a holder with a missing or null password.
 */
package com.teldelor.newmove.account_merge

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The new password chosen on AccountMergeChangePasswordFragment; required, no default.
 */
data class AccountMergePasswordOTPFragmentArgs(
    val password: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountMergePasswordOTPFragmentArgs {
            bundle.classLoader = AccountMergePasswordOTPFragmentArgs::class.java.classLoader
            val __password: String
            // Presence and nullness are checked separately. A key stored with a null value gets
            // the "non-null" message, and an absent key gets the "required argument" message.
            if (bundle.containsKey("password")) {
                __password = bundle.getString("password") ?:
                        throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
            }
            return AccountMergePasswordOTPFragmentArgs(__password)
        }
    }
}
