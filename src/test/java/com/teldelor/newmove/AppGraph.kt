/*
 * Builds the app's object graph by hand and brings it to the state the splash leaves, against an
 * in-process backend seeded from stubs/backend/seed.json. Kotlin runs initialisers in textual
 * order, and the code depends on it. The first init block starts the network and property setup
 * before the repository and Retrofit fields are built. The second downloads and checks the
 * configuration, then waits for the gateway check before building the service manager. Later
 * managers are lazy. Callers finish with stop().
 */
package com.teldelor.newmove

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidkeystore.AndroidKeyStoreProvider
import backend.Backend
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.teldelor.move.app.common.AppExecutors
import com.teldelor.move.app.model.Status
import com.teldelor.move.auth.AuthManager
import com.teldelor.move.cache.CacheManager
import com.teldelor.move.cache.module.CacheModule
import com.teldelor.move.cache.module.CacheModule_ProvideAppCacheFactory
import com.teldelor.move.config.module.ConfigModule
import com.teldelor.move.config.module.ConfigModule_ProvideConfigServiceFactory
import com.teldelor.move.data.pref.AppSharedPref
import com.teldelor.move.data.pref.EncryptedAuthSharedPref
import com.teldelor.move.services.module.MoveServiceModule
import com.teldelor.move.services.service.LifeGuardManager
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.move.services.service.UnauthorizedEventManager
import com.teldelor.move5.application.util.NetworkUtils
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder
import com.teldelor.newmove.data_stream.CasMemberDataStream
import com.teldelor.newmove.data_stream.ChallengeLandingDataStream
import com.teldelor.newmove.data_stream.HealthDay90DaysDataStream
import com.teldelor.newmove.external.api.ApiModule
import com.teldelor.newmove.external.api.app.model.LoginRequestV2
import com.teldelor.newmove.fragment.admin.AdminApiLogInterceptor
import com.teldelor.newmove.rewards.repository.ChallengeRepository
import com.teldelor.newmove.rewards.rewardz.RewardzManager
import com.teldelor.newmove.rewards.use_case.GetChallengeLanding
import com.teldelor.newmove.sign_in.use_case.RegisterNotificationId
import com.teldelor.newmove.tool.MoveNotificationManager
import com.teldelor.newmove.tool.admin.AdminManager
import com.teldelor.newmove.tool.analytics.AdobeAnalyticsManager
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.api.SwitchableApiGatewayManager
import com.teldelor.newmove.tool.api.SwitchableApiGatewayRetrofitProvider
import com.teldelor.newmove.tool.challenge.ChallengeCompletionManager
import com.teldelor.newmove.tool.challenge.ChallengeManager
import com.teldelor.newmove.tool.dialog.DialogDispatchLock
import com.teldelor.newmove.tool.dialog.DialogDispatcher
import com.teldelor.newmove.tool.leadgen.LeadGenManager
import com.teldelor.newmove.tool.localisation.LocaleSelectManager
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.tool.navigation.RedirectManager
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager
import com.teldelor.newmove.tool.tracker.TrackerManager
import com.teldelor.newmove.utility.beautifystring.NumberFormatter
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.date_converter.DateConverterModule
import com.teldelor.newmove.utility.date_converter.DateFormatter
import com.teldelor.newmove.utility.encryption.EncryptionHelper
import com.teldelor.newmove.utility.encryption.EncryptionManagerV2
import java.io.File
import java.security.Security
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Response

/**
 * The app's singletons joined as DaggerMoveApplication_HiltComponents_SingletonC joins them (same modules and
 * constructors), against the backend stand-in: the configuration is the one the splash downloads from it, from the
 * seed with the given region [settings], English [texts] and fields of the member [user] added, then [edit]ed.
 */
