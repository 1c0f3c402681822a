/*
 * Backs the region selection screen: it lists the enabled regions from the master configuration in
 * an Epoxy list, remembers the tapped region and turns on the next button. loadConfig and
 * loadInitialLanguage wrap the repository's callback-based config load in an RxJava Single. After
 * the load, loadConfig picks the next screen from the freshly loaded cities and languages.
 * updateSetting stores the chosen region and language in the Setting table. checkSslPinning makes
 * one pinned OkHttp request whose outcome becomes the Single's result.
 */
package com.teldelor.newmove.fragment.select_region

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.airbnb.epoxy.EpoxyController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldelor.move.data.AppData
import com.teldelor.newmove.database.MainDatabase
import com.teldelor.newmove.database.Setting
import com.teldelor.newmove.epoxy.country_selection.SelectionItemModel_
import com.teldelor.newmove.external.configuration.model.Configuration
import com.teldelor.newmove.external.configuration.model.MasterConfiguration
import com.teldelor.newmove.tool.analytics.NewRelicLogManager
import com.teldelor.newmove.tool.localisation.LocaleSelectManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.configuration.ConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import okhttp3.Call
import okhttp3.Callback
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

@HiltViewModel
class SelectRegionViewModel @Inject constructor(
    private val configRepository: ConfigRepository,
    private val mainDatabase: MainDatabase,
    private val appData: AppData,
    private val localeSelectManager: LocaleSelectManager,
    private val localizationManager: LocalizationManager,
    private val newRelicLogManager: NewRelicLogManager
) : ViewModel() {

    /**
     * Set only by a tap in the list controller; buildModels compares its isoCountryShortName with
     * each row to decide which row is shown as selected.
     */
    var userSelectedRegion: MasterConfiguration.Content.RegionControlByVersion.Region? = null
        private set
    /**
     * Starts false and becomes true on the first tap; nothing here sets it back to false.
     */
    private val nextButtonEnabled = MutableLiveData(false)
    /**
     * Written by loadConfig just before use; the values are read back at once through the pair
     * destructuring there.
     */
    private var selectedCountry: String? = null
    private var selectedLanguage: String? = null

    val currentCountry: String
        get() = appData.getCountry()

    /**
     * Prefers the version list under the "9.4.7" key if the map has one, otherwise the "default"
     * list, and keeps enabled regions whose short name appears in that list.
     */
    private fun getRegions(): List<MasterConfiguration.Content.RegionControlByVersion.Region> {

        val regionsVersion: List<String>? = configRepository.masterConfiguration!!.content!!.regionControlByVersion!!.version!!
            .get(if (configRepository.masterConfiguration!!.content!!.regionControlByVersion!!.version!!
                    .containsKey("9.4.7")
            )
                "9.4.7"
            else
                "default"
            )

        // A missing list is only reported to Crashlytics; the filter below then returns an empty
        // list because null?.contains(...) == true is false.
        if (regionsVersion == null) {
            FirebaseCrashlytics.getInstance().recordException(Exception("empty_regionControlByVersion_in_master_config"))
        }

        return configRepository.masterConfiguration!!.content!!.regionControlByVersion!!.regionConfiguration!!.filter {
            // A region with a null enabled flag throws here, so the rebuild of the list fails.
            it.enabled!! && regionsVersion?.contains(it.isoCountryShortName) == true
        }
            .toList()
    }

    /**
     * Reads the currently loaded configuration, which loadConfig replaces before
     * determineNavigationPage calls this.
     */
    private fun getCities(): List<Configuration.Content.City>? {
        return configRepository.configuration.content?.cities
    }

    private fun setCountryAndLanguage(country: String?, language: String) {
        appData.setCountry(country)
        appData.setLanguage(language)
    }

    /**
     * Matches a supported language for the region, reloads the configuration for that country and
     * language, then maps success to the next page; if either value is null it returns an error
     * Single without loading.
     */
    fun loadConfig(owner: LifecycleOwner, region: MasterConfiguration.Content.RegionControlByVersion.Region): Single<NavigationPage> {
        selectedCountry = region.isoCountryShortName
        selectedLanguage = localeSelectManager.matchSupportedLanguage(region)
        // The lambda parameter selectedLanguage shadows the property of the same name, so the
        // check and the call use this local snapshot.
        return (selectedCountry to selectedLanguage).let { (country, selectedLanguage) ->
            if (country != null && selectedLanguage != null) {
                createLoadConfigSingle(owner, country, selectedLanguage)
                    .doOnSuccess {
                        Timber.d("doOnSuccess for setup country and language")
                    }
                    .doOnError {
                        Timber.e(it)
                    }
                    .map {
                        // Runs only after the config load succeeds, so the city and language
                        // lookups see the configuration for the new country.
                        determineNavigationPage(region)
                    }
            } else {
                Single.error(Throwable("Missing region and language to change language"))
            }
        }
    }

    /**
     * Single.create runs its block once per subscriber, so each subscription starts a new config
     * load.
     */
    private fun createLoadConfigSingle(owner: LifecycleOwner, country: String, language: String): Single<Unit> =
        Single.create<Unit> { emitter ->
            subscribeToLoadConfig(owner, country, language, emitter)
        }

    private fun subscribeToLoadConfig(
        owner: LifecycleOwner,
        country: String,
        language: String,
        emitter: SingleEmitter<Unit>
    ) {
        // The disposed checks drop a late callback once the subscriber has gone, instead of
        // emitting into a disposed emitter.
        configRepository.loadConfig(owner, country, language, object : ConfigRepository.OnLoadConfigListener {
            override fun onSuccess() {
                if (!emitter.isDisposed) {
                    emitter.onSuccess(Unit)
                }
            }

            override fun onError() {
                if (!emitter.isDisposed) {
                    emitter.onError(Throwable("re-load config onFail in loadInitialLanguage"))
                }
            }
        })
    }

    enum class NavigationPage {
        CITY_SELECTION,
        LANGUAGE_SELECTION,
        WELCOME
    }

    /**
     * Picks the default region from the whole regionConfiguration list, with no enabled or version
     * filter, and loads its config; a missing master content, region code or language yields an
     * error Single instead.
     */
    fun loadInitialLanguage(owner: LifecycleOwner): Single<Unit> {
        return if (configRepository.masterConfiguration.content != null) {
            val regionsConfiguration =
                configRepository.masterConfiguration.content!!.regionControlByVersion!!.regionConfiguration
            val region = localeSelectManager.findDefaultRegion(regionsConfiguration)
            val language = localeSelectManager.matchSupportedLanguage(region)
            if (region?.isoCountryShortName != null && language != null) {
                createLoadConfigSingle(owner, region.isoCountryShortName, language)
                    .doOnError { throwable ->
                        Timber.e(throwable)
                    }
            } else {
                Single.error(Throwable("Missing region and language to define initially loading"))
            }
        } else {
            Single.error(Throwable("Missing content in master configuration to define initially loading"))
        }
    }

    /**
     * Uses the matched language, or else the type of the region's first supported language;
     * first() throws if that list is empty. The Single emits the value returned by the DAO insert.
     */
    fun updateSetting(region: MasterConfiguration.Content.RegionControlByVersion.Region): Single<Long> {
        val regionShortName = region.isoCountryShortName!!
        val regionLanguage = localeSelectManager.matchSupportedLanguage(region) ?: region.supportedLanguage!!.first().type!!

        val setting = Setting(
            region = regionShortName,
            language = regionLanguage
        )

        // Runs the insert on the io scheduler; the Single emits the Long returned by insert.
        return mainDatabase.getSettingDao().insert(setting)
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                Timber.d("It's working")
            }
    }

    /**
     * Cities take priority: any non-empty city list gives CITY_SELECTION. Otherwise, for example,
     * two languages give LANGUAGE_SELECTION without touching appData, and one language with type
     * "fr" stores that country with "fr" and gives WELCOME. A null type or no languages store
     * "en".
     */
    private fun determineNavigationPage(region: MasterConfiguration.Content.RegionControlByVersion.Region): NavigationPage {
        val cities = getCities()
        if (cities != null && cities.isNotEmpty()) {
            return NavigationPage.CITY_SELECTION
        }

        val supportedLanguages = getSupportedLanguages(region.isoCountryShortName!!)
        return when {
            supportedLanguages.size > 1 -> {
                NavigationPage.LANGUAGE_SELECTION
            }

            supportedLanguages.size == 1 -> {
                setCountryAndLanguage(region.isoCountryShortName, supportedLanguages.first().type ?: "en")
                NavigationPage.WELCOME
            }

            else -> {
                setCountryAndLanguage(region.isoCountryShortName, "en")
                NavigationPage.WELCOME
            }
        }
    }

    /**
     * The repository result is cast unchecked; a wrong element type would fail only when an
     * element is read as SupportedLanguage.
     */
    private fun getSupportedLanguages(
        country: String
    ): List<MasterConfiguration.Content.RegionControlByVersion.Region.SupportedLanguage> =
        @Suppress("UNCHECKED_CAST")
        (configRepository.getSupportedLanguages(country) as List<MasterConfiguration.Content.RegionControlByVersion.Region.SupportedLanguage>)

    /**
     * Each build calls getRegions again, so rows follow the current master configuration. A tap
     * stores the region, asks for a rebuild so the selected state moves to that row, and enables
     * the next button.
     */
    fun getListController(): EpoxyController = object : EpoxyController() {
        override fun buildModels() {

            getRegions().forEachIndexed { index, region ->
                SelectionItemModel_(
                    {
                        Timber.d("Item selected. region=$region")
                        userSelectedRegion = region
                        requestModelBuild()
                        nextButtonEnabled.value = true
                    },
                    userSelectedRegion?.isoCountryShortName == region.isoCountryShortName,
                    localizationManager.getLocalizedByLabel("countryName${region.isoCountryShortName}")
                )
                    .id("${region.isoCountryShortName}$index")
                    .addTo(this)
            }
        }
    }

    fun getNextButtonEnableLiveData(): LiveData<Boolean> {
        return nextButtonEnabled
    }

    /**
     * The localized title is used only when the key has a non-empty value; otherwise the fixed
     * English text is returned.
     */
    fun getSslPinningErrorTitle(): String {
        return LocalizationKey.SslPinningErrorTitle
            .takeIf { localizationManager.hasNonEmptyValue(it) }
            ?.translateOrEmpty() ?: "Warning"
    }

    fun getSslPinningErrorMessage(): String {
        return LocalizationKey.SslPinningErrorMessage
            .takeIf { localizationManager.hasNonEmptyValue(it) }
            ?.translateOrEmpty() ?: "Your device is not secure"
    }

    fun getSslPinningExitBtn(): String {
        // Unlike the title and message, this falls back whenever the translation comes back empty.
        return LocalizationKey.JailBrokenExit.translateOrEmpty().ifEmpty { "Exit" }
    }

    fun getTooltipsText(): String {
        return LocalizationKey.SelectCountryHint.translateOrEmpty()
    }

    /**
     * The info button is shown only when the hint text translates to something non-empty.
     */
    fun isShowInfoButton(): Boolean {
        return getTooltipsText().isNotEmpty()
    }

    /**
     * Each subscription runs a new check; the Single emits true or fails with the network error.
     */
    fun checkSslPinning(): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            performSslPinningCheck(emitter)
        }
    }

    /**
     * Builds a client that pins every configured key, as a sha256 pin, to the configured host,
     * then enqueues one request to the configured full URL.
     */
    private fun performSslPinningCheck(emitter: SingleEmitter<Boolean>) {
        val sslConfigs = configRepository.configuration?.content?.sslConfigs
        // When the flag is not true or the SSL configs are missing, the check passes at once with
        // no network call.
        if (sslConfigs?.sslPinningCheckNeeded == true) {

            val certificatePinner = CertificatePinner.Builder().apply {
                val hostName = sslConfigs.sslPinningHost ?: ""
                sslConfigs.sslPinningKeys?.forEach { key ->
                    add(hostName, "sha256/$key")
                }
            }.build()

            val client = OkHttpClient.Builder()
                .certificatePinner(certificatePinner)
                .build()

            val request = Request.Builder()
                .url(sslConfigs.sslPinningFullUrl ?: "")
                .build()

            // OkHttp reports a pin mismatch as an IOException, so a failed check arrives through
            // onFailure together with ordinary network errors.
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    newRelicLogManager.logSslPinningStatus("sslPinningFail: ${e.message}")
                    Timber.e("CheckSslPinningFail, error: $e")
                    if (!emitter.isDisposed) emitter.onError(e)
                }

                // Any HTTP response, whatever its status code, counts as a pass, because the
                // pinned TLS handshake already succeeded.
                override fun onResponse(call: Call, response: Response) {
                    newRelicLogManager.logSslPinningStatus("sslPinningResponse: ${response.code}")
                    Timber.d("CheckSslPinningResponse, code: ${response.code}")
                    // Closing the response releases its body and connection, since the body is
                    // never read.
                    response.close()
                    // Log success, returned true
                    if (!emitter.isDisposed) emitter.onSuccess(true)
                }
            })
        } else {
            if (!emitter.isDisposed) emitter.onSuccess(true)
        }
    }
}
