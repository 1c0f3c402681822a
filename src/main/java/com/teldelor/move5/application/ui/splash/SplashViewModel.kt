/*
 * Backs the splash screen: it reports configuration flags, login and root-device state, and offers
 * Rx streams that fetch the configuration, download three startup packages and refresh the service
 * token. Fetching and storing the configuration form one path: the raw response from observeConfig
 * goes to storeResponse, which unzips it with the saved country and language. The progress of that
 * unzip appears in unzipStatus. Most flags read the configuration currently held by
 * ConfigRepository and return false or a fixed default when it is missing. Config paths are set up
 * at construction, before any other call.
 */
package com.teldelor.move5.application.ui.splash

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldelor.move.app.model.Resource
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move.data.AuthData
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.move5.application.ui.moveplus.MovePlusPackageManager
import com.teldelor.move5.application.ui.moveplus.model.CarouselItemList
import com.teldelor.move5.application.util.CommonUtils
import com.teldelor.newmove.external.announcement_box.model.AnnouncementBox
import com.teldelor.newmove.external.in_app_update.model.InAppUpdate
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.api.SwitchableApiGatewayManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.zip_to_json.ZIPToJSONManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.root_checking.RootCheckingManager
import com.teldelor.newmove.utility.user_model_migration.DatabaseMigrationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val moveServices: dagger.Lazy<MoveServiceManager>,
    private val configRepository: ConfigRepository,
    private val authData: AuthData,
    private val appData: AppData,
    private val appCache: AppCache,
    private val rootCheckingManager: RootCheckingManager,
    private val databaseMigrationManager: DatabaseMigrationManager,
    private val analyticsManager: AnalyticsManager,
    private var movePlusPackageManager: MovePlusPackageManager,
    private val zipToJSONManager: ZIPToJSONManager,
    private val switchableApiGatewayManager: SwitchableApiGatewayManager
) : ViewModel() {

    /**
     * Forwarded from the repository, so observers see the progress of unzips started by
     * storeResponse.
     */
    val unzipStatus: LiveData<Resource<String>>
        get() = configRepository.unzipStatus

    init {
        // Runs once per view model instance, so the repository paths are ready before any fetch or
        // unzip.
        configRepository.initConfigPaths()
    }

    private val latestVersion
        get() = configRepository.configuration.content?.appInfo?.android?.version ?: "1.0"

    fun canClose(): Boolean {
        return configRepository.configuration.content?.appInfo?.canClose ?: false
    }

    fun isActiveAccountEnabled(): Boolean {
        // A configuration or content that is not loaded yet gives false.
        return configRepository.configuration?.content?.isActiveAccountEnabled ?: false
    }

    fun isAnyConfigFIleExist(): Boolean {
        return configRepository.isAnyConfigFIleExist
    }

    fun isCountryValueExist(): Boolean {
        return appData.isCountryValueExist
    }

    fun isRefreshTokenOn(): Boolean {
        return configRepository.configuration?.content?.enabledRefreshToken ?: false
    }

    fun getDownloadUrl(): Uri {
        // A missing download URL is parsed as an empty string, so the result is an empty Uri
        // rather than null.
        return Uri.parse(configRepository.configuration.content?.appInfo?.android?.downloadUrl ?: "")
    }

    fun getIdentifier(): String? {
        // Email is preferred, and mobile is used only when email is null. The result is null when
        // no user model is cached.
        return appCache.newUserModel?.email ?: appCache.newUserModel?.mobile
    }

    fun isEmailVerified(): Boolean {
        return appCache.newUserModel?.isEmailVerified ?: false
    }

    fun getRootDialogExit(): String {
        // Each root-dialog text uses the translation when it is non-empty and a fixed English
        // fallback otherwise.
        val title = translateOrEmpty(LocalizationKey.JailBrokenExit)
        return if (title.isEmpty()) "Exit" else title
    }

    fun getRootDialogMessage(): String {
        val message = translateOrEmpty(LocalizationKey.JailBrokenMessage)
        return if (message.isEmpty()) "Rooted device is not allowed" else message
    }

    fun getRootDialogTitle(): String {
        val title = translateOrEmpty(LocalizationKey.JailBrokenTitle)
        return if (title.isEmpty()) "Error" else title
    }

    fun getSwitchableApiGatewayObservable(): Observable<SwitchableApiGatewayManager.Status> {
        return switchableApiGatewayManager.getStatusObservable()
    }

    fun isLogin(): Boolean {
        // Needs both a non-empty auth token and a cached user model; a token alone does not count
        // as logged in.
        return hasAuthToken() && appCache.newUserModel != null
    }

    val isNeedUpdate: Boolean
        get() {
            var result = false
            try {
                // Compares the built-in version string with the configured latest version. Any
                // exception is recorded to Crashlytics and leaves the result false, so a malformed
                // version never reports that an update is needed.
                result = CommonUtils.isVersionOlder("9.4.7", latestVersion, ".")
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            return result
        }

    fun isRootedDevice(): Boolean {
        // the check is skipped only when the configuration explicitly disables it
        return if (configRepository.configuration?.content?.rootedCheckNeeded != false) {
            // The check also runs when no configuration is loaded yet, because a null flag is not
            // equal to false.
            rootCheckingManager.isRooted
        } else {
            false
        }
    }

    fun runStartupChecks() {
        // Normalises the stored user model only when an auth token exists. It loads the Move Plus
        // package only when no content is held yet, and then starts the gateway in either case.
        if (hasAuthToken()) {
            databaseMigrationManager.normalizeUserModel()
        }

        // load move plus package
        if (movePlusPackageManager.getMovePlusContent() == null) {
            loadMovePlusPackage()
        }

        // start the api gateway
        initApiGateway()
    }

    // region private
    private fun hasAuthToken(): Boolean {
        // TextUtils.isEmpty treats both null and an empty token as absent.
        return !android.text.TextUtils.isEmpty(authData.token)
    }

    private val isCasMemberVerified: Boolean?
        private get() {
            // Returns null, which is distinct from false, when no member is cached. A member with
            // no status compares as an empty string and so gives false.
            val casMember = appCache.casMember ?: return null
            val status = casMember.member?.status ?: ""
            return "V".equals(status, ignoreCase = true)
        }

    private fun loadMovePlusPackage() {
        movePlusPackageManager.getMovePlusPackage()
    }

    private fun initApiGateway() {
        switchableApiGatewayManager.start()
    }
    // endregion

    // region api
    @Suppress("UNCHECKED_CAST")
    fun observeConfig(): Single<Response<ResponseBody>> {
        // Both subscription and delivery happen on the io scheduler, so subscribers must switch
        // threads themselves before touching views.
        return (configRepository.fetchConfig() as Single<Response<ResponseBody>>).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    fun downloadStartupPackages(): Single<Pair<Any, Any>> {
        Timber.d("in-app update download link: $DOWNLOAD_IN_APP_UPDATE")
        Timber.d("announcement download link: $DOWNLOAD_ANNOUNCEMENT_BOX")
        Timber.d("move plus download link: $DOWNLOAD_MOVE_PLUS")

        val announcement = zipToJSONManager.loadJson(
            DOWNLOAD_ANNOUNCEMENT_BOX,
            AnnouncementBox::class.java,
            "prd-universal-announcement-box.json"
        )

        val inAppUpdate = zipToJSONManager.loadJson(
            DOWNLOAD_IN_APP_UPDATE,
            InAppUpdate::class.java,
            "prd-universal-in-app-update.json"
        )

        val movePlus = zipToJSONManager.loadJson(
            DOWNLOAD_MOVE_PLUS,
            CarouselItemList::class.java,
            "prd-universal-move-plus.json"
        )

        // The sources are passed in the same order as combineSplashData's parameters: in-app
        // update, announcement, Move Plus. Single.zip fails the combined result as soon as any one
        // of the three downloads errors.
        return Single.zip(
            inAppUpdate,
            announcement,
            movePlus,
            Function3(::combineSplashData)
        ).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    /**
     * Stores the Move Plus list as a side effect and leaves it out of the result, which is the
     * pair of in-app update and announcement. A Move Plus value of any other type is ignored.
     */
    private fun combineSplashData(inAppUpdate: Any, announcement: Any, movePlus: Any): Pair<Any, Any> {
        if (movePlus is CarouselItemList) {
            movePlusPackageManager.setMovePlusPackage(movePlus)
        }

        return Pair(inAppUpdate, announcement)
    }

    fun clearConfigCache() {
        configRepository.refreshCache()
    }

    fun hasRefreshToken(): Boolean {
        // Only a null token counts as absent; an empty string still returns true.
        return authData.refreshToken != null
    }
    // endregion

    // region analytics
    fun trackUserSession() {
        analyticsManager.trackSplashIntro(
            appCache.newUserModel?.id,
            isCasMemberVerified,
            appData.country
        )
    }
    // endregion

    // region new structure
    fun initGateway() {
        // Starts the gateway's priority period, which is a separate call from the start made in
        // runStartupChecks.
        switchableApiGatewayManager.startPriorityPeriod()
    }

    fun fetchMoveServices(): Single<*> {
        // Unlike the config streams, results are delivered on the main thread, so subscribers can
        // update views directly.
        return moveServices.get()
            .refreshToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    val userId
        get() = appCache.newUserModel?.id ?: "null"

    fun storeResponse(response: Response<ResponseBody>) {
        // When no country is saved, neither the saved country nor the saved language is passed to
        // the unzip.
        if (appData.isCountryValueExist) {
            configRepository.unzipConfig(response, appData.country, appData.language)
        } else {
            configRepository.unzipConfig(response, "", "")
        }
    }
    // endregion

    companion object {
        /**
         * Each package URL is resolved once, when the companion is initialised, from the
         * backend.url system property or a built-in fallback host.
         */
        private val DOWNLOAD_IN_APP_UPDATE =
            "${System.getProperty("backend.url", "https://servicing.example")}/blob/public/package/prd-in-app-update-package.zip"
        private val DOWNLOAD_ANNOUNCEMENT_BOX =
            "${System.getProperty("backend.url", "https://servicing.example")}/blob/public/package/prd-announcement-package.zip"
        private val DOWNLOAD_MOVE_PLUS =
            "${System.getProperty("backend.url", "https://servicing.example")}/blob/public/package/prd-move-plus-package.zip"
    }
}
