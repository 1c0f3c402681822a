/*
 * Navigation arguments for the OTP submission screen: one required email string, written to a
 * Bundle and read back under the key email.
 */
package com.teldelor.move5.application.ui.verifyemail

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class SubmitOTPFragmentArgs(
  public val email: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SubmitOTPFragmentArgs {
      // The class loader is set before any read, so the bundle can unparcel its values with this
      // module's classes.
      bundle.setClassLoader(SubmitOTPFragmentArgs::class.java.classLoader)
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        // A missing key and an explicit null both throw, so the email is never null.
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return SubmitOTPFragmentArgs(__email)
    }
  }
}
