/*
 * Gives a normalised language tag from app data and the configured onboarding slides, and both
 * getters recompute on every read.
 */
package com.teldelor.newmove.on_boarding

import androidx.lifecycle.ViewModel
import com.teldelor.move.data.AppData
import com.teldelor.newmove.external.configuration.model.Configuration
import com.teldelor.newmove.utility.configuration.ConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class OnBoardingViewModel @Inject constructor(
    private val configRepository: ConfigRepository,
    private val appData: AppData
) : ViewModel() {

    val languageTag: String
        get() = if (appData.language.isNotEmpty()) {
            // Locale canonicalises case, so "en-us" becomes "en-US".
            Locale.forLanguageTag(appData.language).toLanguageTag()
        } else {
            "en"
        }

    /**
     * Falls back to an empty list when the content or its slides are null.
     */
    val onBoardingSlides: List<Configuration.Content.OnBoardingSlide>
        get() = configRepository.configuration.content?.onBoardingSlides ?: emptyList()
}
