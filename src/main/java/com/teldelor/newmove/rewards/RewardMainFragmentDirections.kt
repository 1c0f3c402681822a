/*
 * Builds navigation actions from the reward main screen to the badge list, self challenge, intro
 * dialog and challenge detail destinations; only challenge detail carries an argument.
 */
package com.teldelor.newmove.rewards

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R

/**
 * The private constructor means this class is never instantiated; callers use the companion
 * factories.
 */
class RewardMainFragmentDirections private constructor() {
  private data class ToChallengeDetailActivity(
    public val challengeId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.toChallengeDetailActivity

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read of arguments, holding the id under the key
        // "challengeId".
        val result = Bundle()
        result.putString("challengeId", this.challengeId)
        return result
      }
  }

  companion object {
    public fun toBadgeListActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.toBadgeListActivity)

    public fun toSelfChallengeMainActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.toSelfChallengeMainActivity)

    public fun toRewardIntroDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.toRewardIntroDialog)

    public fun toChallengeDetailActivity(challengeId: String): NavDirections =
        ToChallengeDetailActivity(challengeId)
  }
}
