/*
 * Pairs a nullable current language index, defaulting to 0, with a list of supported languages.
 */
package com.teldelor.newmove.fragment.model

import com.teldelor.newmove.external.configuration.model.MasterConfiguration

data class LanguageSelectorConfig(
    val currentLanguageIndex: Int? = 0,
    val languages: List<MasterConfiguration.Content.RegionControlByVersion.Region.SupportedLanguage>,
)
