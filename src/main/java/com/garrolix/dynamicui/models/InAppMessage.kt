/*
 * Models an in-app message as a parcelable record whose fields map to JSON keys, and lets messages
 * be sorted by their created string.
 */
package com.garrolix.dynamicui.models

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so an instance can be built with no arguments; only created and
 * imageUrl can be reassigned after construction.
 */
@Parcelize
data class InAppMessage(
    @JsonProperty("userId")
    val userId: String = "",
    @JsonProperty("sourceId")
    val sourceId: String = "",
    @JsonProperty("status")
    val status: String = "",
    @JsonProperty("source")
    val source: String = "",
    @JsonProperty("category")
    val category: String = "",
    @JsonProperty("messageKey")
    val messageKey: String = "",
    @JsonProperty("message")
    val message: Message = Message(),
    @JsonProperty("time")
    val time: String = "",
    @JsonProperty("created")
    var created: String = "",
    @JsonProperty("modified")
    val modified: String  = "",
    @JsonProperty("id")
    val id: String  = "",
    var imageUrl: String = ""
): Parcelable, Comparable<InAppMessage> {

    override fun compareTo(other: InAppMessage): Int {
        // Plain lexicographic string comparison, so an empty created sorts before any non-empty
        // one.
        return created.compareTo(other = other.created)
    }
}
