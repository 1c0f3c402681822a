/*
 * Carries streak counts, tier and eligibility to the dialog; @Parcelize generates the Parcelable
 * code so the value fits in a Bundle.
 */
package com.teldelor.newmove.fragment.self_challenge

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StreakCompleteDialogData(
    val userStreaks: Int,
    val maxStreaks: Int,
    val userTier: Int,
    val isEligibleSetNewTarget: Boolean
) : Parcelable
