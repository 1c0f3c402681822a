/*
 * Builds the fragment's navigation arguments from a Bundle. If there is no email key, the email
 * becomes an empty string. If the key is present with a null value, an exception is thrown.
 */
package com.teldelor.newmove.update_contact

import android.os.Bundle
import androidx.navigation.NavArgs

data class VerifyContactWithOtpFragmentArgs(
  val email: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VerifyContactWithOtpFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = VerifyContactWithOtpFragmentArgs::class.java.classLoader
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        __email = ""
      }
      return VerifyContactWithOtpFragmentArgs(__email)
    }
  }
}
