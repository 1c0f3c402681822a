/*
 * Chooses which configured API gateway domain the app should use by probing each domain's vital
 * check URL in timed phases, then caches and persists the choice. start() picks a path from the
 * configuration: a single domain is applied at once; otherwise a stored preferred domain may be
 * probed first, and after that all domains are probed together. Successes are sorted into the
 * priority or speed-first list according to the current Period, and RxJava timers close each
 * phase. applyDomain() or finishWithNoResponse() clears timers, in-flight checks and lists, then
 * emits a Status. The gateway getters serve the chosen domain from memory, falling back to the
 * stored JSON preference.
 */
package com.teldelor.newmove.tool.api

import android.content.Context
import android.preference.PreferenceManager
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.teldelor.newmove.external.configuration.model.Configuration.Content.SwitchableApiGateway.Domain
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.rx.addDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class SwitchableApiGatewayManager constructor(
    val context: Context,
    val configRepository: ConfigRepository,
    private val retrofitProvider: SwitchableApiGatewayRetrofitProvider
) {

    /**
     * COMPLETED follows applyDomain; ERROR_NO_ANY_RESPONSE follows a speed-first window that ended
     * with no successful check.
     */
    enum class Status {
        COMPLETED,
        ERROR_NO_ANY_RESPONSE
    }

    /**
     * Current phase of a selection run; health check callbacks and timers read it to decide where
     * a success belongs or whether a timer should still act.
     */
    private enum class Period {
        INIT, PREFERENCE, PRIORITY, SPEED_FIRST, END
    }

    /**
     * Filled by applyDomain, or filled on first read from the stored preference by the matching
     * getter.
     */
    private var facadeGatewayCache: Domain.Gateway? = null
    private var appGatewayCache: Domain.Gateway? = null
    private var docGatewayCache: Domain.Gateway? = null

    /**
     * Built on first use; unknown JSON properties are ignored and unknown enum values fall back to
     * the enum's Jackson default, so stored JSON stays readable as Domain gains or loses fields.
     */
    private val mapperLazy: Lazy<ObjectMapper> = lazy {
        ObjectMapper()
            .registerModule(KotlinModule.Builder().build())
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, true)
    }
    /**
     * Holds in-flight health checks; reset() calls clear() rather than dispose(), so the same
     * containers keep working for later runs.
     */
    private val healthCheckUrlDisposables = lazy { CompositeDisposable() }
    private val periodTimerDisposables = lazy { CompositeDisposable() }
    /**
     * Non-empty only once the preferred domain has passed its check; the preference timer tests
     * this to see whether the check already won.
     */
    private val preferenceDomains = mutableListOf<Domain>()
    private val priorityResponses = mutableListOf<Domain>()
    private val speedFirstResponses = mutableListOf<Domain>()
    /**
     * Does not replay, so a subscriber must attach before start(); the single-domain path emits
     * COMPLETED synchronously inside start().
     */
    private val statusSubject = PublishSubject.create<Status>()
    private var period = Period.INIT

    private fun finishWithNoResponse() {
        reset()
        statusSubject.onNext(Status.ERROR_NO_ANY_RESPONSE)
    }

    private fun processPreferenceDomain() {
        Timber.d("onPreferenceDomainProcess")

        period = Period.PREFERENCE

        // check have cache preference domain first
        getValidApiGatewayPreference()?.let { domain ->
            getCacheFirstPeriod()?.let { period ->

                // check vital check URL can not connect or not, try connect preference domain
                // success -> applyDomain
                // fail -> processPriorityDomain
                healthCheckUrlDisposables.value.addDisposable(
                    retrofitProvider.createHealthCheckService(period)
                        .checkDomainHealth(domain.vitalCheckUrl)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { response ->
                                if (response.isSuccessful) {
                                    Timber.d("Preference Domain connect success >>> apply this Domain")
                                    preferenceDomains.add(domain)
                                    applyDomain(domain)
                                } else {
                                    Timber.d("Preference Domain not reachable")
                                    processPriorityDomain()
                                }
                            }, { error ->
                                Timber.i(error, "Test access toPreference Domain error")
                                processPriorityDomain()
                            })
                )

                // if cacheFirst period reached without response >> processPriorityDomain
                periodTimerDisposables.value.addDisposable(
                    Observable.timer(period, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                Timber.d("Reached preference period limit >>> pending to enter priority period")
                                // A failed or unsuccessful check may already have moved to
                                // PRIORITY before this timer fires; the period test stops a second
                                // priority run from starting.
                                if (preferenceDomains.isEmpty() && this@SwitchableApiGatewayManager.period == Period.PREFERENCE) {
                                    // Drops the still-pending preference check so a late success
                                    // cannot apply the domain after the priority phase has begun.
                                    healthCheckUrlDisposables.value.clear()
                                    processPriorityDomain()
                                }
                            }, { error ->
                                Timber.i(error, "cacheFirstPeriod timer error")
                            })
                )

            } ?: Timber.w("No cacheFirstPeriod data")
        } ?: run {
            Timber.d("No preference Domain found >>> pending to enter priority period directly")
            processPriorityDomain()
        }
    }

    private fun processPriorityDomain() {
        Timber.d("onPriorityDomainProcess")

        period = Period.PRIORITY

        val priorityFirstPeriod = getPriorityFirstPeriod()
        val speedFirstPeriod = getSpeedFirstPeriod()
        // Both periods are needed: the first times this phase and both set the timeout for the
        // batch of checks.
        if (priorityFirstPeriod != null && speedFirstPeriod != null) {

            // access domains provide vital check url
            batchRequestVitalCheckUrl(priorityFirstPeriod, speedFirstPeriod)

            // if priorityFirstPeriod reached without response
            // >> check priority responses
            // have response >> apply response data
            // not have response >> move to process speed-fist data
            periodTimerDisposables.value.addDisposable(
                Observable.timer(priorityFirstPeriod, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            Timber.d("Reached priority period limit >>> pending to check priority response result")
                            // Switched before the check so that responses arriving from now on go
                            // into speedFirstResponses instead of priorityResponses.
                            period = Period.SPEED_FIRST
                            checkPriorityResponses()
                        }, { error ->
                            Timber.i(error, "priorityFirstPeriod timer error")
                        })
            )
        } else {
            Timber.w("No priorityFirstPeriod or speedFirstPeriod data $priorityFirstPeriod | $speedFirstPeriod")
        }
    }

    /**
     * Used when exactly one domain is configured; no health check is made.
     */
    private fun processSingleDomain() {
        getDomains()
            .firstOrNull()
            ?.let { domain ->
                Timber.d("Single Domain found >>> use it directly")
                applyDomain(domain)
            }
            ?: Timber.w("No First domain data...")
    }

    private fun processSpeedFirstDomain() {
        Timber.d("onSpeedFastDomainProcess")

        period = Period.SPEED_FIRST

        val speedFirstPeriod = getSpeedFirstPeriod()
        if (speedFirstPeriod != null) {
            // if speedFirstPeriod reached without response
            // >> check speed-first responses
            // have response >> apply response data
            // not have response >> finish process with no any response error (status)
            periodTimerDisposables.value.addDisposable(
                Observable.timer(speedFirstPeriod, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            Timber.d("Reached speed first period limit >>> pending to check speed first response result")
                            period = Period.END
                            checkSpeedFirstResponses()
                        }, { error ->
                            Timber.i(error, "speedFirstPeriod timer error")
                        })
            )
        } else {
            Timber.w("No speedFirstPeriod data $speedFirstPeriod")
        }
    }

    /**
     * Stored as JSON so getSwitchableApiGatewayPreference can read it back and
     * getValidApiGatewayPreference can offer it on the next start().
     */
    private fun savePreference(domain: Domain) {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putString(
                "pref_switchable_api_gateway_preference",
                mapperLazy.value.writeValueAsString(domain)
            )
            .apply()
    }

    /**
     * Saves the toString() form of the configured list; getValidApiGatewayPreference compares
     * against it to tell whether the stored preference still fits the configuration.
     */
    private fun saveDomainResult(domains: List<Domain>) {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putString("pref_switchable_api_gateway_result", domains.toString())
            .apply()
    }

    private fun processDomains() {
        // A one-domain configuration skips probing even when cacheFirstPeriodEnabled is true; an
        // absent configuration counts as zero domains and goes to the priority phase.
        when {
            getDomainCount() == 1 -> processSingleDomain()
            getCacheFirstPeriodEnabled() -> processPreferenceDomain()
            else -> processPriorityDomain()
        }
    }

    private fun applyDomain(domain: Domain) {
        appGatewayCache = domain.app
        facadeGatewayCache = domain.facade
        docGatewayCache = domain.doc
        savePreference(domain)
        configRepository.getConfiguration()
            ?.content
            ?.switchableApiGateway
            ?.domains
            ?.let { saveDomainResult(it) }
        // Runs after the caches and preferences are written; it cancels pending timers and checks,
        // so later callbacks cannot apply a second domain.
        reset()
        statusSubject.onNext(Status.COMPLETED)
    }

    private fun getCachedSwitchableApiGatewayResult(): String? {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getString("pref_switchable_api_gateway_result", null)
    }

    private fun getDomains(): List<Domain> {
        return configRepository.getConfiguration()
            ?.content
            ?.switchableApiGateway
            ?.domains
            ?: emptyList()
    }

    private fun getDomainCount(): Int {
        return getDomains().size
    }

    private fun getCacheFirstPeriodEnabled(): Boolean {
        return configRepository.getConfiguration()
            ?.content
            ?.switchableApiGateway
            ?.cacheFirstPeriodEnabled ?: false
    }

    /**
     * Returns the stored preference only when both texts exist and are equal; if the
     * configuration's domains changed in any way that shows in toString(), null is returned and
     * the preference phase is skipped.
     */
    private fun getValidApiGatewayPreference(): Domain? {
        var domain: Domain? = null
        val resultText = configRepository.getConfiguration()
            ?.content
            ?.switchableApiGateway
            ?.domains
            ?.toString()
        val cachedResultText = getCachedSwitchableApiGatewayResult()
        if (resultText == null || cachedResultText == null) {
            Timber.d("No enough data for compare cached domain data and configuration domain data >>> skip to use cached api gateway")

        } else if (resultText == cachedResultText) {
            domain = getSwitchableApiGatewayPreference()

        } else {
            Timber.d("Cached switchable api gateway result not match >>> skip to use cached api gateway")
        }
        return domain
    }

    private fun getPriorityFirstPeriod(): Long? {
        return configRepository.getConfiguration()
            ?.content
            ?.switchableApiGateway
            ?.priorityFirstPeriod
    }

    private fun getSpeedFirstPeriod(): Long? {
        return configRepository.getConfiguration()
            ?.content
            ?.switchableApiGateway
            ?.speedFirstPeriod
    }

    private fun getCacheFirstPeriod(): Long? {
        return configRepository.getConfiguration()
            ?.content
            ?.switchableApiGateway
            ?.cacheFirstPeriod
    }

    private fun batchRequestVitalCheckUrl(priorityFirstPeriod: Long, speedFirstPeriod: Long) {
        // The timeout covers the priority and speed-first windows twice, so checks stay open
        // through both phases; e.g. 1000 and 2000 ms give a 6000 ms timeout.
        val service = retrofitProvider.createHealthCheckService(2 * (priorityFirstPeriod + speedFirstPeriod))
        val domains = configRepository.getConfiguration()?.content?.switchableApiGateway?.domains
        domains?.forEach { domain ->
            healthCheckUrlDisposables.value.addDisposable(
                service.checkDomainHealth(domain.vitalCheckUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->
                            if (response.isSuccessful) {
                                // A success is credited to the phase that is current when it
                                // arrives; after END, or once reset() has set INIT, it is ignored.
                                when (period) {
                                    Period.PRIORITY -> priorityResponses.add(domain)
                                    Period.SPEED_FIRST -> speedFirstResponses.add(domain)
                                    else -> { }
                                }
                            }
                        }, Timber::e
                    )
            )
        }
    }

    private fun checkPriorityResponses() {
        if (priorityResponses.isEmpty()) {
            processSpeedFirstDomain()
        } else {
            if (priorityResponses.size > 1) {
                // Ascending by priority, so the lowest value wins; sortBy is stable, so equal
                // priorities keep their arrival order.
                priorityResponses.sortBy { it.priority }
            }
            Timber.d("Received response in priority period >>> apply domain data based on priority")
            applyDomain(priorityResponses.first())
        }
    }

    /**
     * Reached only after both windows: with 1000 and 2000 ms periods, about 3000 ms after the
     * priority phase started.
     */
    private fun checkSpeedFirstResponses() {
        if (speedFirstResponses.isEmpty()) {
            finishWithNoResponse()
        } else {
            Timber.d("Received response in speed first period >>> apply first response domain data")
            // Speed-first ignores priority and takes the domain whose check succeeded first.
            applyDomain(speedFirstResponses.first())
        }
    }

    /**
     * Returns the manager to INIT so start() can run again; the caches and stored preferences are
     * kept.
     */
    private fun reset() {
        healthCheckUrlDisposables.value.clear()
        periodTimerDisposables.value.clear()
        preferenceDomains.clear()
        priorityResponses.clear()
        speedFirstResponses.clear()
        period = Period.INIT
    }

    /**
     * Skips the single-domain and preference checks and begins probing all domains at once.
     */
    fun startPriorityPeriod() {
        processPriorityDomain()
    }

    fun start() {
        processDomains()
    }

    fun getAppGateway(): Domain.Gateway? {
        // When no preference is stored the cache stays null, so each call reads preferences again
        // until a domain is applied.
        return appGatewayCache ?: run {
            // get from preference
            val domain = getSwitchableApiGatewayPreference()
            appGatewayCache = domain?.app
            appGatewayCache
        }
    }

    fun getAppGatewayUrl(): String {
        val gateway = getAppGateway()
        // Concatenates domain, path and version with no separators added; "" when no gateway is
        // known.
        return if (gateway == null) {
            ""
        } else {
            "${gateway.domain}${gateway.path}${gateway.version}"
        }
    }

    fun getDocGateway(): Domain.Gateway? {
        return docGatewayCache ?: run {
            // get from preference
            val domain = getSwitchableApiGatewayPreference()
            docGatewayCache = domain?.doc
            docGatewayCache
        }
    }

    fun getDocGatewayUrl(): String {
        val gateway = getDocGateway()
        return if (gateway == null) {
            ""
        } else {
            "${gateway.domain}${gateway.path}${gateway.version}"
        }
    }

    fun getFacadeGateway(): Domain.Gateway? {
        return facadeGatewayCache ?: run {
            // get from preference
            val domain = getSwitchableApiGatewayPreference()
            facadeGatewayCache = domain?.facade
            facadeGatewayCache
        }
    }

    fun getFacadeGatewayUrl(): String {
        val gateway = getFacadeGateway()
        return if (gateway == null) {
            ""
        } else {
            "${gateway.domain}${gateway.path}${gateway.version}"
        }
    }

    fun getNewFacadeGatewayUrl(): String {
        // Same URL as getFacadeGatewayUrl with the first service name replaced by the second
        // wherever it occurs.
        return getFacadeGatewayUrl().replace("move5-facade-service", "move-service-facade")
    }

    fun getStatusObservable(): Observable<Status> {
        return statusSubject
    }

    fun getSwitchableApiGatewayPreference(): Domain? {
        val preferenceDomainJsonString = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("pref_switchable_api_gateway_preference", null)
        // A missing or empty stored value yields null without touching the mapper.
        return if (preferenceDomainJsonString.isNullOrEmpty()) {
            null
        } else {
            // Unreadable JSON is logged and treated as no preference rather than thrown to the
            // caller.
            try {
                mapperLazy.value.readValue(preferenceDomainJsonString, Domain::class.java)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }
    }
}
