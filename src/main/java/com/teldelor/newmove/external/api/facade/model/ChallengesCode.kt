/*
 * Models a reward code whose lifecycle is tracked by a mutable status that starts as PENDING, with
 * Parcelize generating the Parcelable code. The helper checks read only status, not the used or
 * expiry dates held in Data.
 */
package com.teldelor.newmove.external.api.facade.model

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Date

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChallengesCode(val userRewardId: String?, var data: Data?, val rewardz: RewardzPayload?, var status: Status = Status.PENDING, val id: String = "", var codeId: String = "") : Parcelable {

    fun isExpired() = status == Status.EXPIRED

    /**
     * True for PENDING and ACTIVATED, so a code with status USED or EXPIRED gives false.
     */
    fun isPendingToUse() = !isUsed() && !isExpired()

    fun isUsed() = status == Status.USED

    @Parcelize
    data class Data(val value: String? = null, val presentation: String? = null, val expiry: Date? = null, val tier: Int? = null, val redemptionNumber: String? = null, val pin: String? = null, val used: Date? = null) : Parcelable

    /**
     * Jackson reads and writes each constant by its lowercase JsonProperty name, so "used" maps to
     * USED.
     */
    enum class Status {
        @JsonProperty("pending")
        PENDING,
        @JsonProperty("activated")
        ACTIVATED,
        @JsonProperty("used")
        USED,
        @JsonProperty("expired")
        EXPIRED
    }
}
