/*
 * Holds the lone resetId navigation argument for the setup dialog and rebuilds it from a Bundle.
 * Equality, hash and string form all depend only on resetId.
 */
package com.teldelor.newmove.fragment.self_challenge

import android.os.Bundle
import androidx.navigation.NavArgs

class SelfChallengeSetupDialogArgs(
  val resetId: String
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as SelfChallengeSetupDialogArgs

    if (resetId != other.resetId) return false

    return true
  }

  override fun hashCode(): Int {
    return resetId.hashCode()
  }

  override fun toString(): String {
    return "SelfChallengeSetupDialogArgs(resetId=$resetId)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelfChallengeSetupDialogArgs {
      // The class loader is set before any read, so the bundle unparcels with this class's loader.
      bundle.classLoader = SelfChallengeSetupDialogArgs::class.java.classLoader
      val __resetId : String?
      if (bundle.containsKey("resetId")) {
        __resetId = bundle.getString("resetId")
        if (__resetId == null) {
          throw IllegalArgumentException("Argument \"resetId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key falls back to an empty resetId, while a key stored with a null value
        // throws instead.
        __resetId = ""
      }
      return SelfChallengeSetupDialogArgs(__resetId)
    }
  }
}
