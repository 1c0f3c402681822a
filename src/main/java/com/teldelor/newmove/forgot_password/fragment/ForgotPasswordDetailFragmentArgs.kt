/*
 * Rebuilds the detail screen's typed argument from a navigation Bundle. It requires an otpType
 * entry and throws an exception when that entry is absent, null, or of an unsupported type.
 */
package com.teldelor.newmove.forgot_password.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import java.io.Serializable

data class ForgotPasswordDetailFragmentArgs(
    val otpType: OtpType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPasswordDetailFragmentArgs {
            // The class loader is set before reading so that a Parcelable or Serializable otpType
            // can be restored from the bundle.
            bundle.classLoader = ForgotPasswordDetailFragmentArgs::class.java.classLoader
            val __otpType : OtpType?
            if (bundle.containsKey("otpType")) {
                // The type check runs before the cast: if OtpType were neither Parcelable nor
                // Serializable, this would throw UnsupportedOperationException instead of reading
                // the value.
                if (Parcelable::class.java.isAssignableFrom(OtpType::class.java) ||
                    Serializable::class.java.isAssignableFrom(OtpType::class.java)) {
                    __otpType = bundle.get("otpType") as OtpType?
                    if (__otpType == null) {
                        throw IllegalArgumentException("Argument \"otpType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(OtpType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // No default value exists, so a bundle without the otpType key cannot produce
                // args.
                throw IllegalArgumentException("Required argument \"otpType\" is missing and does not" +
                        " have an android:defaultValue")
            }
            return ForgotPasswordDetailFragmentArgs(__otpType)
        }
    }
}
