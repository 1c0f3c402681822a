/*
 * Parcelable device description whose natural ordering follows a fixed rank of tracker device
 * identifiers, so sorting places known devices first in a set sequence.
 */
package com.teldelor.newmove.fragment.model

import android.os.Parcelable
import com.teldelor.move.tracker.Tracker
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FitDevice(
    var name: String?,
    var displayName: String?,
    var type: String?,
    var selectedImage: String?,
    var iconResId: Int?,
    var url: String?
) : Parcelable, Comparable<FitDevice> {

    override fun compareTo(other: FitDevice): Int {
        val selfOrder = orderingId
        val otherOrder = other.orderingId

        // Ranks are compared explicitly rather than subtracted; for example, ranks 2 and 5 give
        // -1.
        return when {
            selfOrder < otherOrder -> -1
            selfOrder > otherOrder -> 1
            else -> 0
        }
    }

    // Sort position of the device; unknown devices come last.
    private val orderingId: Int
        get() = when (name) {
            Tracker.Device.GoogleFit.device() -> 1
            Tracker.Device.SamsungHealth.device() -> 2
            Tracker.Device.Fitbit.device() -> 3
            Tracker.Device.Garmin.device() -> 4
            // Any name matching none of these shares rank 6, so such devices compare as equal to
            // each other.
            Tracker.Device.GoogleHealth.device() -> 5
            else -> 6
        }
}
