/*
 * Turns the fragment's argument Bundle into a typed holder of three required values. fromBundle
 * checks otpType, identifier and dob in that order and stops at the first problem. A missing key
 * or a null value throws IllegalArgumentException, so a caller gets either a complete object or an
 * exception.
 */
package com.teldelor.newmove.forgot_password.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import java.io.Serializable

data class ForgotPasswordVerifyOTPFragmentArgs(
    val otpType: OtpType,
    val identifier: String,
    val dob: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPasswordVerifyOTPFragmentArgs {
            // Uses this class's loader so a Parcelable otpType can be unmarshalled from the
            // bundle.
            bundle.classLoader = ForgotPasswordVerifyOTPFragmentArgs::class.java.classLoader
            val otpType: OtpType
            if (!bundle.containsKey("otpType")) {
                throw IllegalArgumentException("Required argument \"otpType\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(OtpType::class.java) &&
                !Serializable::class.java.isAssignableFrom(OtpType::class.java)
            ) {
                // This check depends only on the type, not the bundle. Kotlin enums are
                // Serializable, so an enum OtpType always passes it.
                throw UnsupportedOperationException(
                    OtpType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            } else {
                // A value of another type fails the cast with ClassCastException, not with the
                // null message.
                otpType = bundle.get("otpType") as OtpType? ?: throw IllegalArgumentException("Argument \"otpType\" is marked as non-null but was passed a null value.")
            }
            val identifier: String
            if (!bundle.containsKey("identifier")) {
                throw IllegalArgumentException("Required argument \"identifier\" is missing and does not have an android:defaultValue")
            } else {
                // getString also returns null for a non-String value under this key, so that case
                // reports the null message.
                identifier = bundle.getString("identifier") ?: throw IllegalArgumentException("Argument \"identifier\" is marked as non-null but was passed a null value.")
            }
            val dob: String
            if (!bundle.containsKey("dob")) {
                throw IllegalArgumentException("Required argument \"dob\" is missing and does not have an android:defaultValue")
            } else {
                // Still required here, even though the fragment does not forward it.
                dob = bundle.getString("dob") ?: throw IllegalArgumentException("Argument \"dob\" is marked as non-null but was passed a null value.")
            }
            return ForgotPasswordVerifyOTPFragmentArgs(otpType, identifier, dob)
        }
    }
}
