/*
 * Describes one wearable with mutable nullable fields that all default to null; instances are
 * Parcelable and sort by index.
 */
package com.teldelor.newmove.fragment.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcel read and write code is generated from these constructor properties.
 */
@Parcelize
data class Wearable
(
    var name: String? = null,
    var displayName: String? = null,
    var type: String? = null,
    var selectedImage: String? = null,
    var iconResId: Int? = null,
    var resourceIconImage: Int? = null,
    var url: String? = null,
    var deviceId: String? = null,
    var index: Int? = null
): Parcelable , Comparable<Wearable> {
    // Orders by index; a null index sorts before any set index.
    override fun compareTo(other: Wearable) = compareValues(index, other.index)
}
