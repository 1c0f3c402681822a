/*
 * Rebuilds the arguments of the username-recovery OTP screen from a Bundle: an OtpType plus
 * identifier and token strings, all required and non-null. fromBundle reads them in a fixed order
 * (otpType, identifier, token) and throws IllegalArgumentException at the first missing key or
 * null value. So a Bundle that lacks both identifier and token reports only identifier.
 */
package com.teldelor.newmove.forgot_username.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import java.io.Serializable

data class ForgotUserNameVerifyOTPFragmentArgs(
    val otpType: OtpType,
    val identifier: String,
    val token: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotUserNameVerifyOTPFragmentArgs {
            // The loader is set before any read so that the Bundle can unmarshal the OtpType value
            // with a loader that knows this app's classes.
            bundle.classLoader = ForgotUserNameVerifyOTPFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("otpType")) {
                throw IllegalArgumentException("Required argument \"otpType\" is missing and does not have an android:defaultValue")
            } else {
                // This checks the type, not the stored value. An enum passes because Java enums
                // implement Serializable, so the branch throws only if OtpType is neither
                // Parcelable nor Serializable.
                if (!Parcelable::class.java.isAssignableFrom(OtpType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(OtpType::class.java)
                ) {
                    throw UnsupportedOperationException(OtpType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The nullable cast accepts a present-but-null entry, and the elvis then turns
                    // it into IllegalArgumentException. A null value is therefore reported apart
                    // from a missing key.
                    val otpType = bundle["otpType"] as OtpType?
                        ?: throw IllegalArgumentException("Argument \"otpType\" is marked as non-null but was passed a null value.")
                    if (!bundle.containsKey("identifier")) {
                        throw IllegalArgumentException("Required argument \"identifier\" is missing and does not have an android:defaultValue")
                    } else {
                        val identifier = bundle.getString("identifier")
                            ?: throw IllegalArgumentException("Argument \"identifier\" is marked as non-null but was passed a null value.")
                        if (!bundle.containsKey("token")) {
                            throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
                        } else {
                            val token = bundle.getString("token")
                                ?: throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
                            return ForgotUserNameVerifyOTPFragmentArgs(otpType, identifier, token)
                        }
                    }
                }
            }
        }
    }
}
