/*
 * Rebuilds two String navigation arguments, requestCode and identifier, from a Bundle, and both
 * are optional. A missing key yields an empty string, while a key present with a null value
 * throws, so neither field is ever null.
 */
package com.teldelor.newmove.sign_in.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class DigitalOnboardingCreatePassFragmentArgs(
  val requestCode: String,
  val identifier: String
):NavArgs {
  companion object {
    @JvmStatic
fun fromBundle(bundle: Bundle): DigitalOnboardingCreatePassFragmentArgs {
      bundle.classLoader = DigitalOnboardingCreatePassFragmentArgs::class.java.classLoader
      
      val __requestCode : String?
      if (bundle.containsKey("requestCode")) {
        // getString returns null both for an explicit null and for a non-String value under this
        // key, and the check below rejects either case.
        __requestCode = bundle.getString("requestCode")
        if (__requestCode == null) {
          throw IllegalArgumentException("Argument \"requestCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key falls back to a default instead of failing. For example, a Bundle holding
        // only requestCode still produces an instance with identifier = "".
        __requestCode = ""
      }
      val __identifier : String?
      if (bundle.containsKey("identifier")) {
        __identifier = bundle.getString("identifier")
        if (__identifier == null) {
          throw IllegalArgumentException("Argument \"identifier\" is marked as non-null but was passed a null value.")
        }
      } else {
        __identifier = ""
      }
      return DigitalOnboardingCreatePassFragmentArgs(__requestCode, __identifier)
    }
  }
}
