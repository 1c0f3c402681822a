/*
 * Hosts the main screen: a bottom tab bar where each of five tabs owns a nested navigation graph,
 * plus the startup work and lifecycle hooks around it. onCreate builds the tab bar, registers a
 * cache listener, starts Rx subscriptions that share activityDisposables, loads configuration and
 * runs a coroutine that fetches server data before showing status dialogs. Navigation targets come
 * from the launching intent, from onNewIntent and from tab-select events, and all of them end up
 * in bottomNavigator or handleNavigationHolder. Cache events, config changes and
 * resume-from-background each fan out to the injected managers. onDestroy disposes the shared
 * subscriptions and unregisters the cache callback.
 */
package com.teldelor.move5.application.ui.main

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldelor.move.R
import com.teldelor.move.app.model.Status
import com.teldelor.move.cache.AppCache
import com.teldelor.move.cache.CacheConfig
import com.teldelor.move.cache.ICache
import com.teldelor.move5.MainMovePlusDirections
import com.teldelor.move5.application.common.OnConfigListener
import com.teldelor.move5.application.ui.moveplus.FindClinicsActivity
import com.teldelor.move5.databinding.ActivityMainBinding
import com.teldelor.newmove.activity.ContactAgentActivity
import com.teldelor.newmove.activity.move_plus.MovePlusActivity
import com.teldelor.newmove.activity.self_challenge.SelfChallengeMainActivity
import com.teldelor.newmove.bg_health_data_sync.BackgroundSyncManager
import com.teldelor.newmove.exception.NoUserOverallFoundException
import com.teldelor.newmove.external.api.facade.model.CasMember
import com.teldelor.newmove.external.in_app_update.InAppUpdateManager
import com.teldelor.newmove.fragment.dashboard.AnimationLevelManager
import com.teldelor.newmove.fragment.program.MoveProgramIntroDialogFragment
import com.teldelor.newmove.my_policy.MyPolicyDeepLink
import com.teldelor.newmove.my_policy.viewmodel.MyPolicyRoutingViewModel
import com.teldelor.newmove.rewards.rewardz.RewardzManager
import com.teldelor.newmove.rewards.use_case.GetChallengeLanding
import com.teldelor.newmove.tool.MoveNotificationManager
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.base.LegacyMessageDialogManager
import com.teldelor.newmove.tool.challenge.OnBoardingCompletionManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.main.MainAnnouncementManager
import com.teldelor.newmove.tool.main.MainConfigurationManager
import com.teldelor.newmove.tool.main.MainGoalRollOverManager
import com.teldelor.newmove.tool.main.MainLifeGuardManager
import com.teldelor.newmove.tool.main.MainOnBoardingManager
import com.teldelor.newmove.tool.main.MainTrackerManager
import com.teldelor.newmove.tool.main.MainUserStatusManager
import com.teldelor.newmove.tool.navigation.NavigationHolder
import com.teldelor.newmove.tool.navigation.RedirectManager
import com.teldelor.newmove.tool.navigation.setupWithNavController
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.rx.addDisposable
import com.teldelor.newmove.widget.navigation.MoveBottomNavigator
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.onesignal.OneSignal
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import timber.log.Timber

/**
 * Main screen of the app, hosting the bottom tab navigation where every tab
 * owns its own nested navigation graph.
 */

@AndroidEntryPoint
@Instrumented
class MainActivity : Hilt_MainActivity() {

    /**
     * These are manager classes for handling sub components
     */
    @Inject lateinit var mainTrackerManager: MainTrackerManager
    @Inject lateinit var mainAnnouncementManager: MainAnnouncementManager
    @Inject lateinit var mainLifeGuardManager: MainLifeGuardManager
    @Inject lateinit var mainUserStatusManager: MainUserStatusManager
    @Inject lateinit var mainOnBoardingManager: MainOnBoardingManager
    @Inject lateinit var moveNotificationManager: MoveNotificationManager
    @Inject lateinit var animationLevelManager: AnimationLevelManager
    @Inject lateinit var legacyMessageDialogManager: LegacyMessageDialogManager
    /**
     * Its status is reset at the start of each onCreate, before any sync work in this class
     * begins.
     */
    @Inject lateinit var syncingProcessManager: SyncingProcessManager
    /**
     * Turns intent data strings into NavigationHolder targets and decides whether a landing path
     * belongs to a main tab.
     */
    @Inject lateinit var redirectManager: RedirectManager
    @Inject lateinit var rewardzManager: RewardzManager
    @Inject lateinit var getChallengeLanding: GetChallengeLanding
    @Inject lateinit var analyticsManager: AnalyticsManager
    /**
     * The background sync scheduler is rechecked on pause and on HEALTH_TRACKER or
     * COUNTRY_CONFIG_DATA cache events.
     */
    @Inject lateinit var backgroundSyncManager: BackgroundSyncManager

