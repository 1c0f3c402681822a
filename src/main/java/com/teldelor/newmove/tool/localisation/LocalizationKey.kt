package com.teldelor.newmove.tool.localisation

/**
 * Empty only when no manager exists; otherwise admin markers or the missing_translation text can
 * come back.
 */
fun LocalizationKey.translateOrEmpty(preview: String = ""): String = LocalizationManager.instance?.getLocalized(this) ?: ""

/**
 * Needs a non-null mapped value and non-empty localized output.
 */
fun LocalizationKey.hasTranslation(): Boolean = LocalizationManager.instance?.hasNonNullValue(this) == true &&
        LocalizationManager.instance?.getLocalized(this)?.isNotEmpty() == true
