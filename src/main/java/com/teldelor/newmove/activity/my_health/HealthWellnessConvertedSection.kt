/*
 * Pairs a health and wellness section's localized text with its card items. Each item carries
 * localized text, a clickable flag that defaults to false, a browser mode and an optional
 * onClickEventName.
 */
package com.teldelor.newmove.activity.my_health

import com.teldelor.newmove.external.configuration.model.Configuration

data class HealthWellnessConvertedSection(
    val sectionLocalization: Configuration.Content.HealthWellnessCardSection.Section.SectionLocalization,
    val cardItems: List<CardItem>,
) {
    data class CardItem(
        val itemLocalization: Configuration.Content.HealthWellnessCardSection.Section.Item.ItemLocalization,
        val isItemClickable: Boolean = false,
        val browserType: Configuration.Content.HealthWellnessCardSection.Section.Item.HealthBrowserMode,
        val onClickEventName: String? = null
    )
}