    /**
     * Stays null until setupBottomNavigationBar runs. Callers use safe calls, so tab selection and
     * title updates before that point do nothing.
     */
    private var bottomNavigator: MoveBottomNavigator? = null

    /**
     * Filled by setupWithNavController, mapping each nested graph id to its host fragment tag.
     * Because it is lateinit, notifyConfigListeners must not run before setupBottomNavigationBar.
     */
    private lateinit var graphIdToTagMap: SparseArray<String>

    /**
     * Emits the NavHostFragment of the selected tab. Back handling, up navigation and the my_goals
     * deep link all read it.
     */
    private var navHostLiveData: LiveData<NavHostFragment>? = null

    /**
     * Passed through isActivityLaunched to the tracker manager's upload and sync calls.
     */
    private var isLaunched: Boolean = false

    /**
     * Holds the notification collection started in onResume, so it can be cancelled in onPause or
     * before a restart.
     */
    private var notificationJob: Job? = null

    /**
     * Evaluated on first access, which happens in onCreate only on a fresh start. Extras take
     * priority: an intent that has both extras and a data string is read through MainActivityArgs,
     * and the data string is ignored.
     */
    private val intentNavigationHolder: NavigationHolder? by lazy {
        // deep link start screen must be processed here
        when {
            this.intent?.extras != null -> MainActivityArgs.fromBundle(this.intent!!.extras!!).navigationHolder
            this.intent?.dataString != null -> redirectManager.toNavigationHolder(this.intent?.dataString ?: "")
            else -> null
        }
    }

    private lateinit var binding: ActivityMainBinding

    /**
     * Scoped to this activity through viewModels(), so it keeps its state across configuration
     * changes.
     */
    private val model : MainActivityViewModel by viewModels()

    @Inject
    lateinit var inAppUpdateManager : InAppUpdateManager

    @Inject
    lateinit var cache: AppCache

    @Inject lateinit var onBoardingCompletionManager: OnBoardingCompletionManager

    @Inject
    lateinit var mainConfigurationManager: MainConfigurationManager

    @Inject lateinit var mainGoalTimeManager: MainGoalRollOverManager

    private fun setCrashlyticsUserId() {
        // Called from the startup coroutine after service data has been fetched, so model.userId
        // reflects the downloaded data.
        FirebaseCrashlytics.getInstance().setUserId(model.userId)
    }

    private fun checkOnBoardingCompletion() {
        try {
            // A missing user overall is expected early on; it is logged and swallowed, so cache
            // events that trigger this check never crash the activity.
            onBoardingCompletionManager.checkOnBoardingReward()
        } catch (e: NoUserOverallFoundException) {
            // If there is no user overall, we should not check the on-boarding reward
            Timber.i(e, "No user overall data for determine the logic >>> skip it.")
        }
    }

    private val myPolicyViewModel: MyPolicyRoutingViewModel by viewModels()
    /**
     * Forwards every cache change to onCacheEvent. The value is force-unwrapped, so a null value
     * throws here. It is registered in onCreate and unregistered in onDestroy.
     */
    private val cacheCallback = ICache.Callback { key, value ->
        onCacheEvent(key, value!!)
    }
    /**
     * Shared with the lifeguard, announcement and onboarding managers. After onDestroy disposes
     * it, RxJava disposes anything added to it at once.
     */
    private val activityDisposables: CompositeDisposable = CompositeDisposable()

    private fun startLifeGuard() = mainLifeGuardManager.setupLifeGuardObservable(this, activityDisposables)

