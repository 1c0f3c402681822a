/*
 * Builds the fragment's single teldelorId argument from a navigation Bundle. A missing key becomes
 * an empty string, while a key present with a null value throws IllegalArgumentException.
 */
package com.teldelor.newmove.delete_account

import android.os.Bundle
import androidx.navigation.NavArgs

data class AccountDeletedErrorFragmentArgs(
  val teldelorId: String,
  ) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccountDeletedErrorFragmentArgs {
      // Set before any value is read.
      bundle.setClassLoader(AccountDeletedErrorFragmentArgs::class.java.classLoader)
      val __teldelorId : String?
      if (bundle.containsKey("teldelorId")) {
        __teldelorId = bundle.getString("teldelorId")
        if (__teldelorId == null) {
          throw IllegalArgumentException("Argument \"teldelorId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __teldelorId = ""
      }
      return AccountDeletedErrorFragmentArgs(__teldelorId)
    }
  }
}