class AppGraph(
    settings: Map<String, Any> = emptyMap(), texts: Map<String, String> = emptyMap(), user: Map<String, Any> = emptyMap(),
    edit: (ObjectNode) -> Unit = {}
) {
    // Initialised first, so the init block below can already read the backend's URL; its seed file
    // is rebuilt for each graph from the constructor arguments.
    val backend: Backend = Backend.start(0, seed(settings, texts, user, edit))
    // Holds backend.url from before this graph so stop() can restore it; null means the property
    // was unset and stop() clears it.
    private var previousBackendUrl: String? = null
    val context = RuntimeEnvironment.getApplication()

    init {
        // The phone is online.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // Gives the active network the internet capability in Robolectric's shadow, so code asking
        // ConnectivityManager whether the phone is online sees a connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        previousBackendUrl = System.getProperty("backend.url")
        // Set here, above every field built afterwards, so any of them that reads backend.url
        // while being constructed sees this backend.
        System.setProperty("backend.url", backend.url())
        deviceKeystore()
    }

    // This one mapper is passed to the repository, both preference stores, the cache manager and
    // Retrofit.
    val mapper = ApiModule().createObjectMapper()
    val configRepository = ConfigRepository(
        context, ConfigModule_ProvideConfigServiceFactory.provideConfigService(ConfigModule()), NetworkUtils(context), AppExecutors(), LocaleSelectManager(context), mapper
    )
    // Assigned in the second init block only after the configuration has loaded, so it is declared
    // without an initialiser; moveServiceManager is handled the same way.
    val localizationManager: LocalizationManager
    val policyTimeManager = DateConverterModule().providePolicyTimeManager(configRepository)
    val appData = AppSharedPref(context, mapper)
    val authData = EncryptedAuthSharedPref(context, mapper)
    val appCache = CacheModule_ProvideAppCacheFactory.provideAppCache(
        CacheModule(), context, CacheManager(context, mapper),
        EncryptionManagerV2(EncryptionHelper(context)),
        policyTimeManager
    )
    val unauthorizedEventManager = UnauthorizedEventManager(mapper)
    private val retrofit = ApiModule().createRetrofit(
        MoveServiceModule().createOkHttpClient(AdminApiLogInterceptor(AdminManager(context))), mapper
    )
    val facadeService = ApiModule().createFacadeService(retrofit)
    val selfChallengeLogic = SelfChallengeLogic(context, appData, appCache, policyTimeManager, configRepository)
    val syncingProcessManager = SyncingProcessManager(appCache, appData, policyTimeManager)
    val switchableApiGatewayManager = SwitchableApiGatewayManager(context, configRepository, SwitchableApiGatewayRetrofitProvider())
    val moveServiceManager: MoveServiceManager

    init {
        // The splash: download the configuration package, unpack it, read it.
        configRepository.initConfigPaths()
        @Suppress("UNCHECKED_CAST")
        configRepository.unzipConfig(configRepository.fetchConfig().blockingGet() as Response<ResponseBody>, "HK", "en")
        // The unpack result arrives on unzipStatus later, so the main looper is pumped until a
        // value appears. Any status other than SUCCESS fails construction with "configuration not
        // loaded".
        await { configRepository.unzipStatus.value != null }
        check(configRepository.unzipStatus.value?.status == Status.SUCCESS) { "configuration not loaded" }
        configRepository.refreshCache()
        // Confirms that the configuration now read is the one this backend served, by checking
        // that its facade URL is this backend's /facade path.
        check(configRepository["REACT_NATIVE_FACADE_API"] == "${backend.url()}/facade") { "not the stand-in's configuration" }
        localizationManager = LocalizationManager(configRepository, AdminManager(context), context)
        // The splash then picks the API domain by its vital check.
        val gateway = switchableApiGatewayManager.getStatusObservable().test()
        switchableApiGatewayManager.start()
        await { gateway.valueCount() > 0 }
        check(gateway.values()[0] == SwitchableApiGatewayManager.Status.COMPLETED) { "no API domain answered" }
        // Built last, because it takes the configuration repository and the gateway manager once
        // both have reached the splash's state.
        moveServiceManager = MoveServiceModule().createServiceManager(
            NetworkUtils(context), unauthorizedEventManager, LifeGuardManager(appCache, unauthorizedEventManager),
            facadeService, ApiModule().createAppService(retrofit), AuthManager(authData), appCache, authData, appData,
            configRepository, syncingProcessManager, mapper,
            switchableApiGatewayManager, selfChallengeLogic, ApiModule().createDocService(retrofit)
        )
    }

    // A lazy value is created on first read and reused afterwards. analyticsManager uses this
    // adminManager, while localizationManager and the Retrofit interceptor each got their own
    // AdminManager.
    val adminManager by lazy { AdminManager(context) }
    val analyticsManager by lazy {
        AnalyticsManager(AdobeAnalyticsManager(context, adminManager), configRepository, appData, appCache, context)
    }
    // These are getters, not lazy values: every read constructs a new formatter.
    val numberFormatter get() = NumberFormatter(appData)
    val dateFormatter get() = DateFormatter(appData, policyTimeManager)
    val trackerManager by lazy {
        TrackerManager(context, moveServiceManager, appCache, configRepository, localizationManager, adminManager,
            policyTimeManager, syncingProcessManager)
    }
    val moveNotificationManager by lazy {
        MoveNotificationManager(context, RegisterNotificationId(authData, appData, moveServiceManager), authData, appData,
            EncryptionHelper(context))
    }
    val classHolder by lazy {
        ViewModelClassHolder(authData, appData, appCache, configRepository, localizationManager, trackerManager,
            policyTimeManager, moveServiceManager, moveNotificationManager)
    }
    // AuthManager is constructed afresh here, as at the other call sites. The instances differ but
    // all wrap the one authData.
    val rewardzManager by lazy {
        RewardzManager(AuthManager(authData), configRepository, appCache, appData, switchableApiGatewayManager,
            LeadGenManager(localizationManager, appCache, moveServiceManager))
    }
    val challengeCompletionManager by lazy {
        ChallengeCompletionManager(context, authData, appCache, DialogDispatcher(DialogDispatchLock()), configRepository,
            moveServiceManager, RedirectManager(appCache, configRepository), rewardzManager, moveNotificationManager)
    }
    val challengeRepository by lazy { ChallengeRepository(moveServiceManager, appCache) }
    val challengeManager by lazy {
        ChallengeManager(context, AuthManager(authData), appData, appCache, policyTimeManager, localizationManager,
            ChallengeLandingDataStream(NetworkUtils(context), ChallengeLandingDataStream.DataManagerImpl(
                unauthorizedEventManager, facadeService, authData, appCache, switchableApiGatewayManager)))
    }
    val healthDay90DaysDataStream by lazy {
        HealthDay90DaysDataStream(NetworkUtils(context), HealthDay90DaysDataStream.DataManagerImpl(
            unauthorizedEventManager, facadeService, authData, appCache, switchableApiGatewayManager))
    }
    val casMemberDataStream by lazy {
        CasMemberDataStream(NetworkUtils(context), CasMemberDataStream.DataManagerImpl(
            unauthorizedEventManager, facadeService, authData, appCache, switchableApiGatewayManager))
    }
    // Each call builds a new use case over the lazily created repository and challenge manager.
    fun getChallengeLanding() =
        GetChallengeLanding(challengeRepository, challengeManager, numberFormatter, policyTimeManager, appData)

    /** Signs the seed member in, as the sign-in screen does; the user model and tokens are then in the cache. */
    fun signIn(identifier: String = "member@example.com", password: String = "Passw0rd!") = apply {
        // call runs the login off the main thread while the main looper is pumped.
        val result = call {
            moveServiceManager.loginV2(LoginRequestV2(identifier, "email", "installation-1", "en", password, "HK"))
        }
        // Fails with the result's error when no user comes back. Because the function uses apply,
        // it returns this graph so calls can be chained.
        check(result.data?.user != null) { "sign-in failed: ${result.error}" }
    }

    /** Runs a suspending call of the app off the main thread, as the screens' scopes do, while the main looper runs. */
    fun <T> call(block: suspend () -> T): T {
        // The block runs on IO while this thread pumps the main looper, so anything the call posts
        // to main is delivered. After completion, runBlocking only unwraps the value or rethrows
        // the block's exception.
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        await { result.isCompleted }
        return runBlocking { result.await() }
    }

    /** Runs the main looper until [done] holds (background calls post their results to it), for 10 s at most. */
    fun await(done: () -> Boolean) {
        // done is tested before the deadline, so a condition that already holds returns at once.
        // If it never holds, each round idles the looper and sleeps 20 ms, until after about 10 s
        // the check throws "timed out".
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Stops the backend and gives `backend.url` back its earlier value, for the test classes that run after. */
    fun stop() {
        // The backend is stopped first. The property is then restored, or cleared when there was
        // none, so later test classes do not read the stopped server's URL.
        backend.stop()
        previousBackendUrl?.let { System.setProperty("backend.url", it) } ?: System.clearProperty("backend.url")
    }

    companion object {
        /** The phone's keystore; tests on the app's own Application (which reads it at start) call this in @BeforeClass. */
        fun deviceKeystore() {
            // The null check skips adding a provider when one named AndroidKeyStore is already
            // registered, so the method can be called from every test class.
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider())
        }
    }

    private fun seed(settings: Map<String, Any>, texts: Map<String, String>, user: Map<String, Any>, edit: (ObjectNode) -> Unit): File {
        // Reads the shared seed and overlays on it: user fields go on the first user, and region
        // settings go into the HK configuration's content inside the packaged
        // prd-configuration.zip. Jackson's with() creates any missing object along each path.
        val seed = ObjectMapper().readTree(File("stubs/backend/seed.json")) as ObjectNode
        user.forEach { (key, value) -> (seed["users"][0] as ObjectNode).putPOJO(key, value) }
        val files = seed.with("packages").with("prd-configuration.zip")
        settings.forEach { (key, value) -> files.with("prd-hk-configuration.json").with("content").putPOJO(key, value) }
        // The date format the challenge landing is built with.
        (mapOf("upcomingMarketChallengeJoinDateFormat" to "d MMM yyyy") + texts)
            .forEach { (key, value) -> files.with("prd-hk-en-localization.json").with("content").put(key, value) }
        // edit sees the seed after all the overlays, so it can change or remove anything they
        // wrote.
        edit(seed)
        // Each graph writes its own temporary file, which is deleted when the JVM exits.
        return File.createTempFile("seed", ".json").apply { deleteOnExit(); ObjectMapper().writeValue(this, seed) }
    }
}
