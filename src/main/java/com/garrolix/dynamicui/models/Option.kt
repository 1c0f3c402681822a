/*
 * Holds one selectable option parsed from JSON by Jackson and Parcelable for Android.
 */
package com.garrolix.dynamicui.models

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

/**
 * Only hint is a var; every field defaults to empty.
 */
@Parcelize
data class Option(
    @JsonProperty("hint")
    var hint: String = "",
    @JsonProperty("value")
    val value: String = "",
    @JsonProperty("text")
    val text: String = ""
) : Parcelable
