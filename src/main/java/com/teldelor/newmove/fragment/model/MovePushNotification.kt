/*
 * Describes a push notification payload: a type, a landing value, an optional acknowledgement
 * request naming gateway, path and method, and optional reward data.
 */
package com.teldelor.newmove.fragment.model

data class MovePushNotification(
    val type: String?,
    val landing: String?,
    val ack: Ack?,
    val data: Data?
) {
    data class Ack(
        val gateway: String?, val path: String?, val method: String?
    )

    data class Data(
        val rewardType: String?, val userRewardId: String?, val update: Boolean? = false
    )
}
