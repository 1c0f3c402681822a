/*
 * Builds navigation directions for the dashboard: the challenge-detail action carries a challenge
 * id, and the other two actions carry no arguments.
 */
package com.teldelor.newmove.fragment.dashboard

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R

class DashboardFragmentDirections private constructor() {
  /**
   * Pairs the challenge-detail action id with its argument; because it is a data class, two
   * instances with the same id compare equal.
   */
  private data class ToChallengeDetailActivity(
    public val challengeId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.toChallengeDetailActivity

    public override val arguments: Bundle
      get() {
        // Each read builds a fresh bundle under the key challengeId, and the destination must read
        // the value by that exact name.
        val result = Bundle()
        result.putString("challengeId", this.challengeId)
        return result
      }
  }

  public companion object {
    public fun toChallengeDetailActivity(challengeId: String): NavDirections =
        ToChallengeDetailActivity(challengeId)

    public fun toDashboardConnectTrackerDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.toDashboardConnectTrackerDialog)

    public fun toNotificationInboxMessagePage(): NavDirections =
        ActionOnlyNavDirections(R.id.toNotificationInboxMessagePage)
  }
}
