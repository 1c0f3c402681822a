/*
 * Parcelable holder for one tracker's name, display name, type, icon and URL.
 */
package com.teldelor.newmove.fragment.setup_tracker

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TrackerDevice(var name: String?, var displayName: String?, var type: String?, var icon: Int?, var url: String?): Parcelable
