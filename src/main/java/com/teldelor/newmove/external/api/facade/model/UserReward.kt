/*
 * Describes a reward earned by a user, with optional details in the nested Data; @Parcelize makes
 * both classes Parcelable so Android can pass them between components.
 */
package com.teldelor.newmove.external.api.facade.model

import android.os.Parcelable
import java.util.Date
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserReward(
    val id: String,
    val rewardId: String?,
    val userGoalId: String?,
    val data: Data?
) : Parcelable {

    @Parcelize
    data class Data(
        val value: String?,
        val status: String?,
        var acknowledged: Boolean?,
        var achievedDate: Date?,
        val rewardz: RewardzPayload?,
        val badge: Badge?,
        val exhausted: Boolean?,
        val isExceed: Boolean?,
        val tier: Int?
    ) : Parcelable
}
