/*
 * Rebuilds the reach-limit dialog's two text arguments from a Bundle. Both "message" and
 * "buttonLabel" must be present and non-null. Otherwise an IllegalArgumentException names the
 * first argument that fails.
 */
package com.teldelor.newmove.forgot_username.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ForgotUserNameReachLimitErrorDialogArgs(
  public val message: String,
  public val buttonLabel: String
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ForgotUserNameReachLimitErrorDialogArgs {
      // The class loader is set before any value is read from the Bundle.
      bundle.setClassLoader(ForgotUserNameReachLimitErrorDialogArgs::class.java.classLoader)
      val __message : String?
      if (bundle.containsKey("message")) {
        __message = bundle.getString("message")
        // A key that is present but mapped to null gets its own error. For example, "message"
        // stored as null reports a null value, not a missing argument.
        if (__message == null) {
          throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      val __buttonLabel : String?
      if (bundle.containsKey("buttonLabel")) {
        __buttonLabel = bundle.getString("buttonLabel")
        if (__buttonLabel == null) {
          throw IllegalArgumentException("Argument \"buttonLabel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"buttonLabel\" is missing and does not have an android:defaultValue")
      }
      return ForgotUserNameReachLimitErrorDialogArgs(__message, __buttonLabel)
    }
  }
}
