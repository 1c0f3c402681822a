/*
 * Runs the splash screen. It plays the logo animation while configuration and startup packages
 * download, then decides where to send the user. playLogoAnimation zips three Singles: a logo
 * animation capped at 10 seconds, the first value of the view model's unzipStatus LiveData, and an
 * optional service refresh. Only when all three finish does it check whether the config is ready
 * and start the update checks. Separately, a gateway status stream starts routing once it reports
 * COMPLETED, passing through rooted-device, login, in-app update and announcement checks, and
 * usually ends in a navigation that finishes the host activity. All Rx work shares one
 * CompositeDisposable that is disposed in onDestroy, and a no-network dialog's result restarts
 * both the download and the animation.
 */
package com.teldelor.move5.application.ui.splash

import android.animation.Animator
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldelor.move.R
import com.teldelor.move.app.model.Error
import com.teldelor.move.app.model.Resource
import com.teldelor.move.app.model.Status
import com.teldelor.move.data.AuthData
import com.teldelor.move5.application.MoveApplication
import com.teldelor.newmove.exception.ConfigurationUnzipException
import com.teldelor.newmove.external.announcement_box.AnnouncementBoxManager
import com.teldelor.newmove.external.announcement_box.model.AnnouncementBox
import com.teldelor.newmove.external.in_app_update.InAppUpdateManager
import com.teldelor.newmove.external.in_app_update.model.InAppUpdate
import com.teldelor.newmove.fragment.common_dialog.NoNetworkDialogFragment
import com.teldelor.newmove.fragment.tnc.TNCLogic
import com.teldelor.newmove.sign_in.use_case.RegisterResumeLogic
import com.teldelor.newmove.sign_in.use_case.ResumePage
import com.teldelor.newmove.tool.advertising.AdIdManager
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.analytics.FirebaseError
import com.teldelor.newmove.tool.analytics.Move5Event
import com.teldelor.newmove.tool.api.SwitchableApiGatewayManager
import com.teldelor.newmove.tool.base.LegacyMessageDialogManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.navigation.NavigationHolder
import com.teldelor.newmove.utility.rx.addDisposable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

    /**
     * These collaborators are dagger.Lazy, so each one is created on its first get() call and that
     * instance is reused on later calls.
     */
    @Inject lateinit var adIdManager: dagger.Lazy<AdIdManager>
    @Inject lateinit var analyticsManager: dagger.Lazy<AnalyticsManager>
    @Inject lateinit var announcementBoxManager: dagger.Lazy<AnnouncementBoxManager>
    @Inject lateinit var inAppUpdateManager: dagger.Lazy<InAppUpdateManager>
    @Inject lateinit var localizationManager: dagger.Lazy<LocalizationManager>
    @Inject lateinit var legacyMessageDialogManager: dagger.Lazy<LegacyMessageDialogManager>
    @Inject lateinit var tncLogic: dagger.Lazy<TNCLogic>
    @Inject lateinit var authData: dagger.Lazy<AuthData>
    /**
     * Injected directly rather than through dagger.Lazy; only navigateToRegisterResume uses it.
     */
    @Inject lateinit var registerResumeLogic: RegisterResumeLogic

    private val splashViewModel by viewModels<SplashViewModel>()
    /**
     * Holds every subscription started here. Once it is disposed in onDestroy, RxJava disposes any
     * Disposable added to it afterwards right away.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Kept in a field so the observer can remove itself from the LiveData on its first delivery.
     */
    private var downloadConfigObserver: Observer<Resource<String>>? = null

    /**
     * Set in onViewCreated and reset to zero on retry or destroy. elapsedSeconds reports 0 for a
     * zero start, so a retried splash logs a timeSpend of 0.
     */
    private var startTimeMillis: Long = 0

    /**
     * Bound in onViewCreated; every later use goes through a safe call.
     */
    private var splashLogoContainer: View? = null
    private var moveLogoView: LottieAnimationView? = null
    private var teldelorLogoView: LottieAnimationView? = null
    /**
     * Read from the fragment arguments and forwarded to the TnC destination by
     * navigateToRegisterResume.
     */
    private var navigationHolder: NavigationHolder? = null

    /**
     * Shared positive-button handler for every announcement dialog shown from here. It saves the
     * message id when isCheckedInDialog is set. It then either ends the whole task with
     * finishAffinity for a force-kill announcement, or continues to register-resume routing.
     */
    private val absAlertButtonClickListener: LegacyMessageDialogManager.AbsAlertButtonClickListener =
        object : LegacyMessageDialogManager.AbsAlertButtonClickListener() {
            override fun onPositiveClick(dialog: DialogInterface?, which: Int) {
                if (announcementBoxManager.get().isCheckedInDialog) {
                    announcementBoxManager.get().saveMessageId()
                }
                // The activity null check guards the !! below; without an activity the else branch
                // runs and navigates instead.
                if (announcementBoxManager.get().isForceKillForAnnouncement && activity != null) {
                    dialog?.dismiss()
                    activity!!.finishAffinity()
                } else {
                    dialog?.dismiss()
                    navigateToRegisterResume()
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onDestroy() {
        startTimeMillis = 0L
        // Cancels every pending splash pipeline, including the Lottie-driven Single and the
        // LiveData-backed unzip Single.
        disposables.dispose()
        disposables.clear()

        super.onDestroy()
    }

    /**
     * The views must be bound before playLogoAnimation starts the Lottie views. The start time is
     * recorded before the pipelines so that SPLASH_SCREEN_SUCCESS measures from this point.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        splashLogoContainer = view.findViewById(R.id.splashScreenLogoContainer)
        moveLogoView = view.findViewById(R.id.splashScreenMoveLogo)
        teldelorLogoView = view.findViewById(R.id.splashScreenTeldelorLogo)
        arguments?.let {
            navigationHolder = SplashFragmentArgs.fromBundle(it).navigationHolder
        }
        startTimeMillis = System.currentTimeMillis()
        startDownLoadConfig()
        playLogoAnimation()
        setupObservable()
        splashViewModel.trackUserSession()
    }

    private fun playLogoAnimation() {
        // zip emits only after all three Singles succeed, and the first error cancels the rest.
        // For example, if the animation ends at 1.2 s and the unzip status arrives at 3 s, the
        // subscriber runs at 3 s, or later if the refresh is still pending. Only the animation
        // Single has a timeout here.
        val unzipSingle = Single.create<Any> { emitter ->
            /* Observe unzip status */
            observeDownloadConfig(emitter, splashViewModel.unzipStatus)
        }

        val checkRefreshTokenSingle = Single.create<Any> { emitter ->
            onRefreshToken(emitter)
        }

        disposables.add(
            Single.zip(createMinimumDelaySingle(), unzipSingle, checkRefreshTokenSingle) { playAnimStatus, unzipStatus, _ -> Pair(playAnimStatus, unzipStatus as Resource<*>) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (playAnimStatus, unzipStatus) ->
                        hideLogoLoading()
                        // Proceeds only when the animation Single reported true and isConfigReady
                        // accepts the unzip status. In every other case it just drops the LiveData
                        // observers.
                        if (playAnimStatus as Boolean) {
                            if (isConfigReady(unzipStatus)) {
                                // Config is usable: continue to the forced-update check, then
                                // report the advertising id.
                                checkAppUpdateOrSplash()
                                adIdManager.get().trackAdvertisingId(context)
                            } else {
                                /* reset live data after used once */
                                splashViewModel.unzipStatus.removeObservers(viewLifecycleOwner)
                            }
                        } else {
                            /* reset live data after used once */
                            splashViewModel.unzipStatus.removeObservers(viewLifecycleOwner)
                        }
                    },
                    {
                        /* reset live data after used once */
                        splashViewModel.unzipStatus.removeObservers(viewLifecycleOwner)
                        // Reached when any zipped Single fails. Observers are dropped first so the
                        // next playLogoAnimation starts with only its own observer.
                        handleStartupError(it)
                    }
                )
        )
    }

    /**
     * Always completes the emitter: true after fetchMoveServices succeeds, false when it fails or
     * when no refresh is needed. zip ignores this value, so it only holds the splash until the
     * fetch ends, and a failed fetch never fails the splash. The isDisposed checks skip signalling
     * a zip that was already cancelled.
     */
    private fun onRefreshToken(emitter: SingleEmitter<Any>) {
        if (isNeedRefreshToken()) {
            disposables.addDisposable(
                splashViewModel.fetchMoveServices().subscribe(
                    {
                        if (!emitter.isDisposed) {
                            emitter.onSuccess(true)
                        }
                    },
                    {
                        if (!emitter.isDisposed) {
                            emitter.onSuccess(false)
                        }
                    }
                )
            )
        } else {
            if (!emitter.isDisposed) {
                emitter.onSuccess(false)
            }
        }
    }

    private fun setupObservable() {
        // Gateway status drives routing. On a stream error, doOnError still fetches and shows any
        // pending announcement before the error consumer logs it.
        disposables.addDisposable(
            splashViewModel.getSwitchableApiGatewayObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { getAnnouncementBoxNoRedirect() }.subscribe(
                    { status ->
                        when (status) {
                            // Example: a start at 10_000 ms and a completion at 13_700 ms logs a
                            // timeSpend of 3.
                            SwitchableApiGatewayManager.Status.COMPLETED -> {
                                routeFromStart()
                                Move5Event.SPLASH_SCREEN_SUCCESS.log(hashMapOf("userId" to splashViewModel.userId, "timeSpend" to elapsedSeconds(startTimeMillis)))
                            }
                            // No gateway answered. The dialog's positive button calls initGateway;
                            // other statuses are ignored.
                            SwitchableApiGatewayManager.Status.ERROR_NO_ANY_RESPONSE -> {
                                context?.let {
                                    legacyMessageDialogManager.get().showDomainSwitchFailedDialog(
                                        it,
                                        object : LegacyMessageDialogManager.AbsAlertButtonClickListener() {
                                            override fun onPositiveClick(
                                                dialog: DialogInterface?,
                                                which: Int
                                            ) {
                                                splashViewModel.initGateway()
                                            }
                                        }
                                    )
                                }
                            }
                            else -> Unit
                        }
                    },
                    { Timber.w(it) }
                )
        )
    }

    /* LAYER: ALERT WIDGET */

    private fun showConfigError(error: Throwable, fbLogEvent: FirebaseError) {
        // Builds the retryable no-network dialog used for both download and processing failures.
        val builderNw = NoNetworkDialogFragment.Builder(context)

        // Localization manager strings are used only when some config file already exists;
        // otherwise the builder keeps its defaults.
        if (splashViewModel.isAnyConfigFIleExist()) {
            builderNw.setUseLocalizationManagerString(localizationManager.get())
        }
        builderNw.setNeedNetworkMonitor(false)
        builderNw.setRetrySupported(true)
        // The dialog shows the code of the FirebaseError passed in, so download and processing
        // failures display different codes.
        builderNw.setDisplayCode(fbLogEvent.code)

        // Shows the dialog first, then logs the error and the SPLASH_SCREEN_FAIL event.
        showNoNetworkDialog(builderNw)
        fbLogEvent.log(error)
        Move5Event.SPLASH_SCREEN_FAIL.log(hashMapOf("userId" to splashViewModel.userId))
    }

    private fun showAlertDialog(
        title: String?,
        message: String?,
        positiveText: String?,
        negativeText: String?,
        neutralText: String?,
        alertButtonClickListener: LegacyMessageDialogManager.OnAlertButtonClickListener?
    ) {
        // Shortcut that always passes isCancelable as false.
        showAlertDialogWithCancel(false, title, message, positiveText, negativeText, neutralText, alertButtonClickListener)
    }

    private fun showAlertDialogWithCancel(
        isCancelable: Boolean,
        title: String?,
        message: String?,
        positiveText: String?,
        negativeText: String?,
        neutralText: String?,
        alertButtonClickListener: LegacyMessageDialogManager.OnAlertButtonClickListener?
    ) {
        legacyMessageDialogManager.get().showMessageDialog(context, isCancelable, title, message, positiveText, negativeText, neutralText, alertButtonClickListener)
    }

    /**
     * Network failures map to the download error and unzip failures to the processing error. Any
     * other throwable shows no dialog from here.
     */
    private fun handleStartupError(e: Throwable) {
        when (e) {
            is UnknownHostException, is SocketTimeoutException -> showConfigError(e, FirebaseError.FAIL_TO_DOWNLOAD_CONFIGURATION)
            is ConfigurationUnzipException -> showConfigError(e, FirebaseError.FAIL_TO_PROCESS_CONFIGURATION)
        }
    }

    /* LAYER: MOVE UTILITIES */

    /**
     * @return seconds or zero if oldMill is zero
     */
    private fun elapsedSeconds(oldMill: Long): Long {
        // Example: oldMill 5_000 and now 9_999 give a difference of 4_999 ms, which truncates to 4
        // seconds.
        if (oldMill != 0L) {
            val newMill = System.currentTimeMillis()
            val diff = newMill - oldMill
            return TimeUnit.MILLISECONDS.toSeconds(diff)
        }
        return 0L
    }

    private fun routeFromStart() {
        // The rooted check comes first, so a rooted device never reaches any navigation. Each
        // navigation below finishes the host activity.
        if (splashViewModel.isRootedDevice()) {
            showRootedDeviceDialog()
        } else if (splashViewModel.isLogin()) {
            navigateToNextPage() /* For in app update/announcement case*/
        } else if (!splashViewModel.isLogin() && splashViewModel.isCountryValueExist()) {
            findNavController().navigate(
                SplashFragmentDirections.openWelcomeAction()
            )
            activity?.finish()
        } else {
            findNavController().navigate(SplashFragmentDirections.openSelectionAction())
            activity?.finish()
        }
    }

    private fun navigateToNextPage() {
        // Without an identifier the user goes straight to the welcome screen.
        if (splashViewModel.getIdentifier() != null) {
            // Both models were already stored by downloadUniversalFiles. showUpgradeIfNeeded
            // either shows the upgrade with checkAnnouncementThenGo as its continuation, or
            // returns false, in which case the flow continues right away.
            if (inAppUpdateManager.get().inAppUpdateModel != null &&
                announcementBoxManager.get().announcementBox != null &&
                !inAppUpdateManager.get().showUpgradeIfNeeded { checkAnnouncementThenGo() }
            ) {
                checkAnnouncementThenGo()
            }

            // At least one model is missing, so both are fetched again: fetchInAppUpdatePackage
            // continues into getAnnouncementBox.
            if (inAppUpdateManager.get().inAppUpdateModel == null ||
                announcementBoxManager.get().announcementBox == null
            ) {
                fetchInAppUpdatePackage()
            }
        } else {
            findNavController().navigate(SplashFragmentDirections.openWelcomeAction())
            activity?.finish()
        }
    }

    /**
     * Either navigates immediately or shows the announcement, whose positive button is handled by
     * absAlertButtonClickListener.
     */
    private fun checkAnnouncementThenGo() {
        if (!announcementBoxManager.get().shouldShowAnnouncement()) {
            navigateToRegisterResume()
        } else {
            announcementBoxManager.get().showAnnouncementDialog(absAlertButtonClickListener)
        }
    }

    private fun checkAppUpdateOrSplash() {
        // A required update blocks startup behind the upgrade dialog; otherwise the view model
        // runs its startup checks.
        if (splashViewModel.isNeedUpdate) {
            showForceUpgradeDialog()
        } else {
            splashViewModel.runStartupChecks()
        }
    }

    private fun navigateToRegisterResume() {
        // Any resume page listed here resumes at the welcome screen. null means there is nothing
        // to resume, so the TnC screen opens with the navigationHolder from the arguments.
        val direction = when (registerResumeLogic.getResumePage()) {
            ResumePage.REGISTER_OTP,
            ResumePage.SETUP_BIOMETRIC,
            ResumePage.ACCOUNT_CREATE_SUCCESS,
            ResumePage.CONNECT_TRACKER -> SplashFragmentDirections.openWelcomeAction()
            null -> SplashFragmentDirections.openTncAction(navigationHolder)
        }
        findNavController().navigate(direction)
        activity?.finish()
    }

    private fun showRootedDeviceDialog() {
        Timber.d("isRooted: %b", splashViewModel.isRootedDevice())
        // Passed as non-cancelable with only an exit button, whose click finishes the activity.
        showAlertDialog(
            splashViewModel.getRootDialogTitle(),
            splashViewModel.getRootDialogMessage(),
            splashViewModel.getRootDialogExit(),
            null,
            null,
            object : LegacyMessageDialogManager.AbsAlertButtonClickListener() {
                override fun onPositiveClick(dialog: DialogInterface?, which: Int) {
                    activity?.finish()
                }
            }
        )
    }

    private fun showForceUpgradeDialog() {
        val title = translateOrEmpty(LocalizationKey.ForceUpgradeTitle)
        val message = translateOrEmpty(LocalizationKey.ForceUpgradeText)
        val positiveText = translateOrEmpty(LocalizationKey.UpgradeLabel)
        // canClose controls both the Later button and whether the dialog can be cancelled. For
        // example, when canClose is false only the Upgrade button is offered.
        val negativeText = if (splashViewModel.canClose()) translateOrEmpty(LocalizationKey.LaterLabel) else null

        showAlertDialogWithCancel(
            splashViewModel.canClose(),
            title,
            message,
            positiveText,
            negativeText,
            null,
            object : LegacyMessageDialogManager.OnAlertButtonClickListener {
                override fun onNeutralClick(dialog: DialogInterface?, which: Int) {}
                override fun onPositiveClick(dialog: DialogInterface?, which: Int) {
                    dialog?.dismiss()
                    // Opens the download URL in whatever app handles ACTION_VIEW, then finishes
                    // the splash activity.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            splashViewModel.getDownloadUrl()
                        )
                    )
                    activity?.finish()
                }

                override fun onNegativeClick(dialog: DialogInterface?, which: Int) {
                    dialog?.dismiss()
                    // Later skips the update and continues with the startup checks.
                    splashViewModel.runStartupChecks()
                }
            }
        )
    }

    private fun startAnimation(emitter: SingleEmitter<Any>) {
        // The Move logo plays only the first 60% of its timeline at 1.5x speed; the Teldelor logo
        // plays in full.
        moveLogoView?.apply {
            setMinProgress(0.0f)
            setMaxProgress(0.6f)
            setSpeed(1.5f)
            playAnimation()
        }
        teldelorLogoView?.playAnimation()
        // Only the Move logo's end or cancel completes the emitter; the Teldelor animation does
        // not gate the splash. RxJava ignores any onSuccess after the first, so a later cancel has
        // no effect.
        moveLogoView?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                emitter.onSuccess(true)
            }
            override fun onAnimationCancel(animation: Animator) {
                emitter.onSuccess(true)
            }
            override fun onAnimationStart(animation: Animator) {}
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1228 is the request code passed to the no-network dialog
        if (requestCode == 1228 &&
            (resultCode == -2 || resultCode == -1)
        ) {
            retryAfterNoNetwork()
        }
    }

    private fun retryAfterNoNetwork() {
        // Dismisses and forgets the no-network dialog held by MoveApplication before restarting,
        // so a stale dialog does not remain.
        activity?.apply {
            if (application is MoveApplication) {
                val app = application as MoveApplication
                app.noNetworkDialogFragment?.dismiss()
                app.noNetworkDialogFragment = null
            }
            onSplashReady()
        }
    }

    /**
     * Subscribes to the announcement result stream, then triggers the package fetch. Every outcome
     * leads to navigateToRegisterResume, either directly or through the announcement dialog's
     * listener: not ready, detached activity, nothing to show, or an error.
     */
    private fun getAnnouncementBox() {
        disposables.add(
            announcementBoxManager.get().bindActivity(activity as Activity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { nextFlowEvent ->
                        if (nextFlowEvent && activity != null) {
                            if (announcementBoxManager.get().shouldShowAnnouncement()) {
                                announcementBoxManager.get().showAnnouncementDialog(absAlertButtonClickListener)
                            } else {
                                navigateToRegisterResume()
                            }
                        } else {
                            navigateToRegisterResume()
                        }
                    },
                    {
                        // Errors are recorded but never block startup; the user is still routed
                        // onward.
                        FirebaseCrashlytics.getInstance().recordException(it)
                        navigateToRegisterResume()
                    }
                )
        )

        announcementBoxManager.get().getAnnouncementBoxPackage()
    }

    private fun getAnnouncementBoxNoRedirect() {
        // Same as getAnnouncementBox but without any navigation. It runs when the gateway stream
        // fails and only shows a pending announcement.
        disposables.add(
            announcementBoxManager.get().bindActivity(activity as Activity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { nextFlowEvent ->
                        if (nextFlowEvent && activity != null &&
                            announcementBoxManager.get().shouldShowAnnouncement()
                        ) {
                            announcementBoxManager.get().showAnnouncementDialog(absAlertButtonClickListener)
                        }
                    },
                    { FirebaseCrashlytics.getInstance().recordException(it) }
                )
        )

        announcementBoxManager.get().getAnnouncementBoxPackage()
    }

    private fun createMinimumDelaySingle(): Single<Any> {
        // Completes when the Move logo animation ends or is cancelled. Reaching
        // splashTimeoutMillis (10_000 ms), or any other error, becomes true, so this Single
        // succeeds with true within 10 seconds.
        return Single.create<Any> { emitter ->
            startAnimation(emitter)
        }.timeout(splashTimeoutMillis, TimeUnit.MILLISECONDS)
            .onErrorReturnItem(true)
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Download universal files (announcements & in-app update), or skip to the
     * next flow when there is no identifier.
     */
    private fun downloadUniversalFiles(emitter: SingleEmitter<Any>) {
        // Without an identifier nothing is stored and the emitter reports true; navigateToNextPage
        // will later send the user to the welcome screen.
        if (splashViewModel.getIdentifier() != null) {
            disposables.add(
                splashViewModel.downloadStartupPackages()
                    .subscribe({ result ->
                        // check the type before cast
                        if (result.first is InAppUpdate) {
                            // Each half of the pair is stored only when it has the expected type;
                            // a missing or different value leaves that manager's model unset.
                            inAppUpdateManager.get()
                                .setModelAndActivity(result.first as InAppUpdate, requireActivity())
                        }
                        if (result.second is AnnouncementBox) {
                            announcementBoxManager.get()
                                .setAnnouncementBoxAndActivity(result.second as AnnouncementBox, requireActivity())
                        }

                        // true after storing. A download error reports false, which
                        // startDownLoadConfig treats as a download failure.
                        if (!emitter.isDisposed) emitter.onSuccess(true)
                    }, {
                        if (!emitter.isDisposed) emitter.onSuccess(false)
                    })
            )
        } else {
            if (!emitter.isDisposed) emitter.onSuccess(true)
        }
    }

    /**
     * Subscribes to the update-result stream, then triggers the fetch. Every path continues to
     * getAnnouncementBox.
     */
    private fun fetchInAppUpdatePackage() {
        Timber.d("getInAppUpdatePackageSingle")
        disposables.add(
            inAppUpdateManager.get().attachActivity(activity as Activity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it) {
                            // When an upgrade prompt is shown, getAnnouncementBox runs as its
                            // continuation; otherwise it runs now.
                            if (!inAppUpdateManager.get().showUpgradeIfNeeded { getAnnouncementBox() }) {
                                getAnnouncementBox()
                            }
                        } else {
                            getAnnouncementBox()
                        }
                    },
                    {
                        // Errors are recorded and the flow moves on to announcements.
                        FirebaseCrashlytics.getInstance().recordException(it)
                        getAnnouncementBox()
                    }
                )
        )

        inAppUpdateManager.get().getInAppUpdatePackage()
    }

    private fun isNeedRefreshToken(): Boolean {
        // All three must hold: logged in, refresh feature enabled, and a stored refresh token.
        return splashViewModel.isLogin() && splashViewModel.isRefreshTokenOn() && splashViewModel.hasRefreshToken()
    }

    private fun hideLogoLoading() {
        moveLogoView?.let {
            // Skips the reset when the animation already stopped at 0.6, the maximum set in
            // startAnimation. 0.6 is the Move logo's resting frame; 1 is the Teldelor logo's last
            // frame.
            if (it.progress != 0.6f) {
                it.cancelAnimation()
                it.progress = 0.6f
            }
        }
        // Covers cases such as the 10 s timeout cutting the Teldelor animation short, for example
        // at 0.8: both logos stop and snap to 0.6 and 1.
        if (teldelorLogoView?.progress != 1f) {
            moveLogoView?.cancelAnimation()
            moveLogoView?.progress = 0.6f
            teldelorLogoView?.cancelAnimation()
            teldelorLogoView?.progress = 1f
        }
    }

    /* LAYER: CONFIGURATION DOWNLOAD */

    private fun startDownLoadConfig() {
        // zipWith waits for both the config response and the universal files. The response is
        // stored only when it is successful. A false from downloadUniversalFiles, or an error in
        // either source, calls onDownloadFailed. An unsuccessful response together with true
        // raises nothing here.
        val downloadUniversalFilesSingle = Single.create<Any> { emitter ->
            downloadUniversalFiles(emitter)
        }

        disposables.add(
            splashViewModel.observeConfig()
                .zipWith(downloadUniversalFilesSingle) { response, isSuccess -> Pair(response, isSuccess) }
                .subscribe(
                    { pair ->
                        if (pair.first.isSuccessful) {
                            splashViewModel.storeResponse(pair.first)
                        }
                        val isSuccess = pair.second as Boolean
                        if (!isSuccess) onDownloadFailed()
                    },
                    { onDownloadFailed() }
                )
        )
    }

    private fun onDownloadFailed() {
        // The subscription above has no observeOn, so this may run off the main thread. Posting to
        // the main looper is needed because LiveData.removeObservers and showing dialogs must
        // happen on the main thread.
        Handler(Looper.getMainLooper()).post {
            splashViewModel.unzipStatus.removeObservers(viewLifecycleOwner)
            showConfigError(Throwable("Download configurations fail"), FirebaseError.FAIL_TO_DOWNLOAD_CONFIGURATION)
        }
    }

    /**
     * Called on retry. Zeroing the start time makes the next success event log 0 seconds.
     * Observers are dropped so that only the new playLogoAnimation observer remains, then both
     * pipelines restart.
     */
    private fun onSplashReady() {
        startTimeMillis = 0L
        splashViewModel.unzipStatus.removeObservers(viewLifecycleOwner)
        startDownLoadConfig() // start download config again
        playLogoAnimation()
    }

    private fun isConfigReady(downloadResult: Resource<*>): Boolean {
        Timber.d("onDownloadResult received")
        // No local config to fall back on. NONETWORK shows the retryable dialog; any other result
        // shows the startup-fail dialog, whose button finishes the activity. Both cases return
        // false.
        if (!splashViewModel.isAnyConfigFIleExist()) {
            Timber.w("Error code :%s | message: %s", downloadResult.error?.code, downloadResult.error?.message)
            if (downloadResult.status == Status.ERROR && downloadResult.error?.code == Error.NONETWORK) {
                showConfigError(Exception(downloadResult.error.toString()), FirebaseError.FAIL_TO_DOWNLOAD_CONFIGURATION)
            } else {
                /* either download or unzip failed => no local configuration */
                FirebaseCrashlytics.getInstance().recordException(Exception("no_configuration"))
                FirebaseError.FAIL_TO_PROCESS_CONFIGURATION.log(Exception(downloadResult.error.toString()))
                showLegacyDialog(
                    object : LegacyMessageDialogManager.AbsAlertButtonClickListener() {
                        override fun onPositiveClick(dialog: DialogInterface?, which: Int) {
                            dialog?.dismiss()
                            activity?.finish()
                        }
                    }
                )
            }
        } else {
            // A local config exists, so the cache is cleared whatever the status.
            splashViewModel.clearConfigCache()
            when (downloadResult.status) {
                // SUCCESS returns true.
                Status.SUCCESS -> return true
                Status.ERROR -> {
                    Timber.w("Error code :%s | message: %s", downloadResult.error?.code, downloadResult.error?.message)
                    when (downloadResult.error?.code) {
                        // ERROR with NONETWORK shows the retry dialog and returns false, even
                        // though a local config exists.
                        Error.NONETWORK -> {
                            showConfigError(Exception(downloadResult.error.toString()), FirebaseError.FAIL_TO_DOWNLOAD_CONFIGURATION)
                        }
                        else -> {
                            // Any other error falls back to the existing local config and returns
                            // true.
                            Move5Event.SPLASH_SCREEN_FALL_BACK.log()
                            return true
                        }
                    }
                }
                else -> Unit
            }
        }

        // Reached by the failure branches and by any status other than SUCCESS or ERROR.
        return false
    }

    private fun observeDownloadConfig(emitter: SingleEmitter<Any>, liveData: LiveData<Resource<String>>) {
        // Only the first delivered value settles the emitter, because the observer removes itself.
        // LiveData hands its latest value to a newly active observer, so a status left over from
        // an earlier run can settle the emitter at once.
        downloadConfigObserver = Observer { response ->
            downloadConfigObserver?.let {
                liveData.removeObserver(it)
            }

            if (response.status == Status.SUCCESS) {
                emitter.onSuccess(response)
            } else {
                val throwable: Throwable? = response.error?.cause

                // Unknown causes, including a null cause, become ConfigurationUnzipException, so
                // handleStartupError reports them as processing failures.
                when (throwable) {
                    is UnknownHostException, is SocketTimeoutException -> emitter.onError(throwable) /* fall to no network dialog */
                    is ConfigurationUnzipException -> emitter.onError(throwable)
                    else -> emitter.onError(ConfigurationUnzipException(Throwable("Unzip Error")))
                }
            }
        }

        // Bound to the view lifecycle, so delivery stops once the view is destroyed.
        liveData.observe(viewLifecycleOwner, downloadConfigObserver!!)
    }

    private fun dismissNoNetworkDialogs() {
        // Dismisses every NoNetworkDialogFragment in the parent manager so that repeated failures
        // do not stack dialogs.
        for (fragment in parentFragmentManager.fragments) {
            (fragment as? NoNetworkDialogFragment)?.dismiss()
        }
    }

    private fun showNoNetworkDialog(builderNw: NoNetworkDialogFragment.Builder) {
        dismissNoNetworkDialogs()
        // Passes this fragment and request code 1228 so the dialog's result comes back through
        // onActivityResult.
        legacyMessageDialogManager.get().showNoNetworkDialog(
            requireActivity().application,
            this,
            1228,
            builderNw
        )
    }

    private fun showLegacyDialog(listener: LegacyMessageDialogManager.OnAlertButtonClickListener) {
        // The dialog's outcome is left to the supplied listener.
        legacyMessageDialogManager.get().showStartupFailDialog(context, listener)
    }

    companion object {
        /**
         * 10 seconds, i.e. 10_000 ms; this caps how long the logo animation can hold the splash.
         */
        private val splashTimeoutMillis = TimeUnit.SECONDS.toMillis(10)
    }
}