    private fun handleChallengeDetailIntent(intent: Intent) {
        // Check if there is a flag indicating that this is from the challenge detail screen
        if (intent.getBooleanExtra("FROM_CHALLENGE_DETAIL", false)) {
            // Replays a fixed request/result code pair with null data into both managers, as if an
            // activity result had arrived. This happens when the intent carries the
            // challenge-detail flag.
            mainTrackerManager.onActivityResult(9, 101, null, binding.layout)
            mainOnBoardingManager.onActivityResult(this, activityDisposables, 9, 101, null)
        }
    }

    private fun startAnnouncements() = mainAnnouncementManager.setupObservable(this, activityDisposables)

    /**
     * These helpers take the activity explicitly and reach its private members. Callbacks and
     * observers use them instead of touching the fields directly.
     */
    companion object {
        private fun getNavHostLiveData(mainActivity: MainActivity) =  mainActivity.navHostLiveData

        private fun isActivityLaunched(mainActivity: MainActivity) = mainActivity.isLaunched

        private fun refreshOnConfigChange(mainActivity: MainActivity) {
            mainActivity.notifyConfigListeners()
        }

        private fun updateCrashlyticsUser(mainActivity: MainActivity) {
            mainActivity.setCrashlyticsUserId()
        }

        private fun updateFragmentListeners(mainActivity: MainActivity, fragments: MutableList<Fragment>) {
            mainActivity.dispatchConfigChange(fragments)
        }

        private fun onGraphChanged(mainActivity: MainActivity, navHostFragment: NavHostFragment) {
            /**
             * Notify the bottom navigation that the graph has updated with new graph parent
             */
            val validNavController = navHostFragment.navController
            // The bottom navigation is told the new graph id first, so the isDashboardShowing
            // checks inside refreshDashboardRollOver see the tab that was just selected.
            mainActivity.bottomNavigationManager.setGraphId(validNavController.graph.id)

            with (mainActivity) {
                refreshDashboardRollOver(validNavController)
                // Any My Policy deep link is cleared on each tab change, so a stale target is not
                // reused when the policies tab is entered later.
                myPolicyViewModel.deepLink = MyPolicyDeepLink.NONE // always reset the deeplink flags
            }

            // One analytics event per tab. The move_plus graph has no branch and sends nothing
            // here.
            when (navHostFragment.navController.graph.id) {
                R.id.main_dashboard -> mainActivity.analyticsManager.trackHomeNavigationIcon()
                R.id.my_policies -> mainActivity.analyticsManager.trackMyPoliciesNavIcon()
                R.id.main_rewards -> mainActivity.analyticsManager.trackRewardsPage()
                R.id.main_setting -> mainActivity.analyticsManager.trackProfileScreen()
            }
        }
    }

    /**
     * Starts the challenge completion modals and logs the outcome of each subscription.
     */
    private fun setupChallengeCompletionModals() {
        with(challengeCompletionManager) {
            // initialize runs before the two subscriptions start. Both are added to
            // activityDisposables so they end with the activity. Neither uses observeOn, so their
            // log callbacks run on the io and computation threads.
            initialize()

            activityDisposables.add(onDashboardPageOpened()
                    .subscribeOn(Schedulers.io())
                    .subscribe({ Timber.d("notify on dashboard page opened success") },
                            { Timber.w(it) }))

            activityDisposables.add(requestStartPollingChallengeCompletion()
                    .subscribeOn(Schedulers.computation())
                    .subscribe({ Timber.d("start polling challenge completion success")},
                            { Timber.d(it) }))
        }
    }

