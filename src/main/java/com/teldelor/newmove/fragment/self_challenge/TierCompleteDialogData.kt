/*
 * Parcelable navigation payload for the tier dialog, carrying streaks, tier, redeemed rewards and
 * the limit flag.
 */
package com.teldelor.newmove.fragment.self_challenge

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TierCompleteDialogData(
    val userStreaks: Int,
    val userTier: Int,
    val redeemedRewardCount: Int,
    val isReachedRewardLimit: Boolean
) : Parcelable
