/*
 * Holds the tutorial dialog's two required boolean navigation arguments and converts them to and
 * from a Bundle under keys that match the property names. toBundle writes both values, and
 * fromBundle reads both back but throws IllegalArgumentException if either key is missing, since
 * neither has a default value.
 */
package com.teldelor.newmove.fragment.tutorial

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelfChallengeRewardTutorialDialogArgs(
    val isAutoShowSetTarget: Boolean,
    val isAllowSetNewTarget: Boolean,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isAutoShowSetTarget", this.isAutoShowSetTarget)
        result.putBoolean("isAllowSetNewTarget", this.isAllowSetNewTarget)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelfChallengeRewardTutorialDialogArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = SelfChallengeRewardTutorialDialogArgs::class.java.classLoader
            val __isAutoShowSetTarget : Boolean
            // containsKey is checked first because getBoolean returns false for a missing key,
            // which could not be told apart from a real false.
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
            return SelfChallengeRewardTutorialDialogArgs(__isAutoShowSetTarget, __isAllowSetNewTarget)
        }
    }
}
