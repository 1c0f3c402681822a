/*
 * Pairs an answer with a message id; messageKey defaults to empty.
 */
package com.garrolix.dynamicui.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MessageAnswer(
    val messageId: String,
    val answer: String,
    val messageKey: String = "",
) : Parcelable
