/*
 * Sets up the process-wide Android application object. Hilt injects lazily resolved collaborators.
 * onCreate then runs a fixed sequence: it installs an RxJava error handler, registers activity and
 * component callbacks, starts the push, attribution, monitoring and analytics SDKs, subscribes to
 * unauthorized-error events, copies stored credentials into encrypted preferences and hands the
 * context to DSAFramework. A companion object keeps the most recent BaseActivity seen on create or
 * resume, and the unauthorized-error subscription passes that activity to the logout handler.
 * WorkManager gets its workers from the injected Hilt factory through Configuration.Provider.
 */
package com.teldelor.move5.application

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.adobe.mobile.Config
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldelor.dsaframework.DSAFramework
import com.teldelor.move.app.common.ApplicationLifecycleHandler
import com.teldelor.move.data.AppData
import com.teldelor.move.data.pref.AuthSharedPref
import com.teldelor.move.data.pref.EncryptedAuthSharedPref
import com.teldelor.move.services.service.UnauthorizedEventManager
import com.teldelor.move5.application.notification.MoveNotificationOpenedHandler
import com.teldelor.newmove.activity.base.BaseActivity
import com.teldelor.newmove.external.api.model.ErrorMessage
import com.teldelor.newmove.fragment.common_dialog.NoNetworkDialogFragment
import com.teldelor.newmove.tool.admin.AdminManager
import com.teldelor.newmove.tool.analytics.Move5Event
import com.teldelor.newmove.tool.base.LogoutEventManager
import com.teldelor.newmove.tool.base.NetworkErrorManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.newrelic.agent.android.NewRelic
import com.onesignal.OneSignal
import dagger.Lazy
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import timber.log.Timber

@HiltAndroidApp
class MoveApplication : Hilt_MoveApplication(), Configuration.Provider {
    var noNetworkDialogFragment: NoNetworkDialogFragment? = null

    companion object {
        /**
         * Static, so it outlives any single activity; it is replaced on each BaseActivity create
         * or resume and nothing in this class clears it, so it can refer to a destroyed activity
         * until the next one arrives.
         */
        private var currentActivity: Activity? = null
        fun setActivity(activity: Activity?) {
            currentActivity = activity
        }

        /**
         * Raw value with no lifecycle check; use getActiveActivity when a destroyed or finishing
         * activity must be excluded.
         */
        val activity: Activity?
            get() = currentActivity

        // Returns the current activity only while it is neither destroyed nor finishing
        fun getActiveActivity(): Activity? {
            // A null value falls through to the final return, so the result is null both when
            // nothing was recorded and when the recorded activity is unusable.
            if (activity != null) {
                if (activity!!.isDestroyed ||
                    activity!!.isFinishing
                ) {
                    return null
                }
            }
            return activity
        }
    }

    /**
     * Each Lazy defers building its dependency until the first get(); field injection itself
     * happens during super.onCreate(), so these fields are only usable after it.
     */
    @Inject
    lateinit var moveNotificationOpenedHandler: Lazy<MoveNotificationOpenedHandler>

    @Inject
    lateinit var unauthorizedEventManager: Lazy<UnauthorizedEventManager>

    @Inject
    lateinit var logoutEventManager: Lazy<LogoutEventManager>

    @Inject
    lateinit var oldAuthSharedPref: Lazy<AuthSharedPref>

    @Inject
    lateinit var encryptedAuthSharedPref: Lazy<EncryptedAuthSharedPref>

    @Inject
    lateinit var appData: Lazy<AppData>

    @Inject lateinit var networkErrorManager: Lazy<NetworkErrorManager>
    @Inject lateinit var adminManager: Lazy<AdminManager>
    @Inject lateinit var configRepository: Lazy<ConfigRepository>

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * Lets WorkManager create workers through the Hilt factory so they can receive injected
     * dependencies; reading it before injection would throw, because workerFactory is lateinit.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()


    private lateinit var applicationLifecycleHandler: ApplicationLifecycleHandler

    private lateinit var debugOverlayView: View
    private var subscription: Disposable? = null

    private val disposables = CompositeDisposable()

    override fun onCreate() {
        // Must run first, since it performs the Hilt field injection that every later step reads
        // through the Lazy fields.
        super.onCreate()
        // Installed before any other setup so that errors from streams created by later steps go
        // through it.
        setupRxJavaErrorHandler()
        registerLifecycleHandler()
        registerActivityCallbacks()
        setupPlaceholder()
        initOneSignal()
        initAppsFlyer()
        initNewRelic()
        setupAdobeMobile()
        setupAuthMonitorEvent()
        // Runs on every launch; once a copy succeeds, the old store is cleared, so later launches
        // find no stored credentials and skip the copy.
        migrateAuthSharedPref()


        initDsaFramework()
    }

    private fun isWindowNotFocused(activity: Activity): Boolean {
        return !activity.hasWindowFocus()
    }

    private fun registerLifecycleHandler() {
        applicationLifecycleHandler = ApplicationLifecycleHandler()
        registerActivityLifecycleCallbacks(applicationLifecycleHandler)
        // The same handler object receives both activity events and component callbacks such as
        // configuration and low-memory notifications.
        registerComponentCallbacks(applicationLifecycleHandler)
    }

