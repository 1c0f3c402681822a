/*
 * Drives a language-selection screen. It reads the stored setting to learn the region, lists that
 * region's supported languages as selectable rows, then saves and applies the chosen language.
 * getSetting must succeed before the list is built or saveLanguage runs, since both read country.
 * saveLanguage must run before changeLanguage, which reads language. Tapping a row records the
 * choice, rebuilds the list and enables the next button.
 */
package com.teldelor.newmove.fragment.select_language

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.airbnb.epoxy.EpoxyController
import com.teldelor.move.data.AppData
import com.teldelor.newmove.database.MainDatabase
import com.teldelor.newmove.database.Setting
import com.teldelor.newmove.epoxy.country_selection.SelectionItemModel_
import com.teldelor.newmove.external.configuration.model.MasterConfiguration
import com.teldelor.newmove.utility.configuration.ConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class SelectLanguageViewModel @Inject constructor(
    private val configRepository: ConfigRepository,
    private val mainDatabase: MainDatabase,
    private val appData: AppData
) : ViewModel() {

    /**
     * Starts false, so the next button stays disabled until a row is tapped; nothing here sets it
     * back to false.
     */
    private val nextButtonEnabled = MutableLiveData<Boolean>(false)

    /**
     * Assigned only when getSetting succeeds; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var country: String

    /**
     * Assigned only by saveLanguage, so changeLanguage fails if called first.
     */
    private lateinit var language: String

    private var userSelectedLanguage: MasterConfiguration.Content.RegionControlByVersion.Region.SupportedLanguage? =
        null

    @Suppress("UNCHECKED_CAST")
    private fun getSupportedLanguages() =
        configRepository.getSupportedLanguages(country) as List<MasterConfiguration.Content.RegionControlByVersion.Region.SupportedLanguage>

    fun getListController(): EpoxyController {
        return object : EpoxyController() {
            override fun buildModels() {
                for ((index, supportedLanguage) in getSupportedLanguages().withIndex()) {
                    // Rows are matched by type rather than by object identity, so the highlight
                    // follows the stored choice across rebuilds.
                    val isSelected =
                        userSelectedLanguage?.type == supportedLanguage.type

                    SelectionItemModel_(
                        {
                            Timber.d("Item selected. supportedLanguage=$supportedLanguage")

                            userSelectedLanguage = supportedLanguage

                            // Rebuilding re-evaluates isSelected for every row, moving the
                            // highlight from the old choice to this one.
                            requestModelBuild()

                            nextButtonEnabled.value = true
                        },
                        isSelected,
                        supportedLanguage.displayName ?: ""
                    ).id(supportedLanguage.type + index)
                        .addTo(this)
                }
            }
        }
    }

    fun getNextButtonEnableLiveData(): LiveData<Boolean> = nextButtonEnabled

    fun getSetting(): Single<Setting> {
        return mainDatabase.getSettingDao().getSetting()
            .subscribeOn(Schedulers.io())
            .doOnSuccess { country = it.region }
    }

    fun getUserSelectedLanguage() = userSelectedLanguage

    fun changeLanguage(owner: LifecycleOwner, listener: ConfigRepository.OnLoadConfigListener?) {
        // The caller's listener is notified before AppData takes the new country and language.
        configRepository.loadConfig(owner, country, language,  object : ConfigRepository.OnLoadConfigListener {
            override fun onSuccess() {
                listener?.onSuccess()
                appData.setCountry(country)
                appData.setLanguage(language)
            }

            override fun onError() {
                listener?.onError()
            }

        })
    }

    fun saveLanguage(languageCode: String): Single<*> {
        language = languageCode

        // The fixed key 1 keeps one settings row, storing the region read by getSetting with the
        // new code.
        return mainDatabase.getSettingDao().insert(Setting(1, country, languageCode)).subscribeOn(Schedulers.io())
    }

}
