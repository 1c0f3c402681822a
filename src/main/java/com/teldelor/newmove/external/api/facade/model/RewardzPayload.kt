/*
 * Holds a reward's id and several string-to-string maps, and is Parcelable so Android can pass it
 * between components.
 */
package com.teldelor.newmove.external.api.facade.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so any property added there
 * is included.
 */
@Parcelize
data class RewardzPayload (
        val id: String?,
        val rewardImage: Map<String, String>?,
        val partnerLogo: Map<String, String>?,
        val title: Map<String, String>?,
        val partnerName: Map<String, String>?,
        val description: Map<String, String>?,
        val blurb: Map<String, String>?,
        val termsAndConditions: Map<String, String>?,
        val titleTier1: Map<String, String>?,
        val titleTier2: Map<String, String>?,
        val selectable: Boolean = false
) : Parcelable
