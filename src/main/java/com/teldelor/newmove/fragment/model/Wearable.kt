package com.teldelor.newmove.fragment.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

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
    // Orders by index; a null other.index compares as equal, otherwise this.index must be non-null.
    override fun compareTo(other: Wearable) = if (other.index != null) {
        index!!.compareTo(other.index!!)
    } else 0
}