    // Moves stored credentials from the legacy preferences into the encrypted ones
    private fun migrateAuthSharedPref() {
        Timber.d("Migrating Auth Shared Pref")
        // Only runs when the legacy store reports credentials, so an empty legacy store leaves the
        // encrypted one untouched.
        if (oldAuthSharedPref.get().hasStoredCredentials()) {
            Timber.d("Migrating...")
            encryptedAuthSharedPref.get().setToken(oldAuthSharedPref.get().getToken())
            encryptedAuthSharedPref.get().setRefreshToken(oldAuthSharedPref.get().getRefreshToken())
            encryptedAuthSharedPref.get().setTTL(oldAuthSharedPref.get().getTTL())
            encryptedAuthSharedPref.get().setBase64Token(oldAuthSharedPref.get().getBase64Token())

            Timber.d("Clearing Old Pref...")
            // Cleared only after all four values are written; if a setter throws, the legacy
            // values remain in place for the next launch.
            oldAuthSharedPref.get().clear()
        }
    }

    private fun setupAdobeMobile() {
        // The context is set before the config stream is overridden; a missing or unreadable asset
        // is reported to Crashlytics instead of stopping startup.
        Config.setContext(this.applicationContext)
        try {
            val inputStream: InputStream = this.assets.open("ADBMobileConfig.json")
            Config.overrideConfigStream(inputStream)
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Only BaseActivity subclasses become the tracked current activity, while every
                // activity still reaches the network error manager on start and resume.
                if (activity is BaseActivity) {
                    setActivity(activity)
                }
            }
            override fun onActivityDestroyed(activity: Activity) {
            }
            override fun onActivityPaused(activity: Activity) {
            }
            override fun onActivityResumed(activity: Activity) {
                if (activity is BaseActivity) {
                    setActivity(activity)
                }

                // Set for every activity and repeated after onActivityStarted, so the manager
                // follows whichever activity returns to the foreground.
                networkErrorManager.get().setCurrentActivity(activity)
            }
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityStarted(activity: Activity) {
                setupDebugOverlayView(activity)

                networkErrorManager.get().setCurrentActivity(activity)
            }
            override fun onActivityStopped(activity: Activity) {
            }
        })
    }

    private fun initAppsFlyer() {
        // conversionDataListener is a property initialised during construction, so it is already
        // set when onCreate calls this even though it is declared below.
        AppsFlyerLib.getInstance()
            .init("YOUR_APPSFLYER_DEV_KEY", conversionDataListener, applicationContext)
        AppsFlyerLib.getInstance().start(this)
    }

    private val conversionDataListener: AppsFlyerConversionListener =
        object : AppsFlyerConversionListener {
            override fun onAppOpenAttribution(map: MutableMap<String, String>) {}
            override fun onAttributionFailure(s: String) {}
            override fun onConversionDataFail(s: String) {}
            override fun onConversionDataSuccess(map: MutableMap<String, Any>) {
            }
        }

    private fun setupAuthMonitorEvent() {
        Timber.d("LogoutEventController setupAuthMonitorEvent in application")
        // Events are delivered on the main thread; each one logs TOKEN_EXPIRE and passes the last
        // recorded activity, which may be null or finishing, along with the event cast to
        // ErrorMessage. A stream error is only logged, and because RxJava ends the stream after
        // onError, this class receives no further events from it.
        subscription = unauthorizedEventManager.get().errorMessages()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            onUnauthorized: Any? ->
                Move5Event.TOKEN_EXPIRE.log()
                logoutEventManager.get().handleUnauthorizedError(activity, onUnauthorized as ErrorMessage)
            },

            { error: Any? ->
                Timber.e(error as Throwable) })
    }

    private fun setupDebugOverlayView(activity: Activity) {
    }

    private fun initDsaFramework() {
        // Receives the application rather than an activity, so the framework holds a context that
        // lives as long as the process.
        DSAFramework.setApplicationContext(this)
    }

    private fun initNewRelic() {
        NewRelic.withApplicationToken("YOUR_NEW_RELIC_APP_TOKEN")
            .start(applicationContext)


    }

    private fun initOneSignal() {

        OneSignal.initWithContext(this)

        // OneSignal Initialization
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")

        // apply returns the handler after giving it this application, so the same lazily created
        // instance is both configured and registered.
        val moveOpenedHandler = moveNotificationOpenedHandler.get().apply {
            setApplicationInstance(this@MoveApplication)
        }

        OneSignal.setNotificationOpenedHandler(moveOpenedHandler)
    }


    // Network and interruption errors from disposed streams are ignored, other exceptions are reported,
    // and anything else is passed to the thread's uncaught exception handler
    private fun setupRxJavaErrorHandler() {
        RxJavaPlugins.setErrorHandler { throwable ->
            var e = throwable
            // RxJava wraps errors it cannot deliver in UndeliverableException, so unwrapping lets
            // the checks below test the real cause. For example, an IOException raised after a
            // network stream was disposed arrives as UndeliverableException(cause=IOException) and
            // is only logged.
            if (e is UndeliverableException) {
                e = e.cause
            }

            // If the wrapper has no cause, e becomes null, fails both type checks and reaches the
            // uncaught-handler branch.
            if (e is IOException || e is InterruptedException) {
                Timber.i(e, "Undeliverable network exception ignored (stream already disposed)")
            } else if (e is Exception) {
                Timber.i(e, "Undeliverable exception ignored")
                FirebaseCrashlytics.getInstance().recordException(e)
            } else {
                // Errors and other non-Exception throwables go to the current thread's handler, so
                // they surface like an ordinary uncaught crash; when no handler is set they are
                // dropped.
                val currentThread = Thread.currentThread()
                val uncaughtExceptionHandler = currentThread.uncaughtExceptionHandler
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(currentThread, e)
                }
            }
        }
    }




    private fun setupPlaceholder() {
    }
}
