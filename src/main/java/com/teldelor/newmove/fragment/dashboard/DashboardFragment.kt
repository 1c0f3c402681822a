/*
 * Runs the home dashboard screen. The screen's layout and widgets belong to the injected
 * dashboardView, and this class routes that view's Rx streams (pull-to-refresh, status taps, item
 * clicks, inbox taps, level events) to navigation, activity launches and analytics. Tracker
 * syncing drives most redraws: the status stream from syncingProcessManager and the cache callback
 * both funnel into updateDashboardUi. All subscriptions go into compositeDisposable, which is
 * created in onViewCreated and disposed in onDestroyView, so every helper that subscribes must run
 * between those two calls. The navigation listener is attached only between onResume and onPause,
 * and the cache callback is registered only while the view exists.
 */
package com.teldelor.newmove.fragment.dashboard

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.teldelor.dacadoo.toast.ToastDisplayManager
import com.teldelor.move.R
import com.teldelor.move.app.model.Status
import com.teldelor.move.cache.AppCache
import com.teldelor.move.cache.ICache
import com.teldelor.move.cache.CacheConfig
import com.teldelor.move.data.AppData
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.move5.application.common.OnConfigListener
import com.teldelor.move5.application.ui.deviceselection.DeviceSelectionActivity
import com.teldelor.move5.application.ui.deviceselection.DeviceSelectionFragmentArgs
import com.teldelor.move5.application.ui.moveplus.MovePlusPackageManager
import com.teldelor.move5.application.ui.verifyemail.VerifyEmailActivity
import com.teldelor.move5.application.ui.verifyemail.VerifyEmailFragmentArgs
import com.teldelor.move5.application.ui.webview.WebViewActivity
import com.teldelor.move5.application.ui.webview.WebViewFragmentArgs
import com.teldelor.newmove.account_merge.AccountMergeActivity
import com.teldelor.newmove.account_merge.use_case.CheckAccountMergeUseCase
import com.teldelor.newmove.activity.CaloriesHistoryActivity
import com.teldelor.newmove.activity.MoveProgramDetailsActivity
import com.teldelor.newmove.activity.SetupTrackerActivity
import com.teldelor.newmove.activity.StepHistoryActivity
import com.teldelor.newmove.activity.move_key.LinkMoveKeyInAppActivity
import com.teldelor.newmove.activity.self_challenge.SelfChallengeMainActivity
import com.teldelor.newmove.auth_complexity.PasswordSecureActivity
import com.teldelor.newmove.auth_complexity.use_case.CheckMandatory
import com.teldelor.newmove.biometric.BiometricManager
import com.teldelor.newmove.epoxy.dashboard.DashboardCashbackModel_
import com.teldelor.newmove.epoxy.dashboard.DashboardChallengeInProgressModel_
import com.teldelor.newmove.epoxy.dashboard.DashboardChallengePendingStartModel_
import com.teldelor.newmove.epoxy.dashboard.DashboardChallengeUpcomingModel_
import com.teldelor.newmove.epoxy.dashboard.DashboardDASModel_
import com.teldelor.newmove.epoxy.dashboard.DashboardDailyActivityModel_
import com.teldelor.newmove.epoxy.dashboard.DashboardOfferTipModel_
import com.teldelor.newmove.epoxy.dashboard.DashboardSetupMoveKeyModel_
import com.teldelor.newmove.epoxy.dashboard.DashboardSetupTrackerModel_
import com.teldelor.newmove.epoxy.dashboard.DashboardTitleModel_
import com.teldelor.newmove.epoxy.dashboard.DashboardTodayStepModel_
import com.teldelor.newmove.epoxy.dashboard.compose.CustomerAppBannerModel_
import com.teldelor.newmove.epoxy.dashboard.compose.DashboardExclusiveOfferComposeModel_
import com.teldelor.newmove.epoxy.dashboard.compose.DashboardPortfolioComposeModel_
import com.teldelor.newmove.epoxy.dashboard.compose.update_contact.DashboardUpdateContactInfoModel_
import com.teldelor.newmove.epoxy.self_challenge.SelfChallengeDashboardBanner_
import com.teldelor.newmove.external.api.facade.model.BrowserMode
import com.teldelor.newmove.external.api.facade.model.SurveyPullAction
import com.teldelor.newmove.fragment.dashboards.DashboardCustomiseViewModel
import com.teldelor.newmove.fragment.movekey.LinkMoveKeyInAppFragmentArgs
import com.teldelor.newmove.fragment.program.MoveProgramIntroDialogFragment
import com.teldelor.newmove.fragment.setup_tracker.SetupTrackerV2FragmentArgs
import com.teldelor.newmove.language.LanguageViewModel
import com.teldelor.newmove.my_policy.MyPolicyDeepLink
import com.teldelor.newmove.my_policy.MyPolicyRoutingFragmentArgs
import com.teldelor.newmove.staff_activation.OnBoardStaffActivationRewardActivity
import com.teldelor.newmove.staff_activation.viewmodel.StaffActivationViewModel
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.challenge.ChallengeCompletionManager
import com.teldelor.newmove.tool.challenge.OnBoardingCompletionManager
import com.teldelor.newmove.tool.dialog.DialogDispatcher
import com.teldelor.newmove.tool.leadgen.LeadGenManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.main.MainConfigurationManager
import com.teldelor.newmove.tool.main.MainTrackerManager
import com.teldelor.newmove.tool.navigation.BottomNavigationManager
import com.teldelor.newmove.tool.navigation.RedirectManager
import com.teldelor.newmove.tool.rating.AppRatingManager
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager
import com.teldelor.newmove.tool.tracker.TrackerManager
import com.teldelor.newmove.update_contact.UpdateContactInfoActivity
import com.teldelor.newmove.utility.android.AppDirectionUtil
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import com.teldelor.newmove.utility.rx.addDisposable
import com.teldelor.newmove.widget.MoveSwipeRefreshLayout
import com.teldelor.newmove.widget.snackbar.MoveSnackBar
import com.teldelor.survey_monkey.SurveyMessageDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment(), OnConfigListener {
	/**
	 * A new instance is created in each onViewCreated and disposed in onDestroyView. Adding to it
	 * before the first onViewCreated would hit an uninitialised lateinit.
	 */
	private lateinit var compositeDisposable: CompositeDisposable
	/**
	 * disposePendingDisposable disposes this subscription and resets it to null on every pause.
	 */
	private var pendingDisposable: Disposable? = null
	/**
	 * Registered as a property initialiser so the launcher exists before the fragment starts, as
	 * the Activity Result API requires. A false result means ACTIVITY_RECOGNITION was denied, and
	 * the user is then pointed to the app's settings screen.
	 */
	private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
		if (!it) {
			showInsufficientPermissionDialog()
		}
	}

	@Inject
	lateinit var analyticsManager: AnalyticsManager
	@Inject
	lateinit var appCache: AppCache
	@Inject
	lateinit var appData: AppData
	@Inject
	lateinit var trackerManager: TrackerManager
	@Inject
	lateinit var mainTrackerManager: MainTrackerManager
	@Inject
	lateinit var mainConfigurationManager: MainConfigurationManager
	@Inject
	lateinit var policyTimeManager: PolicyTimeManager
	@Inject
	lateinit var syncingProcessManager: SyncingProcessManager
	@Inject
	lateinit var leadGenManager: LeadGenManager
	@Inject
	lateinit var animationLevelManager: AnimationLevelManager
	@Inject
	lateinit var challengeCompletionManager: ChallengeCompletionManager
	@Inject
	lateinit var dashboardView: DashboardView
	@Inject
	lateinit var redirectManager: RedirectManager
	@Inject
	lateinit var dialogDispatcher: DialogDispatcher
	@Inject
	lateinit var moveServiceManager: MoveServiceManager
	@Inject
	lateinit var appRatingManager: AppRatingManager
	@Inject
	lateinit var onboardingCompletionManager: OnBoardingCompletionManager
	@Inject
	lateinit var bottomNavigationManager: BottomNavigationManager
	@Inject
	lateinit var toastDisplayManager: ToastDisplayManager
	@SuppressLint("StaticFieldLeak")
	@Inject lateinit var biometricManager: BiometricManager
	@Inject lateinit var checkAccountMergeUseCase: CheckAccountMergeUseCase
	@Inject lateinit var checkMandatory: CheckMandatory
	@Inject lateinit var configRepository: ConfigRepository
	@Inject lateinit var movePlusPackageManager: MovePlusPackageManager
	/**
	 * The dashboard and staff-activation view models are scoped to this fragment. The language and
	 * customise view models are shared through the activity, so changes made in the customise
	 * dialog and language updates reach this screen.
	 */
	private val dashboardViewModel by viewModels<DashboardViewModel>()
	private val languageViewModel by activityViewModels<LanguageViewModel>()
	private val staffActivationViewModel by viewModels<StaffActivationViewModel>()
	private val dashboardCustomiseViewModel by activityViewModels<DashboardCustomiseViewModel>()

	/**
	 * Watches the pull-to-refresh circle. The "release to sync" text appears only when the circle
	 * is dragged at least triggeringHeight down, a device is connected and no sync is running
	 * (status COMPLETED or ERROR). For example, with triggeringHeight 200, top 150 changes nothing
	 * and top 220 shows the text.
	 */
	private val circleViewPositionChangeListener = object : MoveSwipeRefreshLayout.CircleViewPositionChangeListener {
		override fun onPositionChanged(top: Int) {
			if (top >= dashboardView.triggeringHeight) {
				if ((syncingProcessManager.status == SyncingProcessManager.STATUS.COMPLETED ||
							syncingProcessManager.status == SyncingProcessManager.STATUS.ERROR)
						&& dashboardViewModel.isConnectedDevice) {
					val readyToSync = translateOrEmpty(LocalizationKey.DashboardReleaseToSync)
					dashboardView.showTrackerStatus(readyToSync,
						syncingProcessManager.status,
						dashboardViewModel.isConnectedDevice)
				}
			}
		}

		// Checking isReleaseToSyncShowing links the release to the text shown by
		// onPositionChanged, so a short pull that never reached the threshold starts no sync. The
		// flag true marks this connected-device path. The refreshes stream reports false for
		// unconnected devices.
		override fun onTouchEnded() {
			if (dashboardView.isReleaseToSyncShowing) {
				startTrackerSync()
				analyticsManager.trackPullToRefresh(true)
			}
		}
	}

	/**
	 * Runs on every navigation change while the fragment is resumed, so both popups are checked
	 * again whenever the user moves between destinations.
	 */
	private val destinationChangedListener = NavController.OnDestinationChangedListener { _, _, _ ->
		showConnectTrackerPopupIfNeeded()
		showStaffOnBoardRewardIfNeeded()
	}

	/**
	 * CacheConfig calls this for each changed cache key. Health data, day summaries, challenges,
	 * tracker and overall-user data redraw the dashboard, and the overall-user key also rechecks
	 * the staff on-boarding reward. A change to the new-user model redraws only. An account-merge
	 * change reruns the merge and password check, and the push-notification count refreshes the
	 * badge. Any other key is ignored.
	 */
	private val cacheCallback = ICache.Callback { key: Int, _: Any? ->
		if (key == AppCache.HEALTH_DATA || key == AppCache.HEALTH_DAY_SUMMARY_LIST || key == AppCache.CHALLENGES_LANDING || key == AppCache.HEALTH_TRACKER || key == AppCache.APPS_USER_OVERALL) {
			Timber.d("callback status: %s", syncingProcessManager.status)
			updateDashboardUi()
			if (key == AppCache.APPS_USER_OVERALL) showStaffOnBoardRewardIfNeeded()
		} else if (key == AppCache.NEW_USER_MODEL) {
			updateDashboardUi()
		} else if (key == AppCache.ACCOUNT_MERGE) {
				Timber.d("Dashboard - KEY_ACCOUNT_MERGE on change" + " -> checkAccountMergeFlow")
				checkAccountMergeFlow()

		} else if (key == AppCache.NUMBER_OF_PUSH_NOTI_NEED_TO_ACKNOWLEDGE) {
			Timber.d("Dashboard - updateInboxCount")
			dashboardView.setBadgeCount(appCache.pushNotiUnAcknowledgeCount)
		}
		Unit
	}

	private fun navigateToChallenge(challengeId: String) {
		findNavController().navigate(DashboardFragmentDirections.toChallengeDetailActivity(challengeId))
	}

	/**
	 * Subscribes to the modal event stream on the io scheduler and delivers its events on the main
	 * thread. The refreshes handler calls this on every pull, and each call adds one more
	 * subscription to compositeDisposable until the view is destroyed.
	 */
	private fun observeChallengeCompletion() {
		val disposable = challengeCompletionManager.modalEvents
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({
				}, {
				})
		compositeDisposable.addDisposable(disposable)
	}

	/**
	 * Both branches start their screen through the activity rather than the fragment, so the
	 * result for request code 9293 or 11 goes to the activity's onActivityResult. The Move key
	 * linking screen opens only once the email is verified; otherwise verification opens first.
	 */
	private fun linkMoveKeyOrVerifyEmail() {
		if (dashboardViewModel.isEmailVerified) {
			activity?.let {
				it.startActivityForResult(Intent(it, LinkMoveKeyInAppActivity::class.java).apply {
					putExtras(LinkMoveKeyInAppFragmentArgs(2).toBundle())
				}, 9293)
				// Replaces the default transition so the linking screen slides up while the
				// dashboard stays still.
				it.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
				analyticsManager.trackLeadGenHasMoveKey()
			}
		} else {
			Intent(context, VerifyEmailActivity::class.java).apply {
				putExtras(VerifyEmailFragmentArgs(
					entryPoint = "SettingsFragment")
					.toBundle())
			}.also {
				requireActivity().startActivityForResult(it, 11)
			}
		}
	}

	/**
	 * The cashback card opens the same dialog with first argument 1 instead of 2.
	 */
	private fun showMoveProgramIntroDialog() {
		MoveProgramIntroDialogFragment.newInstance(2, 2).show(
				parentFragmentManager,
				MoveProgramIntroDialogFragment::class.java.simpleName
		)

	}

	/**
	 * The single redraw path, used by the cache callback, configuration changes, sync completion
	 * and view creation. It reads the current sync status each time, maps it to text through the
	 * view model, updates the sync indicator and then rebuilds all sections through refresh.
	 */
	private fun updateDashboardUi() {
		Timber.d("update ui status: %s", syncingProcessManager.status)
		/**
		 * update status text
		 */
		dashboardView.showTrackerStatus(dashboardViewModel.getSyncingStatusText(syncingProcessManager.status),
			syncingProcessManager.status,
			dashboardViewModel.isConnectedDevice)

		dashboardView.updateSyncStatus(syncingProcessManager.status, dashboardViewModel.isConnectedDevice)

		dashboardView.refresh()
	}

	/**
	 * Runs only for a connected device. It shows the survey only when the result is SUCCESS with a
	 * non-empty surveyKey. It also checks for a dialog already shown under the same tag, so
	 * repeated sync completions do not stack dialogs.
	 */
	private fun pullNpsSurvey() {
		if (dashboardViewModel.isConnectedDevice) {
			val disposable = moveServiceManager.getNPSSurvey(SurveyPullAction.STEP_SYNC)
					.subscribe({
						if (it.status == Status.SUCCESS) {
							val data = it.data
							if (data != null && data.surveyKey.isNotEmpty()) {
								// parentFragmentManager throws IllegalStateException once the
								// fragment is detached. The survey result can arrive after that,
								// and the dialog is then skipped instead of crashing.
								try {
									if (parentFragmentManager.findFragmentByTag(SurveyMessageDialog::class.simpleName) == null) {
										val fragment = SurveyMessageDialog()
										val bundle = Bundle()
										bundle.putSerializable("data", data)
										fragment.arguments = bundle
										fragment.show(parentFragmentManager, SurveyMessageDialog::class.simpleName)
									}
								} catch (e: IllegalStateException) {
									Timber.w("parent fragment is null, ignore show dialog")
									Timber.d(e)

								}
							}
						} else {
							Timber.d("NPS Survey Error: ${it}")
						}
					}, {

					})
			compositeDisposable.addDisposable(disposable)
		}
	}

	/**
	 * The spinner turns on at once, without waiting for the first status event. The permission
	 * check runs on every sync start, including syncs started from onActivityResult.
	 */
	private fun startTrackerSync() {
		mainTrackerManager.startSync(viewLifecycleOwner)
		dashboardView.setLoading(true)
		requestActivityRecognitionPermissionIfNeeded()
	}

	/**
	 * Asks only on API 29 and later, where ACTIVITY_RECOGNITION is a runtime permission. It also
	 * requires that the permission is not yet granted and that isGoogleFitConnected reports true.
	 * A denial leads to the settings dialog through permissionLauncher.
	 */
	private fun requestActivityRecognitionPermissionIfNeeded() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
				&& ContextCompat.checkSelfPermission(
						requireContext(),
						Manifest.permission.ACTIVITY_RECOGNITION
				) != PackageManager.PERMISSION_GRANTED
				&& dashboardViewModel.isGoogleFitConnected()
		) {
			permissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
		}
	}

	private fun trackHomePageView() {
		if (dashboardViewModel.isCustomerAppEnabled()) {
			analyticsManager.trackCustomerAppBanner("Home Page")
		}
	}

	/**
	 * Only screens started with this fragment's own startActivityForResult report here; launches
	 * made through requireActivity() report to the activity. Request 1002 with result 2002 redraws
	 * and resyncs, 9293 with OK resyncs, and 1003 with OK (the update-contact card) rebuilds the
	 * sections and confirms the new email. All other results are ignored.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		if (requestCode == 1002 && resultCode == 2002) {
			refreshDashboard()
		} else if (requestCode == 9293 && resultCode == Activity.RESULT_OK) {
			startTrackerSync()
		}

		if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
			dashboardView.refresh()
			showEmailUpdatedSnackBar()
		}

	}

	/**
	 * Gives one 500 ms vibration at default amplitude, used only when a sync ends in ERROR.
	 */
	private fun vibrateDevice() {
		val vibratorService = context?.getSystemService(Context.VIBRATOR_SERVICE)
		val vibrator: Vibrator = vibratorService as Vibrator
		vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
	}

	/**
	 * Shows the connect-tracker dialog only when the view model asks for it and the staff
	 * on-boarding popup is not due, so the two never stack. The flag is dismissed before
	 * navigating, so later destination changes do not reopen it. Navigation happens only from the
	 * dashboard destination, since a NavController action used from any other destination throws.
	 */
	private fun showConnectTrackerPopupIfNeeded() {
		val shouldShowConnectTrackerPopup = dashboardViewModel.isShowConnectTrackerPopup()
		if (shouldShowConnectTrackerPopup
			&&
			!staffActivationViewModel.isOnBoardPopUpShouldShow()
		) {
			dashboardViewModel.dismissConnectTrackerPopup()
			// The dialog reports its "connect now" choice through this fragment result, which then
			// opens the same setup flow as a tap on the status line.
			setFragmentResultListener("connect_now_event") { _, _ ->
				openTrackerSetup()
			}
			val navController = findNavController()
			if (navController.currentDestination?.id == R.id.dashboard_dest) {
				navController.navigate(DashboardFragmentDirections.toDashboardConnectTrackerDialog())
			}
		}
	}

	/**
	 * Opens the staff/agent on-boarding reward once, on the shown dashboard (as it resumes, or when the member's status
	 * arrives), marked as shown before it opens so that no later check opens it again.
	 */
	@OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)
	private fun showStaffOnBoardRewardIfNeeded() {
		if (isResumed && staffActivationViewModel.isOnBoardPopUpShouldShow()) {
			staffActivationViewModel.markOnboardRewardShown()
			startActivity(Intent(requireContext(), OnBoardStaffActivationRewardActivity::class.java))
		}
	}

	/**
	 * Redraws from the current state first, then starts a sync whose status events redraw the
	 * screen again.
	 */
	private fun refreshDashboard() {
		updateDashboardUi()
		startTrackerSync()
	}

	/**
	 * Opens the system's app-details screen for this package, where the user can grant the denied
	 * permission by hand.
	 */
	private fun openAppSettings() {
		val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
		intent.data = Uri.fromParts("package", context?.getPackageName(), null)
		startActivity(intent)
	}

	/**
	 * With a connected device this opens device selection (argument 1); without one it opens
	 * tracker setup (argument 2) and logs the step-source choice. Both are started through the
	 * activity with request code 9, so their results go to the activity.
	 */
	private fun openTrackerSetup() {
		if (dashboardViewModel.isConnectedDevice) {
			requireActivity().startActivityForResult(Intent(activity, DeviceSelectionActivity::class.java).apply {
				putExtras(DeviceSelectionFragmentArgs(1).toBundle())
			}, 9)
		} else {
			requireActivity().startActivityForResult(
					Intent(activity, SetupTrackerActivity::class.java).apply {
						putExtras(SetupTrackerV2FragmentArgs(2).toBundle())
					},
					9)
			analyticsManager.trackStepSourceChoice()
		}
	}

	private fun disposePendingDisposable() {
		pendingDisposable?.dispose()
		pendingDisposable = null
	}

	/**
	 * Cancelable dialog; only its positive button leads on to the app settings.
	 */
	private fun showInsufficientPermissionDialog() {
		AlertDialog.Builder(requireContext()).apply {
			setTitle(translateOrEmpty(LocalizationKey.InsufficientActivityPermissionTitle))
			setMessage(translateOrEmpty(LocalizationKey.InsufficientActivityPermissionMessage))
			setCancelable(true)
			setPositiveButton(translateOrEmpty(LocalizationKey.InsufficientActivityOkButton)) { _, _ ->
				openAppSettings()
			}
			show()
		}
	}

	/**
	 * Account merge takes priority over the password prompt, and at most one of the two screens
	 * opens per call. The call does nothing once the fragment is detached and context is null. It
	 * runs on every resume and on every ACCOUNT_MERGE cache change.
	 */
	private fun checkAccountMergeFlow() {
		context?.let {
			if (checkAccountMergeUseCase.isAccountMergeFlowEnabled()) {
				startActivity(Intent(it, AccountMergeActivity::class.java))
			} else if (checkMandatory.isShowUpdatePasswordPrompt()) {
				startActivity(Intent(it, PasswordSecureActivity::class.java))
			}
		}
	}

	override fun onResume() {
		super.onResume()
		biometricManager.isBiometricAvailable()
		// Checked on every resume, so a pending merge or password prompt reopens each time the
		// dashboard comes back.
		checkAccountMergeFlow()
		// The count may have changed while the screen was paused, so the badge is reloaded from
		// the cache.
		dashboardView.setBadgeCount(appCache.pushNotiUnAcknowledgeCount)
		// Added here and removed in onPause, so only a resumed dashboard reacts to navigation and
		// no listener is left on the controller after pause.
		findNavController().addOnDestinationChangedListener(destinationChangedListener)
	}

	override fun onPause() {
		disposePendingDisposable()
		findNavController().removeOnDestinationChangedListener(destinationChangedListener)
		super.onPause()
	}

	/**
	 * Order matters here. The view models are bound first. compositeDisposable must exist before
	 * any subscription, including the one made later by initNotificationInbox. The cache callback
	 * is registered before the first redraw.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		dashboardView.bind(dashboardViewModel, languageViewModel)
		// The customise dialog's saved order rebuilds the sections.
		dashboardCustomiseViewModel.optionListLiveData.observe(viewLifecycleOwner) { dashboardView.refresh() }

		// Automatically dispose on `onDestroyView`
		val disposable = CompositeDisposable()
		compositeDisposable = disposable
		// For an unconnected device, finishing the refresh gesture starts the sync itself.
		// Connected devices sync on release through circleViewPositionChangeListener instead,
		// which reports true to the same analytics call.
		disposable.addDisposable(dashboardView.refreshes
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({
					if (!dashboardViewModel.isConnectedDevice) {
						startTrackerSync()

						analyticsManager.trackPullToRefresh(false)
					}
					observeChallengeCompletion()
				}, {}))

		// Same choice of screen, arguments and request code 9 as openTrackerSetup.
		compositeDisposable.addDisposable(dashboardView.statusClicks
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({
					if (dashboardViewModel.isConnectedDevice) {
						requireActivity().startActivityForResult(Intent(activity, DeviceSelectionActivity::class.java).apply {
							putExtras(DeviceSelectionFragmentArgs(1).toBundle())
						}, 9)
					} else {
						requireActivity().startActivityForResult(
								Intent(activity, SetupTrackerActivity::class.java).apply {
									putExtras(SetupTrackerV2FragmentArgs(2).toBundle())
								},
								9)
						analyticsManager.trackStepSourceChoice()
					}
				}, {}))

		compositeDisposable.addDisposable(dashboardView.itemClicks
			.throttleFirst(1000, TimeUnit.MILLISECONDS)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				val clickEvent = it
				val model = clickEvent.model
				// Chooses the action by the Epoxy model class of the clicked row. Rows with
				// several buttons also send a tag that picks the action, and an unknown tag does
				// nothing.
				when (model) {
					is CustomerAppBannerModel_ -> {
						val key = LocalizationKey.CustomerAppPackage
						// Opens the app only when the localized package value is non-empty. A
						// missing value neither opens anything nor logs the CTA.
						if (dashboardViewModel.localizationManager.hasNonEmptyValue(key)) {
							AppDirectionUtil.openApp(
								requireContext(),
								translateOrEmpty(key)
							)
							analyticsManager.trackCustomerAppBannerCta("Home Page")
						}
					}
					is DashboardCashbackModel_ -> {
						fragmentManager?.let { manager ->
							MoveProgramIntroDialogFragment.newInstance(1, 2).show(
								manager,
								MoveProgramIntroDialogFragment::class.java.simpleName
							)
						}
					}

					is DashboardUpdateContactInfoModel_ -> {
						// Started on the fragment with request code 1003, so this fragment's
						// onActivityResult gets the result and shows the email-updated snackbar on
						// OK.
						startActivityForResult(
							Intent(activity, UpdateContactInfoActivity::class.java),
							1003
						)
						analyticsManager.trackUpdateEmailCardAction()
					}

					is DashboardSetupTrackerModel_ -> {
						// Started from the fragment rather than the activity, with the same setup
						// arguments and request code 9 as the unconnected branch of
						// openTrackerSetup.
						startActivityForResult(
								Intent(activity, SetupTrackerActivity::class.java).apply {
									putExtras(SetupTrackerV2FragmentArgs(2).toBundle())
								},
								9)
						analyticsManager.trackStepSourceChoice()
					}

					is DashboardTodayStepModel_ -> {
						startActivity(Intent(activity, StepHistoryActivity::class.java))

						// The analytics event depends on whether a tracker is connected, read here
						// from trackerManager rather than the view model.
						if (trackerManager.isConnectedDevice()) {
							analyticsManager.trackDashboardTodayEvent("Dacadoo Goals")
						} else {
							analyticsManager.trackNoTrackerEvent("Dacadoo Goals")
						}
					}

					is DashboardDailyActivityModel_ -> {
						when (clickEvent.tag) {
							"STEP_HISTORY_CLICK_EVENT" -> {
								startActivity(Intent(activity, StepHistoryActivity::class.java))
								analyticsManager.trackStepsHistory()
							}
							"CALORIE_HISTORY_CLICK_EVENT" -> {
								startActivity(Intent(activity, CaloriesHistoryActivity::class.java))
								analyticsManager.trackActiveCaloriesHistory()
							}
						}
					}

					is DashboardSetupMoveKeyModel_ -> {
						showMoveProgramIntroDialog()
					}

					is DashboardDASModel_ -> {
						startActivity(Intent(activity, MoveProgramDetailsActivity::class.java))
					}

					is DashboardChallengeInProgressModel_ -> {
						navigateToChallenge(model.onGoingChallengeState.id)
					}
					is DashboardChallengePendingStartModel_ -> {
						navigateToChallenge(model.challengeId)
					}
					is DashboardChallengeUpcomingModel_ -> {
						// An empty name becomes null so that no banner event is logged for it.
						// Navigation to the challenge happens either way.
						val key: String? = model.challengeItemUpcoming.name.takeIf { it.isNotEmpty() }
						if (key != null) {
							analyticsManager.trackUpcomingChallengesBanner(key)
						}
						navigateToChallenge(model.challengeItemUpcoming.id)
					}
					is SelfChallengeDashboardBanner_ -> {
						startActivity(Intent(context, SelfChallengeMainActivity::class.java))
						analyticsManager.trackSelectAreaOfResidence()
					}
					is DashboardOfferTipModel_ -> {
						// Only items with a link open. For an offer shown to a user whose
						// isValidMoveUser is false, the web view gets the members-only overlay;
						// every other item gets null texts and no overlay.
						model.item?.linkUrl?.let {
							val linkUrl = model.item!!.linkUrl
							val title = model.item!!.title
							val intent = Intent(activity, WebViewActivity::class.java)
							var membersOnlyText: String? = null
							var offerMembershipTitle: String? = null
							var offerMembershipRequired = false
							if (model.isOffer == true &&
								dashboardViewModel.isValidMoveUser == false
							) {
								membersOnlyText = dashboardViewModel.getMembersOnlyText()
								val offersOverlayCondition = movePlusPackageManager.getOffersOverlayCondition()
								// A null or blank overlay condition is passed as null, so the
								// overlay shows no condition text.
								offerMembershipTitle = if (!offersOverlayCondition.isNullOrBlank())
									movePlusPackageManager.getOffersOverlayCondition() else null
								offerMembershipRequired = true
							}
							intent.putExtras(WebViewFragmentArgs(
								url = linkUrl,
								title = title,
								overlayText = membersOnlyText,
								isShowNonMemberOverlay = offerMembershipRequired,
								overlayConditionText = offerMembershipTitle
							).toBundle())
							// Analytics needs a title. isOffer == true logs an offers banner, and
							// false or null logs a health-tips banner.
							model.item!!.title?.let { analyticTitle ->
								if (model.isOffer == true) {
									analyticsManager.trackLatestOffersBanner(analyticTitle)
								} else {
									analyticsManager.trackHealthTipsBanner(analyticTitle)
								}
							}
							startActivity(intent)
						}
					}
					is DashboardExclusiveOfferComposeModel_ -> {
						// "event_tag_join_move" opens the program intro,
						// "event_tag_existing_customer" goes to Move key linking or email
						// verification, and any other tag does nothing.
						if (clickEvent.tag == "event_tag_join_move") {
							showMoveProgramIntroDialog()
						} else if (clickEvent.tag == "event_tag_existing_customer") {
							linkMoveKeyOrVerifyEmail()
						}
					}
					is DashboardPortfolioComposeModel_ -> {
						// The first three tags switch to the my-policies tab with a deep link to
						// the matching section. The claim tag opens its link in an external
						// browser and only while the fragment is attached.
						when (clickEvent.tag) {
							"event_tag_premium_history" -> {
								analyticsManager.trackPremiumHistory()
								bottomNavigationManager.selectTab(
									R.id.my_policies,
									MyPolicyRoutingFragmentArgs(MyPolicyDeepLink.PREMIUM_HISTORY).toBundle()
								)
							}
							"event_tag_policy_details" -> {
								analyticsManager.trackPolicyDetails()
								bottomNavigationManager.selectTab(
									R.id.my_policies,
									MyPolicyRoutingFragmentArgs(MyPolicyDeepLink.POLICY_DETAILS).toBundle()
								)
							}
							"event_tag_policy_change_history" -> {
								analyticsManager.trackPolicyChangeHistory()
								bottomNavigationManager.selectTab(
									R.id.my_policies,
									MyPolicyRoutingFragmentArgs(MyPolicyDeepLink.CHANGE_HISTORY).toBundle()
								)
							}
							"event_tag_make_a_claim" -> {
								analyticsManager.trackMakeAClaim()
								context?.let { ctx ->
									redirectManager.handleDeepLink(
										ctx,
										"https://claims.example/#/welcome",
										BrowserMode.EXTERNAL_BROWSER
									)
								}
							}
						}
					}
					is DashboardTitleModel_ -> {
						// Only the customise tag on a title row opens the dialog. Its saved order
						// comes back through optionListLiveData.
						if (clickEvent.tag == DashboardEpoxyController.DASHBOARD_CUSTOMISE) {
							findNavController().navigate(R.id.dashboardCustomiseDialog)
						}
					}
					else -> {
						// No need to do anything
					}
				}
			}, {

			}))

		// Each status event first redraws the status text and sync indicator for that exact
		// status, then sets the spinner below.
		compositeDisposable.add(syncingProcessManager.getPublishSubject()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({
					val syncingStatus = it
					dashboardView.showTrackerStatus(dashboardViewModel.getSyncingStatusText(syncingStatus), syncingStatus, dashboardViewModel.isConnectedDevice)

					dashboardView.updateSyncStatus(syncingStatus, dashboardViewModel.isConnectedDevice)

					// READING_DATA, PROCESSING, SENDING and UPDATING_DATA keep the spinner on.
					// COMPLETED refreshes the text, resets the animation level to 0 and pulls the
					// survey and the challenge celebrations. ERROR stops the spinner and vibrates for 500 ms. Any other status
					// just stops the spinner.
					when (syncingStatus) {
						SyncingProcessManager.STATUS.READING_DATA -> {
							dashboardView.setLoading(true)
						}
						SyncingProcessManager.STATUS.PROCESSING -> {
							dashboardView.setLoading(true)
						}
						SyncingProcessManager.STATUS.SENDING -> {
							dashboardView.setLoading(true)
						}
						SyncingProcessManager.STATUS.UPDATING_DATA  -> {
							dashboardView.setLoading(true)
						}
						SyncingProcessManager.STATUS.COMPLETED -> {
							updateDashboardUi()
							dashboardView.setLoading(false)
							animationLevelManager.updateLevel(0)
							pullNpsSurvey()
							// A synced day may have completed a challenge: its celebration follows.
							compositeDisposable.add(challengeCompletionManager.onDashboardRefreshed().subscribeOn(Schedulers.io())
								.subscribe({ NotifyDashboardRefreshingSuccessHandler.instance(it) }, { NotifyDashboardRefreshingFailureHandler.instance(it) }))
						}
						SyncingProcessManager.STATUS.ERROR -> {
							dashboardView.setLoading(false)
							vibrateDevice()
						}
						else -> {
							dashboardView.setLoading(false)
						}
					}
				}, {

				}))

		// There is no observeOn here, so the rating prompt runs on whichever thread emits the
		// level. Only level 2 opens it; null and other levels are only logged.
		compositeDisposable.addDisposable(dashboardView.levelEvents.subscribe({
			Timber.d("Level UP To: $it")
			it?.let {
				if (it == 2) {
					appRatingManager.showAppRating(requireActivity())
				}
			}
		}, {

		}))

		// Attaching this listener starts the pull thresholds and the release-to-sync behaviour.
		dashboardView.setCircleViewPositionChangeListener(circleViewPositionChangeListener)

		// Registered with the view and unregistered in onDestroyView, so cache changes never reach
		// a destroyed view.
		CacheConfig.register(cacheCallback)

		// Draws once from the current state, without waiting for a cache change or a sync event.
		updateDashboardUi()

		// Has to run after compositeDisposable is created, because it subscribes to inbox clicks.
		initNotificationInbox()

		requestActivityRecognitionPermissionIfNeeded()

		trackHomePageView()

	}

	/**
	 * dashboardView owns the layout, and its bind call in onViewCreated depends on this view
	 * having been created.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return dashboardView.createView(inflater, container)
	}

	/**
	 * After this, no cache change, sync status or click reaches the old view. The next
	 * onViewCreated builds a fresh compositeDisposable.
	 */
	override fun onDestroyView() {
		super.onDestroyView()
		CacheConfig.unregister(cacheCallback)
		compositeDisposable.dispose()
	}

	/**
	 * Called only when a fragment transaction shows or hides this fragment. Each return to the
	 * visible state logs one home view.
	 */
	override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden)
		if (!hidden) {
			analyticsManager.trackCaHome()
		}
	}

	/**
	 * The badge count is set only when the inbox entry point is visible.
	 */
	private fun updateInboxEntryPoint() {
		val showInboxEntryPoint = dashboardViewModel.isNotificationInboxEntryPointShown()
		dashboardView.setNotificationInboxVisible(showInboxEntryPoint)
		if (showInboxEntryPoint) {
			dashboardView.setBadgeCount(appCache.pushNotiUnAcknowledgeCount)
		}
	}

	/**
	 * The language flow is collected in the view lifecycle scope, so it is cancelled with the
	 * view. The unread count is requested now and again after every language change.
	 */
	private fun initNotificationInbox() {
		updateInboxEntryPoint()
		subscribeMoveToNotificationInbox()

		languageViewModel.languageUpdateFlow
			.onEach {
				Timber.d("--> DashboardFragment reload notification unreadCount after language changed to - %s", it)
				getPushNotiUnAcknowledgeCount()
			}
			.launchIn(viewLifecycleOwner.lifecycleScope)

		getPushNotiUnAcknowledgeCount()
	}

	private fun getPushNotiUnAcknowledgeCount() {
		dashboardViewModel.getPushNotiUnAcknowledgeCount()
	}

	/**
	 * If the localization key has no value, the snackbar falls back to the given English text.
	 */
	private fun showEmailUpdatedSnackBar() {
		MoveSnackBar.create(
			dashboardView.containerViewId,
			leftSideCompoundDrawableResource = R.drawable.ic_checkcircle_white,
			text = translateOrEmpty(
				LocalizationKey.UpdateEmailScreenSuccessToastMessage,
				"Your email address has been updated."
			)
		).show()

		analyticsManager.trackUpdateEmailToast()
	}

	private fun subscribeMoveToNotificationInbox() {
		compositeDisposable.addDisposable(dashboardView
			.inboxClicks
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				analyticsManager.trackNotificationInboxEntry()
				// Navigates through the generated action from the dashboard destination to the
				// inbox page.
				findNavController().navigate(DashboardFragmentDirections.toNotificationInboxMessagePage())
			}, {

			})
		)
	}

	/**
	 * Called through OnConfigListener. It redraws from the current state but starts no sync.
	 */
	override fun onConfigChanged() {
		updateDashboardUi()

	}
}
