package com.teldelor.newmove.tool.navigation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable so it can travel as an intent extra to MainActivity.
 */
@Parcelize
class NavigationHolder(
    val graphId: Int,
    val path: String,
    val landingPath: String
) : Parcelable
