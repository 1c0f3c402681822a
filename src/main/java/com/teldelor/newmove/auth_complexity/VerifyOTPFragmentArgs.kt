/*
 * Holds the two required arguments of the OTP verification screen and rebuilds them from a
 * navigation Bundle. fromBundle reads and checks each key in turn. It throws if a key is missing
 * or holds null, and it throws if OtpType cannot be stored in a Bundle. No default value is ever
 * used.
 */
package com.teldelor.newmove.auth_complexity

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import java.io.Serializable

/**
 * Navigation arguments with information about the presented otp.
 *
 * @property otpType Type of the OTP [OtpType]
 * @property dob dob passed to the OTP screen
 */
data class VerifyOTPFragmentArgs(
  public val otpType: OtpType,
  public val dob: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VerifyOTPFragmentArgs {
      // The Bundle's class loader is set to this class's loader so that the stored OtpType value
      // can be unmarshalled when it is read.
      bundle.classLoader = VerifyOTPFragmentArgs::class.java.classLoader
      val __otpType : OtpType?
      if (bundle.containsKey("otpType")) {
        // This check needs both Parcelable and Serializable types. An enum passes because enums
        // are Serializable, so the value is read with an untyped get and cast.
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
      // An empty string is accepted here; only a missing dob key or a null value makes the method
      // throw.
      val __dob : String?
      if (bundle.containsKey("dob")) {
        __dob = bundle.getString("dob")
        if (__dob == null) {
          throw IllegalArgumentException("Argument \"dob\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dob\" is missing and does not have an android:defaultValue")
      }
      return VerifyOTPFragmentArgs(__otpType, __dob)
    }
  }
}
