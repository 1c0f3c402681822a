package com.teldelor.newmove.fragment.challenge.compose

/**
 * Localized title, start and end texts.
 */
internal data class LocalizationSet(
    val title: String,
    val start: String,
    val end: String,
)
