/*
 * Models a user's progress on a goal as Parcelable data classes: @Parcelize generates the
 * parceling for the whole nested tree, and every field is nullable, so absent values stay null.
 */
package com.teldelor.newmove.external.api.facade.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserGoal(
    val id: String?,
    val participationId: String?,
    val goalId: String?,
    val userRewards: List<UserReward>?,
    val data: Data?
) : Parcelable {

    @Parcelize
    data class Data(
        val completed: Boolean?,
        val current: Int?,
        val total: Int?,
        val percentage: Int?,
        val target: Int?,
        val checkpoints: List<CheckInInformation>?,
        val checkpointRequire: Int?
    ) : Parcelable {
        /**
         * Unlike the enclosing classes, both fields here are non-null and have no defaults.
         */
        @Parcelize
        data class CheckInInformation(val locationId: String, val coordinates: List<Double>) :
            Parcelable
    }
}
