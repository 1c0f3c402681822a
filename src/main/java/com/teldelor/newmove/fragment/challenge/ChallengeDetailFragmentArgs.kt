/*
 * Holds the single challengeId argument read from a navigation Bundle, with equality and hashing
 * based only on that id, so two instances built from bundles with the same id compare equal.
 * Callers use fromBundle, which hands off to createFromBundle.
 */
package com.teldelor.newmove.fragment.challenge

import android.os.Bundle
import androidx.navigation.NavArgs

class ChallengeDetailFragmentArgs(

  val challengeId: String

) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is ChallengeDetailFragmentArgs) {
      return false
    }

    if (this.challengeId != other.challengeId) {
      return false
    }

    return true
  }


  override fun hashCode(): Int {
    var result = challengeId.hashCode()

    return result
  }

  override fun toString(): String = "ChallengeDetailFragmentArgs(" +
  "challengeId=" + challengeId + ")"


  companion object {


    @JvmStatic
    fun fromBundle(bundle: Bundle): ChallengeDetailFragmentArgs = createFromBundle(bundle)


    fun createFromBundle(bundle: Bundle): ChallengeDetailFragmentArgs {
      bundle.classLoader = ChallengeDetailFragmentArgs::class.java.classLoader

      return ChallengeDetailFragmentArgs(

        challengeId = if (bundle.containsKey("challengeId")) {
          // A key that is present but maps to null throws IllegalArgumentException. An absent key
          // yields the empty string, so challengeId is never null.
          bundle.getString("challengeId") 
            ?: throw IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.")
        }
        else {
          ""
        }

      )
    }
  }
}
