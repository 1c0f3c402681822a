/*
 * Parses the one required errorMessage navigation argument from a Bundle, and throws
 * IllegalArgumentException instead of building a partial object.
 */
package com.teldelor.newmove.sign_in.dialog

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateAccountErrorDialogArgs(
  val errorMessage: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateAccountErrorDialogArgs {
      // Set before reading, so values unparcelled from the bundle resolve against this app's
      // classes.
      bundle.setClassLoader(CreateAccountErrorDialogArgs::class.java.classLoader)
      if (!bundle.containsKey("errorMessage")) {
        throw IllegalArgumentException("Required argument \"errorMessage\" is missing and does not have an android:defaultValue")
      }
      val errorMessage : String?
      errorMessage = bundle.getString("errorMessage")

      // A key that is present but holds null gets its own error, separate from a missing key.
      if (errorMessage == null) {
        throw IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.")
      }
      return CreateAccountErrorDialogArgs(errorMessage)
    }
  }
}
