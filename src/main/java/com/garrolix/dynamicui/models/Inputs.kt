/*
 * Describes a parcelable input with text, type, key and a list of options, each bound to a JSON
 * key; options default to an empty list.
 */
package com.garrolix.dynamicui.models

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Inputs(
    @JsonProperty("text")
    val text: String = "",
    @JsonProperty("type")
    val type: String = "",
    @JsonProperty("key")
    val key: String = "",
    @JsonProperty("options")
    val options: List<Option> = listOf()
): Parcelable
