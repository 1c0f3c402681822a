package com.teldelor.newmove.language

import androidx.lifecycle.ViewModel
import com.teldelor.move.data.AppData
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.external.configuration.model.MasterConfiguration
import com.teldelor.newmove.utility.configuration.ConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onEach

/**
 * This is app language view model.
 *
 * @param appData stores the selected language and country
 * @param configRepository provides the supported languages of a country
 * @param changeLanguage provide use case interface for update
 *
 */
@HiltViewModel
class LanguageViewModel @Inject constructor(
    private val appData: AppData,
    private val configRepository: ConfigRepository,
    private val changeLanguage: ChangeLanguage
) : ViewModel() {
    /**
     * emits the new language code after a successful change
     */
    private val mutableLanguageUpdateFlow = MutableSharedFlow<String>()

    /**
     * exposes the language updates to observers
     */
    val languageUpdateFlow: SharedFlow<String> = mutableLanguageUpdateFlow

    /**
     * fetch current selected language
     */
    val currentLanguage: String?
        get() = appData.language

    /**
     * fetch available supporting languages
     */
    val supportedLanguages: List<MasterConfiguration.Content.RegionControlByVersion.Region.SupportedLanguage>
        @Suppress("UNCHECKED_CAST")
        get() = configRepository.getSupportedLanguages(appData.country) as List<MasterConfiguration.Content.RegionControlByVersion.Region.SupportedLanguage>

    /**
     * update language if user chooses a new one
     *
     * @param language selected language
     * @param country current country
     * @param updateBackend update language settings in the backend
     */
    fun setLanguageCode(
        language: String,
        country: String = appData.country,
        updateBackend: Boolean = true
    ) = changeLanguage(
        language, country, updateBackend
    ).onEach { event ->
        if (event is UIState.Success) {
            // Emitted only after ChangeLanguage reports Success, so a failed change never reaches
            // observers. The shared flow has no replay, so observers that subscribe later miss it.
            // Emitting also suspends this collector until current subscribers receive the value.
            // The flow returned by setLanguageCode is cold, so no change happens until the caller
            // collects it.
            mutableLanguageUpdateFlow.emit(language)
        }
    }

    /**
     * find out if current country only has 1 language
     */
    fun isSingleLanguageInCountry(): Boolean = supportedLanguages.size <= 1

}
