/*
 * Holds badge records whose nested text and images sit in BadgeData, all Parcelable so they can be
 * passed through Android Intents or Bundles; @Parcelize generates the parcel code from each
 * primary-constructor property.
 */
package com.teldelor.newmove.external.api.facade.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
data class Badge(
        val name: String?,
        val title: String?,
        val country: String?,
        val type: String?,
        val levels: Int,
        val data: BadgeData?,
        val onState: String?,
        val offState: String?,
        val status: String?,
        val created: Date?,
        val modified: Date?,
        val id: String?,
        val level: Int?
) : Parcelable {

    @Parcelize
    data class BadgeData(
            val notes: String?,
            val images: List<String>?,
            val localization: Map<String, Content>?
    ) : Parcelable {
        /**
         * Every field is nullable, so a missing title, description or index stays null instead of
         * failing.
         */
        @Parcelize
        data class Content(
                val title: String?,
                val description: String?,
                val index: Int?
        ) : Parcelable
    }
}
