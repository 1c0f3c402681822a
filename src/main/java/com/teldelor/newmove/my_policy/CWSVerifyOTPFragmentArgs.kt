/*
 * Holds the two navigation arguments for the OTP verification screen and rebuilds them from a
 * Bundle, throwing when either one is absent or null. fromBundle reads otpType, then mobile, and
 * passes both to the constructor; equals, hashCode and toString compare, hash and print just those
 * two values.
 */
package com.teldelor.newmove.my_policy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import java.io.Serializable

class CWSVerifyOTPFragmentArgs(
  public val otpType: OtpType,
  public val mobile: String
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CWSVerifyOTPFragmentArgs) return false
    if (otpType != other.otpType) return false
    if (mobile != other.mobile) return false
    return true
  }

  override fun hashCode(): Int {
    // Mixes the field hashes with multiplier 31, so two args that are equal under equals also give
    // equal hashes.
    var result = otpType.hashCode()
    result = 31 * result + mobile.hashCode()
    return result
  }

  override fun toString(): String {
    return "CWSVerifyOTPFragmentArgs(otpType=$otpType, mobile=$mobile)"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CWSVerifyOTPFragmentArgs {
      // Sets the bundle's class loader to this class's loader before reading, so a Parcelable or
      // Serializable otpType stored in it can be resolved.
      bundle.classLoader = CWSVerifyOTPFragmentArgs::class.java.classLoader
      val __otpType : OtpType?
      if (bundle.containsKey("otpType")) {
        // OtpType is read with a plain get and cast only if it is Parcelable or Serializable;
        // otherwise reading fails with UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(OtpType::class.java) ||
            Serializable::class.java.isAssignableFrom(OtpType::class.java)) {
          __otpType = bundle.get("otpType") as OtpType?
        } else {
          throw UnsupportedOperationException(OtpType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, in both cases
        // with IllegalArgumentException.
        if (__otpType == null) {
          throw IllegalArgumentException("Argument \"otpType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"otpType\" is missing and does not have an android:defaultValue")
      }
      val __mobile : String?
      if (bundle.containsKey("mobile")) {
        __mobile = bundle.getString("mobile")
        if (__mobile == null) {
          throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue")
      }
      return CWSVerifyOTPFragmentArgs(__otpType, __mobile)
    }
  }
}
