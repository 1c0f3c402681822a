/*
 * Builds the NavDirections the challenge-detail screen can follow: one action carrying four
 * join-acknowledgement arguments, and one action with no arguments. The private constructor leaves
 * the companion factories as the only entry points. The private data class is reachable only
 * through the NavDirections interface.
 */
package com.teldelor.newmove.fragment.challenge

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R

class ChallengeDetailFragmentDirections private constructor() {

  private data class ToChallengeJoinAckDialog(

    val challengeTitle: String,

    val challengeId: String,

    val tncLink: String,

    val isLocationChallenge: Boolean

  ) : NavDirections {

    override val actionId: Int = R.id.toChallengeJoinAckDialog


    /**
     * A fresh Bundle is built on each read, using the same keys that
     * ChallengeJoinAckDialogArgs.createFromBundle looks up. Renaming a key here but not there
     * makes the dialog silently fall back to its empty-string or false defaults.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()

        result.putString("challengeTitle", this.challengeTitle)

        result.putString("challengeId", this.challengeId)

        result.putString("tncLink", this.tncLink)

        result.putBoolean("isLocationChallenge", this.isLocationChallenge)

        return result
      }


    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is ToChallengeJoinAckDialog) {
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
     * Combines the four fields in declaration order as result = 31 * result + next. Because equals
     * compares the same fields, equal directions always hash alike.
     */
    override fun hashCode(): Int {
      var result = challengeTitle.hashCode()

      result = 31 * result + challengeId.hashCode()

      result = 31 * result + tncLink.hashCode()

      result = 31 * result + isLocationChallenge.hashCode()

      return result
    }


    override fun toString(): String = "ToChallengeJoinAckDialog(" +
    "challengeTitle=" + challengeTitle + ", " +
    "challengeId=" + challengeId + ", " +
    "tncLink=" + tncLink + ", " +
    "isLocationChallenge=" + isLocationChallenge + ")"


  }

  companion object {

    fun toChallengeJoinAckDialog(
      challengeTitle: String,
      challengeId: String,
      tncLink: String,
      isLocationChallenge: Boolean
    ): NavDirections {
      return ToChallengeJoinAckDialog(
        challengeTitle,
        challengeId,
        tncLink,
        isLocationChallenge
      )
    }


    /**
     * This action sends no arguments; its destination gets only the action id.
     */
    fun toTrackerAlreadyJoinedFragment(): NavDirections = ActionOnlyNavDirections(R.id.toTrackerAlreadyJoinedFragment)
  }
}
