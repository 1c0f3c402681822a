/*
 * Reads the four join-acknowledgement arguments from a navigation Bundle: title, id, terms link
 * and location flag. Equality and hashing cover all four fields. The keys match those written by
 * ChallengeDetailFragmentDirections, so the dialog receives exactly what the detail screen packed.
 * fromBundle simply hands off to createFromBundle.
 */
package com.teldelor.newmove.fragment.challenge

import android.os.Bundle
import androidx.navigation.NavArgs

class ChallengeJoinAckDialogArgs(

  val challengeTitle: String,

  val challengeId: String,

  val tncLink: String,

  val isLocationChallenge: Boolean

) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is ChallengeJoinAckDialogArgs) {
      return false
    }

    if (this.challengeTitle != other.challengeTitle) {
      return false
    }

    if (this.challengeId != other.challengeId) {
      return false
    }

    if (this.tncLink != other.tncLink) {
      return false
    }

    if (this.isLocationChallenge != other.isLocationChallenge) {
      return false
    }

    return true
  }


  /**
   * Folds the fields in declaration order as result = 31 * result + next, so instances with equal
   * fields always give equal hashes, matching equals.
   */
  override fun hashCode(): Int {
    var result = challengeTitle.hashCode()

    result = 31 * result + challengeId.hashCode()

    result = 31 * result + tncLink.hashCode()

    result = 31 * result + isLocationChallenge.hashCode()

    return result
  }


  override fun toString(): String = "ChallengeJoinAckDialogArgs(" +
  "challengeTitle=" + challengeTitle + ", " +
  "challengeId=" + challengeId + ", " +
  "tncLink=" + tncLink + ", " +
  "isLocationChallenge=" + isLocationChallenge + ")"


  companion object {


    @JvmStatic
    fun fromBundle(bundle: Bundle): ChallengeJoinAckDialogArgs = createFromBundle(bundle)


    fun createFromBundle(bundle: Bundle): ChallengeJoinAckDialogArgs {
      bundle.classLoader = ChallengeJoinAckDialogArgs::class.java.classLoader

      return ChallengeJoinAckDialogArgs(

        challengeTitle = if (bundle.containsKey("challengeTitle")) {
          // Each String argument follows the same rule: a present key holding null throws
          // IllegalArgumentException, and an absent key becomes the empty string.
          bundle.getString("challengeTitle") 
            ?: throw IllegalArgumentException("Argument \"challengeTitle\" is marked as non-null but was passed a null value.")
        }
        else {
          ""
        }
        ,

        challengeId = if (bundle.containsKey("challengeId")) {
          bundle.getString("challengeId") 
            ?: throw IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.")
        }
        else {
          ""
        }
        ,

        tncLink = if (bundle.containsKey("tncLink")) {
          bundle.getString("tncLink") 
            ?: throw IllegalArgumentException("Argument \"tncLink\" is marked as non-null but was passed a null value.")
        }
        else {
          ""
        }
        ,

        isLocationChallenge = if (bundle.containsKey("isLocationChallenge")) {
          // A Boolean read cannot be null, so only a missing key is handled, and it defaults to
          // false. An empty bundle therefore yields three empty strings and false.
          bundle.getBoolean("isLocationChallenge") 
        }
        else {
          false
        }

      )
    }
  }
}