    private fun setupConfigChangeObservable() {
        // Each config-change event is moved to the main thread before notifyConfigListeners
        // touches fragments and tab titles.
        activityDisposables.addDisposable(configChangeManager.getConfigChangePublishSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ refreshOnConfigChange(this) }, { Timber.w(it) }))
    }

    private fun startGoalTimeTracking() = mainGoalTimeManager.requestGoalTimerTracker(this)

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // On recreation, onCreate skips building the tab bar. It is rebuilt here with no target,
        // and the tab saved by onSaveInstanceState is selected again.
        setupBottomNavigationBar(null)

        bottomNavigator?.selectTab(
            tabId = savedInstanceState.getInt("save_state_graph_id")
        )
    }

    /**
     * Notifies every config listener fragment of each tab, then refreshes the bottom navigation.
     */
    private fun notifyConfigListeners() {
        for(i in 0 until graphIdToTagMap.size()) {
            val graphId = graphIdToTagMap.keyAt(i)
            val tag: String? = graphIdToTagMap.valueAt(i)

            // A tab that has not been opened yet has no fragment under its tag. The nullable cast
            // then yields null and that tab is skipped.
            val navHostFragment = supportFragmentManager.findFragmentByTag(tag) as NavHostFragment?

            navHostFragment?.childFragmentManager?.let {
                // Only fragments directly inside each tab's host that implement OnConfigListener
                // are notified; deeper fragments are not reached here.
                it.fragments
                    .filterIsInstance<OnConfigListener>()
                    .forEach { validFragment ->  validFragment.onConfigChanged() }
            }
        }

        // Titles are refreshed after the fragments, so the tab labels reflect the new
        // configuration too.
        bottomNavigator?.updateTabTitles()
    }

    private fun observeModel() {
        model.observeAvatarUpdate(lifecycleOwner = this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The challenge-detail replay runs before the new navigation target is handled.
        handleChallengeDetailIntent(intent)
        handleNewIntentNavigation(intent)
    }

    /**
     * Notify parent when resuming from background state of app
     */
    override fun notifyResumeFromBackground() {
        // The country config, a tracker upload and in-app update availability are refreshed each
        // time. The goal rollover check runs only while the dashboard tab is showing.
        super.notifyResumeFromBackground()

        // always get latest value in un-managed viewmodel
        model.getCountryConfig()
        mainTrackerManager.uploadTrackerData(this, isActivityLaunched(this@MainActivity))

        // fetch latest inapp update availability
        inAppUpdateManager.getInAppUpdatePackage()

        if(bottomNavigationManager.isDashboardShowing()) {
            mainGoalTimeManager.checkRolloverOnClick(supportFragmentManager)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Navigates up in the selected tab's controller through the New Relic navigation wrapper.
        // It returns false when no host fragment has been emitted yet.
        return navHostLiveData?.value?.let { NavigationController.navigateUp(it.navController) } ?: false
    }

    override fun getToolbarId(): Int {
        return 0
    }

    override fun getToolbarTitleId(): Int {
        return 0
    }

    override fun getBackBtnToolbarViewId(): Int {
        return 0
    }

    private fun showQuitDialog() {

        val title = LocalizationKey.QuitAppTitle.translateOrEmpty()
        val btnOk = LocalizationKey.OkLabel.translateOrEmpty()
        val btnCancel = LocalizationKey.CancelLabel.translateOrEmpty()

        // The dialog cannot be cancelled. Only the positive button acts, finishing the activity;
        // the negative and neutral handlers do nothing.
        legacyMessageDialogManager.showMessageDialog(
            context = this,
            cancelable = false,
            title = title,
            message = LocalizationKey.QuitAppMessage.translateOrEmpty(),
            positive = btnOk,
            negative = btnCancel,
            neutral = null,
            onAlertButtonClickListener = object : LegacyMessageDialogManager.OnAlertButtonClickListener {
                override fun onNegativeClick(dialog: DialogInterface?, which: Int) {}

                override fun onPositiveClick(dialog: DialogInterface?, which: Int) {
                    finish()
                }

                override fun onNeutralClick(dialog: DialogInterface?, which: Int) {}

            }
        )
    }

    override fun onBackPressed() {
        // at the root of the current tab graph, ask before quitting
        val isAtMainGraphEndpoint = navHostLiveData?.value?.childFragmentManager?.backStackEntryCount == 0

        if (isAtMainGraphEndpoint) {
            showQuitDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // 0 is stored when the tab bar is missing, and onRestoreInstanceState then passes 0 to
        // selectTab.
        val graphId: Int = bottomNavigator?.getSelectedItemId() ?: 0
        // store current graph Id for now
        outState.putInt("save_state_graph_id", graphId)
    }

    override fun onResume() {
        super.onResume()

        // The collection is tied to lifecycleScope and is cancelled at pause.
        notificationJob?.cancel()
        // The previous job is cancelled before a new one starts, so repeated resumes never leave
        // two notification collections running.
        notificationJob = moveNotificationManager.registerNotification().launchIn(lifecycleScope)
    }

    override fun onPause() {
        // Cancelled before super.onPause, so no notification is collected while the activity is
        // paused.
        notificationJob?.cancel()
        notificationJob = null

        // resetting our recorded time interval
        mainTrackerManager.resetSyncStartMill()
        // Rechecked on each pause, so the background scheduler reflects the latest state when the
        // app leaves the foreground.
        backgroundSyncManager.checkBackgroundSyncScheduler()

        super.onPause()
    }

    /**
     * This is where we handle callbacks from the main scope e.g., step tracker dialog
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Timber.d("onActivityResult requestCode: %s | resultCode: %s | data %s", requestCode, resultCode, data)

        // Results go first to every top-level fragment of this activity, then to the tracker and
        // onboarding managers. The managers also get the binding layout or the shared disposables.
        val eligibleFragments = supportFragmentManager.fragments
        dispatchActivityResult(eligibleFragments, requestCode, resultCode, data)

        mainTrackerManager.onActivityResult(requestCode, resultCode, data, binding.layout)
        mainOnBoardingManager.onActivityResult(this, activityDisposables, requestCode, resultCode, data)
    }

    private fun getInitialDataFromServer() {
        // 1. download service; 2. show suspended dialog; 3. show terminated dialog; 4. upload data
        lifecycleScope.launch {
            // download service
            val serviceResource = model.fetchServiceData()
            // Set whether the fetch succeeded or failed; the status only affects the log line.
            model.initialDataFromServerCompleted = true
            Timber.d("download service: %s", if (serviceResource.status == Status.SUCCESS) "Success" else "Error")
            // update/prepare data
            getChallengeLanding.invoke().collect()
            // launch dialogs
            mainUserStatusManager.showSuspendedDialog(supportFragmentManager)
            mainUserStatusManager.showTerminatedDialog(supportFragmentManager)
            // update crashlytics userId
            updateCrashlyticsUser(this@MainActivity)
            // The full-page progress bar is hidden only after both status dialogs have been
            // requested, and before the tracker sync starts.
            uiComponentManager.hideFullPageProgressBar()
            // upload data
            mainTrackerManager.syncOnConnectionChange(this@MainActivity, isActivityLaunched(this@MainActivity))
        }
    }

    /**
     * Setting up bottom navigation by using the local bottom nav view
     */
    private fun setupBottomNavigationBar(targetNavigation: NavigationHolder?) {
        // Can run from onCreate or onRestoreInstanceState. Each call replaces graphIdToTagMap and
        // navHostLiveData with new instances.
        this.bottomNavigator = findViewById(R.id.bottomNavigationView)
        bottomNavigator?.setupTabs()

        // Maps each nested graph id to the tag of its host fragment
        graphIdToTagMap = SparseArray()

        // Tab order follows this list. When no target is given, 0 is passed as the first graph id.
        navHostLiveData = bottomNavigator?.setupWithNavController(
                navGraphIds = listOf(
                        R.navigation.main_dashboard,
                        R.navigation.main_move_plus,
                        R.navigation.main_rewards,
                        R.navigation.my_policies,
                        R.navigation.main_setting
                ),
                graphIdToTagMap = graphIdToTagMap,
                fragmentManager = supportFragmentManager,
                containerId = R.id.nav_host_container,
                targetFirstFragmentGraphId = targetNavigation?.graphId ?: 0
        )

        // Bound to this activity's lifecycle. Each emitted host runs onGraphChanged for analytics,
        // the rollover refresh and the deep-link reset.
        navHostLiveData?.observe(this) {
            onGraphChanged(this, it)
        }

        // Tab requests from the bottom navigation manager are moved to the main thread and applied
        // with their optional bundle. Errors are logged and end the subscription.
        val tabObservable = bottomNavigationManager.getTabSelectObservable()
        activityDisposables.addDisposable(tabObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                bottomNavigator?.selectTab(it.tabId, it.bundle)
            }, {
                Timber.w(it)
            }))
    }

    private fun handleGoalCompletion(value: Any) {
        // Only CasMember values act here; any other cache value is ignored.
        if (value is CasMember) {
            with(mainGoalTimeManager) {
                updateTrophyFromCasMember()
                // always refresh rolloverContent
                if(bottomNavigationManager.isDashboardShowing()) {
                    checkRolloverOnClick(supportFragmentManager)
                }
            }
        }
    }

    private fun refreshDashboardRollOver(navController: NavController) {
        // The navController argument is not read. The decision rests only on whether the dashboard
        // is showing.
        if(bottomNavigationManager.isDashboardShowing()) {
            Timber.d( "Dashboard tab selected")
            mainGoalTimeManager.checkRolloverOnClick(supportFragmentManager)
        }
    }

    private fun onCacheEvent(key: Int, value: Any) {
        Timber.d("key %s | value %s", key, value)
        // Keys without a branch are ignored. For HEALTH_TRACKER, the scheduler check and the
        // onboarding check both run before the remote tracker upload.
        when (key) {
            AppCache.HEALTH_DATA -> {
                mainTrackerManager.uploadByLocalTracker(this, isActivityLaunched(this))
            }
            AppCache.HEALTH_TRACKER -> {
                backgroundSyncManager.checkBackgroundSyncScheduler()
                checkOnBoardingCompletion() // Invoke the OnBoardingCompletionManager on cache change
                mainTrackerManager.uploadByRemoteTracker(this, isActivityLaunched(this))
            }
            AppCache.APPS_USER_OVERALL -> {
                checkOnBoardingCompletion()
            }
            AppCache.CAS_MEMBER -> {
                checkOnBoardingCompletion()
                handleGoalCompletion(value)
            }
            AppCache.COUNTRY_CONFIG_DATA -> {
                backgroundSyncManager.checkBackgroundSyncScheduler()
            }
        }
    }

    override fun onDestroy() {
        // Manager subscriptions and the challenge completion hook are shut down before the shared
        // disposables. The cache callback is unregistered before super.onDestroy.
        mainGoalTimeManager.disposeSubscription()
        challengeCompletionManager.onAppClosing()
        activityDisposables.dispose()
        activityDisposables.clear()

        unregisterCacheListener()

        super.onDestroy()
    }

    /**
     * Load the user configuration from server or local cached
     */
    private fun loadConfiguration() {
        // On success, top-level fragments are sent a config change. On error the failure is only
        // logged and no listener is notified.
        mainConfigurationManager.syncUserConfiguration(this, this, object: ConfigRepository.OnLoadConfigListener {
            override fun onError() {
                Timber.d("Load configuration failed.")
            }

            override fun onSuccess() {
                Timber.d("Load configuration success.")
                updateFragmentListeners(this@MainActivity, supportFragmentManager.fragments)
            }
        })
    }


    private fun unregisterCacheListener() { CacheConfig.unregister(cacheCallback) }

    private fun registerCacheListener() = CacheConfig.register(cacheCallback)

    /**
     * The view binding must be set first, because the tracker manager is later given
     * binding.layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        syncingProcessManager.resetStatus()

        if(savedInstanceState == null) {
            // Runs only on a fresh start: pending OneSignal notifications are cleared and the tab
            // bar is built with the intent's target tab.
            OneSignal.clearOneSignalNotifications()

            setupBottomNavigationBar(intentNavigationHolder)
        }

        registerCacheListener()

        observeModel()

        startLifeGuard()

        startAnnouncements()

        // start the timer for the goals
        startGoalTimeTracking()

        // The challenge modals and the config listener are set up before configuration loading and
        // the server fetch start.
        setupChallengeCompletionModals()

        // listener for configuration changes
        setupConfigChangeObservable()

        // load the user configuration
        loadConfiguration()

        getInitialDataFromServer()

        // This runs on first creation only, using the target read from the launching
        // intent.
        if (savedInstanceState == null) {
            // Runs after the tab bar exists, so selecting the target tab and observing
            // navHostLiveData work.
            handleNavigationHolder(targetNavigation = intentNavigationHolder)
        }
        model.getCountryConfig()
    }

    private fun handleNewIntentNavigation(intent: Intent) {
        // fall back to the intent data when no navigation target was passed
        val finalNavigation: NavigationHolder? = intent.getParcelableExtra<NavigationHolder>("intent_open_target_navigation_key")
                ?: redirectManager.toNavigationHolder(intent.data?.toString() ?: "")

        // navigate
        handleNavigationHolder(finalNavigation)
    }

    /**
     * Handles deeplink and route to corresponding tab
     */
    private fun handleNavigationHolder(targetNavigation: NavigationHolder?) {
        // A negative graph id skips tab switching. The tab is only selected when the current graph
        // is unknown or differs from the target.
        if (targetNavigation != null && targetNavigation.graphId >= 0) {
            val getCurrentGraphId = bottomNavigationManager.getCurrentGraphId()
            val targetGraphId = targetNavigation.graphId
            if (getCurrentGraphId == null || getCurrentGraphId != targetGraphId) {
                bottomNavigationManager.selectTab(targetGraphId)
            }
        }

        val landingPath = targetNavigation?.landingPath ?: ""
        // A null target gives an empty landing path, and isMainTabPath decides on "". When it is
        // false, nothing past this point runs.
        val validPath = redirectManager.isMainTabPath(landingPath)

        if(!validPath) return

        val targetPath = targetNavigation?.path

        if (targetPath == null || targetPath.isEmpty()) return

        try {
            // Exact paths open dedicated screens. If a guarded branch's condition is false, such
            // as self challenge being disabled, the path falls through to the generic ACTION_VIEW
            // at the end.
            if (targetPath == "move://main/contact_agent") {
                startActivity(Intent(this@MainActivity, ContactAgentActivity::class.java))
            } else if (targetPath == "move://reward/rewards") {
                startActivity(rewardzManager.createRewardHomeIntent(this@MainActivity))
            } else if (targetPath.startsWith("move://specific_rewards")) {
                val rewardId = targetPath.removePrefix("move://specific_rewards").removePrefix("/")

                if(rewardId.isNotEmpty()) {
                    startActivity(rewardzManager.createRewardIntent(this@MainActivity, rewardId))
                }
            } else if (targetPath == "move://main/self_set_target" && model.selfChallengeLogic.isEnable()) {
                startActivity(Intent(this@MainActivity, SelfChallengeMainActivity::class.java))
            } else if (targetPath == "move://myhealth/my_goals") {
                // wait for the my-health destination, then navigate on to the nested goals screen once
                val navHostFragment = getNavHostLiveData(this@MainActivity)

                // Waits until the emitted host's current destination is myHealthFragment,
                // navigates once, then removes itself. If that never happens, the lifecycle-bound
                // observer is dropped when the activity is destroyed.
                navHostFragment?.observe(this@MainActivity, object : Observer<NavHostFragment> {
                    override fun onChanged(it: NavHostFragment) {
                        val isCurrentGraph = it.navController.currentDestination?.id == R.id.myHealthFragment

                        if (isCurrentGraph) {
                            val action = MainMovePlusDirections.toMyHealthFragment(targetNavigation)
                            it.navController.navigate(action)

                            getNavHostLiveData(this@MainActivity)?.removeObserver(this)
                        }
                    }
                })

            } else if (targetPath == "move://main/move_key_activation" && model.isEligibleToActivate()) {
                showMoveProgramIntro()
            } else if (targetPath == "move://myhealth/explore"){
                startActivity(Intent(this@MainActivity, MovePlusActivity::class.java))
            }else if (targetPath == "move://myhealth/find_clinics"){
                startActivity(Intent(this@MainActivity, FindClinicsActivity::class.java))
            } else {
                // Any other path is handed to the system as a VIEW intent. A missing handler
                // raises ActivityNotFoundException, which is caught below.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(targetPath)
                startActivity(intent)
            }

        } catch (e: ActivityNotFoundException) {
            Timber.d("No Deeplink handler, missing <nav-graph> in manifest?")
            Timber.d(e)
        } catch (e: Exception) {
            // Any other failure, such as a navigate call rejected by the controller, is logged
            // without its stack trace and otherwise ignored.
            Timber.e("Deeplink Invalid")
        }
    }
    private fun showMoveProgramIntro() {
        val dialog = MoveProgramIntroDialogFragment.newInstance(2, 2)
        val tag = MoveProgramIntroDialogFragment::class.java.simpleName
        // The class simple name is used as the fragment tag when the intro dialog is shown.
        dialog.show(supportFragmentManager, tag)
    }


}
