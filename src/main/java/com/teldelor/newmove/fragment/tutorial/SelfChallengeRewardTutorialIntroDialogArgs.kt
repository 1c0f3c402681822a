/*
 * Holds the two required boolean arguments of the intro dialog and rebuilds them from a navigation
 * bundle, using the same keys the directions write.
 */
package com.teldelor.newmove.fragment.tutorial

import android.os.Bundle
import androidx.navigation.NavArgs

public data class SelfChallengeRewardTutorialIntroDialogArgs(
  public val isAutoShowSetTarget: Boolean,
  public val isAllowSetNewTarget: Boolean,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SelfChallengeRewardTutorialIntroDialogArgs {
      bundle.classLoader = SelfChallengeRewardTutorialIntroDialogArgs::class.java.classLoader
      val __isAutoShowSetTarget : Boolean
      // Both keys must be present. getBoolean on an absent key would quietly return false, so a
      // missing key throws instead.
      if (bundle.containsKey("isAutoShowSetTarget")) {
        __isAutoShowSetTarget = bundle.getBoolean("isAutoShowSetTarget")
      } else {
        throw IllegalArgumentException("Required argument \"isAutoShowSetTarget\" is missing and does not have an android:defaultValue")
      }
      val __isAllowSetNewTarget : Boolean
      if (bundle.containsKey("isAllowSetNewTarget")) {
        __isAllowSetNewTarget = bundle.getBoolean("isAllowSetNewTarget")
      } else {
        throw IllegalArgumentException("Required argument \"isAllowSetNewTarget\" is missing and does not have an android:defaultValue")
      }
      return SelfChallengeRewardTutorialIntroDialogArgs(__isAutoShowSetTarget, __isAllowSetNewTarget)
    }
  }
}
