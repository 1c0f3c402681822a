/*
 * Builds navigation directions for the self-challenge main screen. Actions without arguments
 * return an ActionOnlyNavDirections, while actions with values use private data classes that pair
 * an action id with an arguments Bundle. That Bundle is built anew on each read. Callers reach the
 * data classes only through the companion factories, and the private constructor stops the outer
 * class being created. The Bundle keys written here are the names the target destinations must
 * read back.
 */
package com.teldelor.newmove.fragment.self_challenge

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R
import java.io.Serializable

class SelfChallengeMainFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same resetId are equal, so equal directions compare
     * equal.
     */
    private data class ToSetupFragment(
        public val resetId: String,
    ) : NavDirections {
        public override val actionId: Int = R.id.toSetupFragment

        /**
         * Each read returns a new Bundle, so changing one returned Bundle does not affect later
         * reads.
         */
        public override val arguments: Bundle
            @SuppressLint("BinaryOperationInTimber", "UseRequireInsteadOfGet")
            get() {
                val result = Bundle()
                // Always written, even when the caller relies on the factory's default, so the key
                // is always present for the destination.
                result.putString("resetId", this.resetId)
                return result
            }
    }

    private data class ToSelfSetRewardTutorialIntroDialog(
        public val isAutoShowSetTarget: Boolean,
        public val isAllowSetNewTarget: Boolean,
    ) : NavDirections {
        public override val actionId: Int = R.id.toSelfSetRewardTutorialIntroDialog

        public override val arguments: Bundle
            @SuppressLint("BinaryOperationInTimber", "UseRequireInsteadOfGet")
            get() {
                val result = Bundle()
                result.putBoolean("isAutoShowSetTarget", this.isAutoShowSetTarget)
                result.putBoolean("isAllowSetNewTarget", this.isAllowSetNewTarget)
                return result
            }
    }

    private data class ToTierCompleteDialog(
        public val `data`: TierCompleteDialogData,
    ) : NavDirections {
        public override val actionId: Int = R.id.toTierCompleteDialog

        public override val arguments: Bundle
            @SuppressLint("BinaryOperationInTimber", "UseRequireInsteadOfGet")
            get() {
                val result = Bundle()
                // The check uses the declared class, not the runtime object, so the branch is
                // fixed for TierCompleteDialogData. Parcelable wins if it implements both
                // interfaces. If it implements neither, every read of arguments throws
                // UnsupportedOperationException rather than building the direction.
                if (Parcelable::class.java.isAssignableFrom(TierCompleteDialogData::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TierCompleteDialogData::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    throw UnsupportedOperationException(TierCompleteDialogData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ToStreakCompleteDialog(
        public val `data`: StreakCompleteDialogData,
    ) : NavDirections {
        public override val actionId: Int = R.id.toStreakCompleteDialog

        public override val arguments: Bundle
            @SuppressLint("BinaryOperationInTimber", "UseRequireInsteadOfGet")
            get() {
                val result = Bundle()
                // Same branch order as the tier dialog, applied to StreakCompleteDialogData and
                // stored under the same "data" key.
                if (Parcelable::class.java.isAssignableFrom(StreakCompleteDialogData::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StreakCompleteDialogData::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    throw UnsupportedOperationException(StreakCompleteDialogData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Only these factories can create directions, because the data classes are private.
     */
    public companion object {
        public fun toYearEndDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.toYearEndDialog)

        public fun toAbandonDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.toAbandonDialog)

        public fun toSelfChallengeInfoDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.toSelfChallengeInfoDialogFragment)

        public fun toSelfChallengeHistory(): NavDirections =
            ActionOnlyNavDirections(R.id.toSelfChallengeHistoryFragment)

        /**
         * The default lets callers navigate without a reset id while resetId is still passed on.
         */
        public fun toSetupFragment(resetId: String = ""): NavDirections = ToSetupFragment(resetId)

        /**
         * Both flags are required and have no defaults, so each caller must choose them.
         */
        public fun toSelfSetRewardTutorialIntroDialog(isAutoShowSetTarget: Boolean,
            isAllowSetNewTarget: Boolean): NavDirections =
            ToSelfSetRewardTutorialIntroDialog(isAutoShowSetTarget, isAllowSetNewTarget)

        public fun toTierCompleteDialog(`data`: TierCompleteDialogData): NavDirections =
            ToTierCompleteDialog(data)

        public fun toStreakCompleteDialog(`data`: StreakCompleteDialogData): NavDirections =
            ToStreakCompleteDialog(data)
    }
}
