/*
 * Holds the two optional string arguments of the email verification screen and converts them to
 * and from a Bundle under the keys "email" and "entryPoint". Both directions use the same keys, so
 * a round trip gives back equal values.
 */
package com.teldelor.move5.application.ui.verifyemail

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
public data class VerifyEmailFragmentArgs(
  public val email: String? = null,
  public val entryPoint: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    result.putString("entryPoint", this.entryPoint)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VerifyEmailFragmentArgs {
      bundle.setClassLoader(VerifyEmailFragmentArgs::class.java.classLoader)
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
      } else {
        __email = null
      }
      val __entryPoint : String?
      if (bundle.containsKey("entryPoint")) {
        __entryPoint = bundle.getString("entryPoint")
      } else {
        __entryPoint = null
      }
      return VerifyEmailFragmentArgs(__email, __entryPoint)
    }
  }
}
