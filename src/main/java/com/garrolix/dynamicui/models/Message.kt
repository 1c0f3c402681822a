/*
 * Models a message read from JSON by Jackson and made Parcelable for Android; a missing field
 * becomes an empty string, or null for inputs and answer.
 */
package com.garrolix.dynamicui.models

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

/**
 * Only title is a var, so it is the one field that can change after parsing.
 */
@Parcelize
data class Message(
    @JsonProperty("key")
    val key: String = "",
    @JsonProperty("icon")
    val icon: String = "",
    @JsonProperty("title")
    var title: String = "",
    @JsonProperty("description")
    val description: String = "",
    @JsonProperty("hint")
    val hint: String = "",
    @JsonProperty("inputs")
    val inputs: Inputs? = null,
    @JsonProperty("answer")
    val answer: String? = null
) : Parcelable
