/*
 * Rebuilds the verify-OTP screen's three navigation arguments from a Bundle. Each missing or null
 * entry is turned into an exception, so a successfully built object always holds non-null values.
 * Callers read a Bundle through fromBundle, and the constructor can also be called directly.
 */
package com.teldelor.newmove.my_policy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class CWSForgotPasswordVerifyOTPFragmentArgs(
    val otpType: OtpType,
    val identifier: String,
    val dob: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CWSForgotPasswordVerifyOTPFragmentArgs {
            // The class loader is set before any read so that a Parcelable or Serializable OtpType
            // stored in the Bundle can be unmarshalled with this app's classes.
            bundle.classLoader = CWSForgotPasswordVerifyOTPFragmentArgs::class.java.classLoader
            val __otpType : OtpType?
            if (bundle.containsKey("otpType")) {
            // OtpType is read with the untyped get and a cast. This is allowed only when the type
            // can be stored in a Bundle; otherwise reading fails with
            // UnsupportedOperationException even when the key exists.
            if (Parcelable::class.java.isAssignableFrom(OtpType::class.java) ||
                    Serializable::class.java.isAssignableFrom(OtpType::class.java)) {
                __otpType = bundle.get("otpType") as OtpType?
            } else {
                throw UnsupportedOperationException(OtpType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (__otpType == null) {
                throw IllegalArgumentException("Argument \"otpType\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"otpType\" is missing and does not have an android:defaultValue")
        }
            // identifier and dob follow the same rule: a missing key and a key mapped to null both
            // throw IllegalArgumentException, each with its own message.
            val __identifier : String?
            if (bundle.containsKey("identifier")) {
                __identifier = bundle.getString("identifier")
                if (__identifier == null) {
                    throw IllegalArgumentException("Argument \"identifier\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"identifier\" is missing and does not have an android:defaultValue")
            }
            val __dob : String?
            if (bundle.containsKey("dob")) {
                __dob = bundle.getString("dob")
                if (__dob == null) {
                    throw IllegalArgumentException("Argument \"dob\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dob\" is missing and does not have an android:defaultValue")
            }
            return CWSForgotPasswordVerifyOTPFragmentArgs(__otpType, __identifier, __dob)
        }
    }
}
