/*
 * Holds badge award fields in a Parcelable data class, and every one of those fields may be null.
 */
package com.teldelor.newmove.external.api.facade.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import java.util.Date

@Parcelize
data class ChallengesBadges(val userRewardId: String?, val badge: Badge?, val data: Data?, val userId: String?, val name: String?, val id: String?) : Parcelable {

    /**
     * Nested Parcelable whose awardedDate is a var, so it can be changed after construction.
     */
    @Parcelize
    data class Data(var awardedDate: Date?): Parcelable {

    }

}
