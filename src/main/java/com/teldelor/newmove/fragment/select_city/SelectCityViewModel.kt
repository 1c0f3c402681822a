/*
 * Backs the city picker: it reads the stored country and language, filters the configured cities
 * by a search keyword and renders them through an Epoxy controller whose clicks record the chosen
 * city. getSetting must succeed before loadConfig, saveSelectedCity or getCityDisplayName run,
 * because they read the lateinit country and language it fills in. loadConfig then fetches the
 * configuration and decides whether the user goes to language selection or straight to welcome.
 * Button state and keyboard hiding reach the view through LiveData and an Rx subject.
 */
package com.teldelor.newmove.fragment.select_city

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.airbnb.epoxy.EpoxyController
import com.teldelor.move.data.AppData
import com.teldelor.newmove.database.MainDatabase
import com.teldelor.newmove.database.Setting
import com.teldelor.newmove.epoxy.country_selection.SelectionItemModel_
import com.teldelor.newmove.external.configuration.model.Configuration.Content.City
import com.teldelor.newmove.external.configuration.model.MasterConfiguration
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.configuration.ConfigRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import timber.log.Timber

@HiltViewModel
class SelectCityViewModel @Inject constructor(
    private val configRepository: ConfigRepository,
    private val mainDatabase: MainDatabase,
    private val appData: AppData
) : ViewModel() {


    /**
     * Starts false and is only ever set to true, on the first city click.
     */
    private val nextButtonEnable = MutableLiveData(false)

    private val searchCrossButtonEnable = MutableLiveData(false)

    private lateinit var country: String

    private lateinit var language: String

    var userSelectedCity: City? = null
        private set

    /**
     * A PublishSubject replays nothing, so only observers subscribed at click time get the event.
     */
    private val hideKeyboardSubject = PublishSubject.create<Unit>()

    private var searchKeyword = ""

    fun setSearchKeyword(keyword: String) {
        searchKeyword = keyword
        searchCrossButtonEnable.value = keyword.isNotEmpty()
        // Stays a no-op until listController has been read once, since that getter is what stores
        // the controller.
        epoxyController?.requestModelBuild()
    }

    fun loadConfig(owner: LifecycleOwner): Single<NavigationPage> {
        // Adapts the callback listener to a Single; the isDisposed checks avoid emitting to a
        // subscriber that has already gone.
        return Single.create<Unit> { emitter ->
            configRepository.loadConfig(
                owner, country, language, object : ConfigRepository.OnLoadConfigListener {
                    override fun onSuccess() {
                        if (!emitter.isDisposed) emitter.onSuccess(Unit)
                    }

                    override fun onError() {
                        if (!emitter.isDisposed) emitter.onError(Throwable("load config onFail"))
                    }
                }
            )
        }.onErrorReturn {
            // a failed load is logged and navigation continues
            Timber.e(it)
        }.map {
            // Runs even after a failure, because onErrorReturn turns the error into Unit (the
            // value Timber.e returns).
            determineNavigationPage(country)
        }
    }

    fun saveSelectedCity(cityCode: String): Single<*> {
        // The city goes to AppData at once, even before the database insert is subscribed to or
        // succeeds.
        appData.setCity(cityCode)
        return mainDatabase.getSettingDao().insert(Setting(1, country, language, cityCode)).subscribeOn(Schedulers.io())
    }

    /**
     * Only the one-language and no-language cases save a locale; with several, the language screen
     * is expected to choose. For example, one supported language whose type is null saves "en".
     */
    private fun determineNavigationPage(country: String): NavigationPage {
        val supportLanguage = getSupportedLanguages(country)
        return when {
            supportLanguage.size > 1 -> NavigationPage.LANGUAGE_SELECTION
            supportLanguage.size == 1 -> {
                saveLocale(country, supportLanguage.first().type ?: "en")
                NavigationPage.WELCOME
            }
            else -> {
                saveLocale(country, "en")
                NavigationPage.WELCOME
            }
        }
    }

    /**
     * The cast is unchecked, so a list holding other element types fails only when an element is
     * read as SupportedLanguage.
     */
    private fun getSupportedLanguages(country: String): List<MasterConfiguration.Content.RegionControlByVersion.Region.SupportedLanguage> {
        @Suppress("UNCHECKED_CAST")
        return configRepository.getSupportedLanguages(country) as List<MasterConfiguration.Content.RegionControlByVersion.Region.SupportedLanguage>
    }

    private fun saveLocale(country: String, language: String) {
        appData.setCountry(country)
        appData.setLanguage(language)
    }

    /**
     * Subscribing is what assigns the lateinit country and language fields.
     */
    fun getSetting(): Single<Setting> {
        return mainDatabase.getSettingDao().getSetting().subscribeOn(Schedulers.io()).doOnSuccess { setting ->
            country = setting.region
            language = setting.language
        }
    }

    fun getTooltipsText(): String {
        return LocalizationKey.SelectCitySignupHintMessage.translateOrEmpty()
    }

    /**
     * The info button appears only when the hint message has a non-empty translation.
     */
    fun isShowInfoButton(): Boolean {
        val tooltipsText = getTooltipsText()
        return tooltipsText.isNotEmpty()
    }

    /**
     * An empty keyword keeps every city; otherwise a city stays if any of its display names
     * contains the keyword ignoring case, so "par" matches "Paris" in any language.
     */
    private fun getCities(): List<City>? {
        return configRepository.getCities()?.filter {
            when {
                searchKeyword.isNotEmpty() -> {
                    it.displayName?.filter { (_, value) -> value.contains(searchKeyword, ignoreCase = true) }?.isNotEmpty() == true
                }
                else -> true
            }
        }
    }

    fun getCityDisplayName(city: City): String {
        // Falls back from the current language to "en", then to an empty string.
        return city.displayName?.get(language) ?: city.displayName?.get("en") ?: ""
    }

    val nextButtonEnableLiveData: LiveData<Boolean> get() = nextButtonEnable

    val searchCrossButtonEnableLiveData: LiveData<Boolean> get() = searchCrossButtonEnable

    val hideKeyboardEvent: Observable<Unit> get() = hideKeyboardSubject

    val listController: EpoxyController
        get() = object : EpoxyController() {
            override fun buildModels() {
                getCities()?.forEachIndexed { index, city ->
                    SelectionItemModel_(
                        {
                            Timber.d("Item selected. city=$city")
                            userSelectedCity = city
                            // The rebuild redraws the selected flag, which compares codes with
                            // userSelectedCity.
                            requestModelBuild()
                            nextButtonEnable.value = true
                            hideKeyboardSubject.onNext(Unit)
                        },
                        userSelectedCity?.code == city.code,
                        getCityDisplayName(city)
                    )
                        .id(city.code + index)
                        .addTo(this)
                }
            }
        }.also {
            epoxyController = it
        }

    enum class NavigationPage {
        LANGUAGE_SELECTION, WELCOME
    }

    private var epoxyController: EpoxyController? = null
}
