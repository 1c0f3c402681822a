/*
 * Data model for carousel content read with Jackson, mapping string keys to lists of carousel
 * sections, each with flags, string-keyed text maps and string-keyed lists of items.
 */
package com.teldelor.move5.application.ui.moveplus.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * content is nullable, so callers must handle an absent map as well as an empty one.
 */
data class CarouselItemList(
    val content: Map<String, List<CarouselItem>>?
) {
    data class CarouselItem(

        val id: String?,

        val iconUrl: String?,

        @get:JsonProperty("isShowViewAllUrl") val isShowViewAllUrl: Boolean,

        val viewAllUrl: Map<String, String>,

        @get:JsonProperty("isViewByPolicyHolderOnly") val isViewByPolicyHolderOnly: Boolean,

        val isViewByStaffAgentOnly: Boolean,

        val showOverlayConditionText: String?,

        @get:JsonProperty("isEnable") val isEnable: Boolean,

        @get:JsonProperty("isEnableAnalyticsTag") val isEnableAnalyticsTag: Boolean,

        val analyticsTag: String?,

        val order: Int?,

        val title: Map<String, String>,

        val viewAllText: Map<String, String>,

        val items: Map<String, List<Item>>
    ) {
        /**
         * One entry in a section's item lists; all three fields are nullable strings.
         */
        data class Item(
            val analyticsTitleTag: String?,

            val imageUrl: String?,

            val landingUrl: String?
        )
    }

}
