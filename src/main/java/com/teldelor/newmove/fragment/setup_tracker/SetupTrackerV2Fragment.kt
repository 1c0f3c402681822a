/*
 * Lets the user connect a health tracker: the view's device-row clicks start a per-device connect
 * flow that ends in binding the tracker or in an error screen. Three paths lead to binding: Google
 * sign-in for Tracker.Device.GoogleFit, the tracker's login callback and a wearable pick for
 * Tracker.Device.SamsungHealth, and RemoteTrackerActivity (request code 3) for Garmin, Fitbit and
 * GoogleHealth. Paths that reach a local tracker end in onDeviceConnecting, which either reuses an
 * active tracker or submits a bind transaction and routes its error codes. The fragment-scoped
 * viewModel holds the selected tracker and device maps. The activity-scoped sharedViewModel
 * carries selection, proceed events and bind state to the dialogs and screens opened from here.
 * Every successful path ends in finishBinding, which picks the next destination from
 * currentEntryPointIndex.
 */
package com.teldelor.newmove.fragment.setup_tracker

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.teldelor.move.R
import com.teldelor.move.app.model.Error
import com.teldelor.move.app.model.Status
import com.teldelor.move.cache.AppCache
import com.teldelor.move.tracker.Callback
import com.teldelor.move.tracker.Tracker
import com.teldelor.move5.application.ui.main.MainActivity
import com.teldelor.move5.application.ui.remotetracker.RemoteTrackerActivity
import com.teldelor.move5.application.ui.remotetracker.RemoteTrackerFragmentArgs
import com.teldelor.move5.application.util.NetworkUtils
import com.teldelor.move5.databinding.FragmentSetupTrackerV2Binding
import com.teldelor.newmove.external.api.facade.model.HealthTracker
import com.teldelor.newmove.fragment.model.Wearable
import com.teldelor.newmove.fragment.setup_tracker.fraud_prevention.TrackerConnectionErrorNavigator
import com.teldelor.newmove.sign_in.dialog.accountTypeFromBundle
import com.teldelor.newmove.sign_in.use_case.RegisterResumeLogic
import com.teldelor.newmove.sign_in.use_case.ResumePage
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.analytics.FirebaseError
import com.teldelor.newmove.tool.base.LegacyMessageDialogManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.rx.addDisposable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class SetupTrackerV2Fragment : Hilt_SetupTrackerV2Fragment(), Callback.LoginCallback {

    @Inject
    lateinit var setupTrackerView: SetupTrackerV2View

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var networkUtils: NetworkUtils

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var appCache: AppCache

    @Inject
    lateinit var registerResumeLogic: RegisterResumeLogic

    @Inject
    lateinit var navigator: TrackerConnectionErrorNavigator

    /**
     * Supplies entryPoint, which currentEntryPointIndex normalises before anything else reads it.
     */
    val args: SetupTrackerV2FragmentArgs by navArgs()

    /**
     * Scoped to this fragment; it holds connectedTracker, the selected tracker id and type, the
     * wearable list and the appsInstalled map that the device rows read.
     */
    private val viewModel: SetupTrackerV2Model by viewModels()

    /**
     * Scoped to the activity, so the warning, exceeded, already-connected and chooser screens read
     * and write the same selectedTrackerIdentifier, selectedTrackerType and proceed state as this
     * fragment.
     */
    internal val sharedViewModel: SetupTrackerSharedViewModel by activityViewModels()

    /**
     * Created anew in onViewCreated for each view and disposed in onDestroyView; a disposed
     * CompositeDisposable disposes anything added later, so it cannot be reused across views.
     */
    private lateinit var compositeDisposable: CompositeDisposable
    /**
     * Set by a confirm dialog's positive click so a later activity result can dismiss it; cleared
     * in onDestroyView.
     */
    internal var dialog: DialogInterface? = null
    /**
     * Any entryPoint of zero or below becomes 1. For example, entryPoint 0 gives 1, which
     * isOnBoarding treats as onboarding, while 3 stays 3.
     */
    internal val currentEntryPointIndex: Int by lazy {
        if (args.entryPoint > 0) args.entryPoint else 1
    }

    /**
     * Logs an intro or profile setup event depending on the entry point; entry points 3 and 5 log
     * nothing here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isOnBoarding) {
            analyticsManager.trackAccountBindingIntroCta()
        } else if (currentEntryPointIndex == 2) {
            analyticsManager.trackSetupFitnessTrackerProfile()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("[onActivityResult][resultCode]:%s", resultCode)
        if (requestCode == 1) {
            val signInResult = GoogleSignIn.getSignedInAccountFromIntent(data)
            if (signInResult.isSuccessful) {
                Timber.d("[onActivityResult][signInResult]:%s", signInResult.result)
                // Passes this fragment, which implements Callback.LoginCallback, with the same
                // request code 1 used by startGoogleFitTracking.
                viewModel.connectedTracker?.authorize(this, 1)
            } else {
                detachUiComponents()
                Timber.e(signInResult.exception, "Auth fail")
            }
        } else if (requestCode == RC_GOOGLE_HEALTH_AUTH) {
            if (resultCode == Activity.RESULT_OK) {
                handleGoogleSignInResult(data)
            } else {
                Timber.i("Google Health authorization cancelled. resultCode=%d", resultCode)
                detachUiComponents()
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            // data, the wearable's deviceId and its displayName must all be non-null here; a
            // missing extra throws.
            val selectedWearable = data!!.getParcelableExtra<Wearable>("TYPE_DATA_KEY")
            Timber.d("selected wearable:%s", selectedWearable?.deviceId!!)
            viewModel.chosenDeviceName = selectedWearable.displayName!!
            onDeviceConnecting(Tracker.Device.SamsungHealth.device(), selectedWearable.deviceId)
        } else if (requestCode == 3 && resultCode == 101) {
            dialog?.dismiss()
            finishBinding()
        } else if (currentEntryPointIndex != 1
            && requestCode == 3 && resultCode == 102
        ) {
            dialog?.dismiss()
            setResult(102)
            activity?.onBackPressed()
        } else if (requestCode == 3 && resultCode == 106) {
            detachUiComponents()
            sharedViewModel.selectedTrackerIdentifier = data?.getStringExtra("fraud_prevention_tracker_id")
            sharedViewModel.selectedTrackerType = data?.getStringExtra("fraud_prevention_tracker_type")
            navigator.showWarningDialog(parentFragmentManager)
        } else if (resultCode == Activity.RESULT_CANCELED) {
            dialog?.dismiss()
            detachUiComponents()
        }
    }

    /**
     * Runs after onViewCreated, so viewLifecycleOwner is available for the observer registered
     * here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeSelectedWearable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view must have been inflated through data binding, otherwise getBinding returns null
        // and the !! throws.
        val view = setupTrackerView.createView(inflater, container)
        val binding = DataBindingUtil.getBinding<FragmentSetupTrackerV2Binding>(view)!!.apply {
            // The header is Compose content inside the data-bound layout and receives the fragment
            // itself.
            composeView.setContent {
                MaterialTheme {
                    SetupTrackerV2FragmentHeaderContent(this@SetupTrackerV2Fragment).renderHeaderContent()
                }
            }
        }
        return view
    }

    override fun onDestroyView() {
        // The isInitialized check keeps dispose from reading the lateinit property before
        // onViewCreated has set it.
        if (::compositeDisposable.isInitialized && !compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
        super.onDestroyView()
        // Resets the shared proceed event to null, the same value sent after every device click.
        sharedViewModel.sendProceedClickEvent(null)

        // Removes the BIND_TRACKER_STATE observer added in observeBindTrackerState, so the
        // back-stack entry keeps no observer tied to the destroyed view.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle?>(BIND_TRACKER_STATE)
            ?.removeObservers(viewLifecycleOwner)
        dialog = null
    }

    /**
     * Refreshes the device rows from the view model's current fitDevicesMap and appsInstalled map.
     */
    override fun onActiveChanged() {
        super.onActiveChanged()
        Timber.d("onResumeFromBackground")
        setupTrackerView.updateDeviceRows(viewModel.fitDevicesMap, viewModel.appsInstalled)
    }

    /**
     * Login failure from the tracker callback; the error text is logged to analytics only during
     * onboarding.
     */
    override fun onError(errorMessage: String) {
        Timber.d("LoginCallback onLoginFailed")
        if (isOnBoarding) {
            analyticsManager.trackFitnessTrackingError(errorMessage)
        }
        detachUiComponents()
    }

    /**
     * Requires viewModel.connectedTracker to be non-null. The device name is compared ignoring
     * case: GoogleFit connects at once with the account id, SamsungHealth first loads its
     * wearables and goes through the chooser, and any other name does nothing.
     */
    override fun onSuccess() {
        Timber.d("LoginCallback onLoginSuccess")
        val tracker = viewModel.connectedTracker
        val gFit = Tracker.Device.GoogleFit.device()

        if (gFit.equals(tracker!!.deviceName, true)) {
            onDeviceConnecting(gFit, tracker.accountId)
        } else if (Tracker.Device.SamsungHealth.device().equals(tracker.deviceName, true)) {
            detachUiComponents()
            val wearables = tracker.wearables
            viewModel.updateWearableList(wearables)
            showWearableChooser()
        }
    }

    /**
     * The order matters: the disposable container must exist before observeViewEvents adds
     * subscriptions to it, and texts and rows are bound before events can arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("currentEntryPointIndex $currentEntryPointIndex")

        compositeDisposable = CompositeDisposable()

        setupTrackerView.bindTexts()

        setupTrackerView.updateDeviceRows(viewModel.fitDevicesMap, viewModel.appsInstalled)

        observeViewEvents()

        observeBindTrackerState()

        if (!isOnBoarding) {
            setupTrackerView.hideBanner()
            setupTrackerView.hideSkipOption()
        }

        // Only entry point 1 records CONNECT_TRACKER as the resume page; finishSetupFlow clears it
        // again during onboarding.
        if (currentEntryPointIndex == 1) {
            registerResumeLogic.setResumePage(ResumePage.CONNECT_TRACKER)
            analyticsManager.trackRegistrationSelectDevice()
        }
    }

    private fun observeSelectedWearable() {
        // This is observed with the view lifecycle as owner, so each view has one observer. The
        // wearable and its displayName must be non-null.
        sharedViewModel.selectedWearable.observe(viewLifecycleOwner) { wearable ->
            Timber.d("selectedWearable wearable:%s", wearable?.deviceId)
            viewModel.chosenDeviceName = wearable?.displayName!!
            onDeviceConnecting(Tracker.Device.SamsungHealth.device(), wearable.deviceId)
        }
    }

    /**
     * Subscribes to row clicks and the set-up-later action on the main thread, and collects the
     * shared proceed state for the lifetime of the view.
     */
    private fun observeViewEvents() {
        compositeDisposable.addDisposable(setupTrackerView.getDeviceClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ device ->
                device?.let {
                    Timber.d("%s clicking", it.name)
                    when (it) {
                        Tracker.Device.SamsungHealth -> {
                            // appsInstalled is keyed by the device's toString() in lower case. The
                            // null check comes first because getValue throws for a missing key, so
                            // an absent key counts as not installed and opens the store.
                            if (viewModel.appsInstalled[Tracker.Device.SamsungHealth.toString().lowercase()] != null &&
                                viewModel.appsInstalled.getValue(Tracker.Device.SamsungHealth.toString().lowercase())
                            ) {
                                viewModel.selectedTrackerType = Tracker.Device.SamsungHealth.device()
                                startSamsungHealthTracking()
                            } else {
                                openAppStore("com.sec.android.app.shealth")
                            }
                        }

                        Tracker.Device.GoogleFit -> {
                            if (viewModel.appsInstalled[Tracker.Device.GoogleFit.toString().lowercase()] != null &&
                                viewModel.appsInstalled.getValue(Tracker.Device.GoogleFit.toString().lowercase())
                            ) {
                                checkActivityPermission()
                            } else {
                                openAppStore("com.google.android.apps.fitness")
                            }
                        }

                        // Garmin, Fitbit and GoogleHealth need no installed app; each opens a
                        // confirm dialog first.
                        Tracker.Device.Garmin -> {
                            showGarminConfirm()
                        }

                        Tracker.Device.Fitbit -> {
                            showFitbitConfirm()
                        }

                        Tracker.Device.GoogleHealth -> {
                            startGoogleHealthReminder()
                        }

                        else -> {}
                    }
                    // Sent after every handled click, whatever the device, so the shared proceed
                    // state starts from null for the new attempt.
                    sharedViewModel.sendProceedClickEvent(null)
                }
            }, { Timber.e(it) })
        )

        // Skipping records analytics and then goes to the same next destination as a finished
        // binding, without binding anything.
        compositeDisposable.addDisposable(setupTrackerView.getSetupLater()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                analyticsManager.trackSkipSetup()
                finishSetupFlow()
            }, { Timber.e(it) })
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // The warning dialog's proceed (true) connects the selected tracker again, confirmed.
            sharedViewModel.proceedClickState.collectLatest { isProceedClicked ->
                SetupTrackerV2FragmentSetupViewEvent5Lambda(this@SetupTrackerV2Fragment).invoke(isProceedClicked)
            }
        }
    }

    /**
     * Shows a non-cancelable reminder whose negative button text is empty; only the positive
     * button continues to startGoogleSignIn. The reminder-page event is logged after the dialog is
     * created.
     */
    private fun startGoogleHealthReminder() {
        val title = viewModel.googleHealthReminderTitle
        val msg = viewModel.googleHealthReminderMessage
        val positiveBtn = viewModel.confirmCTA
        if (isOnBoarding) {
            analyticsManager.trackSetupFitnessTracking(Tracker.Device.GoogleHealth.device())
            analyticsManager.trackRegistrationSelectDeviceType(Tracker.Device.GoogleHealth.device())
            analyticsManager.trackConnectPromptSetup()
        } else if (currentEntryPointIndex == 2) {
            analyticsManager.trackSetupTrackingTracker(Tracker.Device.GoogleHealth.device())
        }
        createAlertDialog(
            title,
            R.drawable.ic_circle_caution,
            msg,
            positiveBtn,
            "",
            object : LegacyMessageDialogManager.AbsAlertButtonClickListener() {
                override fun onPositiveClick(dialog: DialogInterface?, which: Int) {
                    // Stored so onActivityResult can dismiss the dialog once RemoteTrackerActivity
                    // reports back.
                    this@SetupTrackerV2Fragment.dialog = dialog
                    startGoogleSignIn()
                }
            }
        ).setCancelable(false)
        analyticsManager.trackQuickReminderPage(Tracker.Device.GoogleHealth.device())
    }

    /**
     * checkConnection receives this fragment as its callback, so the outcome arrives in onSuccess
     * or onError.
     */
    private fun startSamsungHealthTracking() {
        if (isOnBoarding) {
            analyticsManager.trackSetupFitnessTracking(Tracker.Device.SamsungHealth.device())
            analyticsManager.trackRegistrationSelectDeviceType(Tracker.Device.SamsungHealth.device())
        } else if (currentEntryPointIndex == 2)
            analyticsManager.trackSetupTrackingTracker(Tracker.Device.SamsungHealth.device())
        attachUiComponents()

        viewModel.samSungTracker.checkConnection(this)
    }

    /**
     * Entry points 1 and 4 are onboarding; every other value, including 2, 3 and 5, is not.
     */
    private val isOnBoarding: Boolean
        get() {
            return currentEntryPointIndex == 1 || currentEntryPointIndex == 4
        }

    /**
     * On API 29 and above ACTIVITY_RECOGNITION is a runtime permission. If it is missing, the
     * request is launched and the second check finds it still missing, so the connection starts
     * only from permissionLauncher's callback. Below API 29 the connection starts at once.
     */
    private fun checkActivityPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACTIVITY_RECOGNITION,
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACTIVITY_RECOGNITION,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                viewModel.selectedTrackerType = Tracker.Device.GoogleFit.device()
                startGoogleFitTracking()
            }
        } else {
            viewModel.selectedTrackerType = Tracker.Device.GoogleFit.device()
            startGoogleFitTracking()
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, which
     * registerForActivityResult requires.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted ->
            if (isGranted) {
                viewModel.selectedTrackerType = Tracker.Device.GoogleFit.device()
                startGoogleFitTracking()
            } else {
                showPermissionDeniedDialog()
            }
        }

    /**
     * Cancelable; its only button opens this app's settings page so the permission can be granted
     * there.
     */
    private fun showPermissionDeniedDialog() {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(requireContext())
        builder.setTitle(LocalizationKey.InsufficientActivityPermissionTitle.translateOrEmpty())
        builder.setMessage(LocalizationKey.InsufficientActivityPermissionMessage.translateOrEmpty())
        builder.setCancelable(true)
        builder.setPositiveButton(LocalizationKey.InsufficientActivityOkButton.translateOrEmpty()) { _, _ ->
            openAppSettings()
        }
        builder.show()
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", context?.packageName, null)
        startActivity(intent)
    }

    /**
     * Uses request code 1, which onActivityResult maps to the Google Fit sign-in result.
     */
    private fun startGoogleFitTracking() {
        //Track Google Fit setup
        if (isOnBoarding) {
            analyticsManager.trackSetupFitnessTracking(Tracker.Device.GoogleFit.device())
            analyticsManager.trackRegistrationSelectDeviceType(Tracker.Device.GoogleFit.device())
        } else if (currentEntryPointIndex == 2) {
            analyticsManager.trackSetupTrackingTracker(Tracker.Device.GoogleFit.device())
        }
        attachUiComponents()
        viewModel.googleFitTracker.signIn(1)
    }

    /**
     * Does nothing when the fragment is detached. It requests email, a server auth code with
     * forceCodeForRefreshToken set to true, and a read-only scope; the result comes back under
     * RC_GOOGLE_HEALTH_AUTH.
     */
    private fun startGoogleSignIn() {
        val activity = activity ?: return

        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestServerAuthCode("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com", true)
            .requestScopes(Scope("https://www.googleapis.com/auth/googlehealth.activity_and_fitness.readonly"))
            .build()

        val signInClient = GoogleSignIn.getClient(activity, gso)
        startActivityForResult(signInClient.signInIntent, RC_GOOGLE_HEALTH_AUTH)
    }

    /**
     * getResult throws ApiException when sign-in failed, so both a failure and a missing or empty
     * server auth code reset the UI and stop before RemoteTrackerActivity is opened.
     */
    private fun handleGoogleSignInResult(data: Intent?) {
        try {
            val account = GoogleSignIn.getSignedInAccountFromIntent(data)
                .getResult(ApiException::class.java)
            val authCode = account?.serverAuthCode

            if (authCode.isNullOrEmpty()) {
                Timber.w("Google Health serverAuthCode is empty")
                detachUiComponents()
                return
            }

            launchGoogleHealthAuth(authCode)
        } catch (e: ApiException) {
            Timber.e(e, "Google Health authorization failed. statusCode=%d", e.statusCode)
            detachUiComponents()
        }
    }

    /**
     * Uses request code 3 like Garmin and Fitbit, so its outcome goes through the same 101, 102,
     * 106 and cancel branches of onActivityResult.
     */
    private fun launchGoogleHealthAuth(authCode: String) {
        val params = viewModel.findFitDevice(Tracker.Device.GoogleHealth)
        Intent(activity, RemoteTrackerActivity::class.java).apply {
            putExtras(RemoteTrackerFragmentArgs(params, authCode).toBundle())
            startActivityForResult(this, 3)
        }
    }

    /**
     * confirmed defaults to false and is forwarded to submitTrackerTransaction. The selected id
     * and type are stored before any branch because navigateToAlreadyConnected later reads
     * selectedTrackerType from the view model.
     */
    internal fun onDeviceConnecting(trackerType: String, identifier: String?, confirmed: Boolean = false) {
        Timber.d("onDeviceConnecting:$trackerType")
        attachUiComponents()

        viewModel.selectedTrackerId = identifier
        viewModel.selectedTrackerType = trackerType

        val healthTracker = viewModel.createHealthTracker(trackerType, identifier)

        // A null healthTracker from the view model ends the attempt with only a UI reset.
        if (healthTracker != null) {
            // A tracker the view model already reports as active is handed to sharedViewModel and
            // finished without a bind request.
            if (viewModel.isTrackerActive(healthTracker)) {
                Timber.d("validateConnectingLocalTracker success-reconnect without bind")

                sharedViewModel.handleHealthTracker(healthTracker)
                detachUiComponents()
                finishBinding()
            } else {
                attachUiComponents()
                // Observed with the fragment, not viewLifecycleOwner, as lifecycle owner; a
                // successful result must carry non-null data.
                viewModel.submitTrackerTransaction(confirmed, trackerType).observe(this) {
                    detachUiComponents()
                    if (it.status == Status.SUCCESS) {
                        Timber.d("bindTracker success")
                        sharedViewModel.handleHealthTracker(it.data!!)
                        finishBinding()
                    } else {
                        Timber.d("bindTracker fail")
                        // Reads as (error present and code is NONETWORK) or device offline; either
                        // case shows the network error and skips analytics and error-code routing.
                        if (it.error != null && it.error.code == Error.NONETWORK || !networkUtils.isConnected) {
                            dismissNetworkError()
                        } else {
                            // The analytics event depends on the entry point; other entry points,
                            // and errors without a message, send none.
                            if (it.error?.errorMessage?.error?.message != null) {
                                if (isOnBoarding) {
                                    analyticsManager.trackSelectDeviceError(it.error?.errorMessage?.error?.message!!)
                                } else if (currentEntryPointIndex == 2) {
                                    analyticsManager.trackSelectDeviceErrorDashboard(it.error?.errorMessage?.error?.message!!)
                                } else if (currentEntryPointIndex == 3) {
                                    analyticsManager.trackUnableToConnectDevice()
                                }
                            }
                            // Error code 1321 opens the warning dialog, and 1322 opens the
                            // exceeded screen. Both read the tracker id and type stored just
                            // before them in sharedViewModel. Error code 1312 goes to the
                            // already-connected dialog and logs the event; any other code only
                            // resets the UI.
                            when (it.error?.errorCode) {
                                1321 -> {
                                    sharedViewModel.selectedTrackerIdentifier = identifier
                                    sharedViewModel.selectedTrackerType = trackerType
                                    navigator.showWarningDialog(parentFragmentManager)
                                }

                                1322 -> {
                                    sharedViewModel.selectedTrackerIdentifier = identifier
                                    sharedViewModel.selectedTrackerType = trackerType
                                    navigator.showExceededErrorFragment(parentFragmentManager)
                                }

                                1312 -> {
                                    navigateToAlreadyConnected(
                                        it.error?.errorMessage?.error?.data?.forceUnbindCount,
                                        identifier
                                    )
                                    FirebaseError.TRACKER_BINDING_ALREADY_BIND.log(
                                        Exception(
                                            "${
                                                it.error?.getErrorMessage() ?: "Tracker Already bind"
                                            } $identifier"
                                        )
                                    )
                                }

                                else -> {}
                            }
                        }
                    }
                }
            }
        } else {
            detachUiComponents()
        }

    }

    /*
     * Show a chooser when more than one wearable is available, so the user can select one of them
     */
    private fun showWearableChooser() {
        // A null or empty list does nothing. More than one wearable opens the chooser, and
        // otherwise the first entry connects directly.
        if (viewModel.wearableList != null) {
            if (viewModel.wearableList!!.size > 1) {
                // Passes the wearables and the onboarding flag to the chooser destination.
                // observeSelectedWearable and the request-code-2 branch of onActivityResult both
                // take a picked wearable to onDeviceConnecting, just like the single-entry case
                // below.
                val action = SetupTrackerV2FragmentDirections.healthDeviceAction(
                    viewModel.wearableList!!.toTypedArray(),
                    isOnBoarding
                )
                findNavController().navigate(action)
            } else if (viewModel.wearableList!!.isNotEmpty()) {
                val wearable = viewModel.wearableList!![0]
                Timber.d("selected wearable:%s", wearable.deviceId!!)
                viewModel.chosenDeviceName = wearable.displayName!!
                onDeviceConnecting(Tracker.Device.SamsungHealth.device(), wearable.deviceId)
            }
        }
    }

    /**
     * Logs setup events, then shows a non-cancelable confirm dialog; only the positive button
     * opens RemoteTrackerActivity for the Garmin device found by findFitDevice.
     */
    private fun showGarminConfirm() {
        val title = viewModel.garminConfirmDialogTitle
        val message = viewModel.garminConfirmDialogMessage
        val positiveBtnText = viewModel.confirmCTA
        val negativeBtnText = viewModel.cancelCTA

        if (isOnBoarding) {
            analyticsManager.trackSetupFitnessTracking(Tracker.Device.Garmin.device())
            analyticsManager.trackRegistrationSelectDeviceType(Tracker.Device.Garmin.device())
            analyticsManager.trackConnectPromptSetup()
        } else if (currentEntryPointIndex == 2) {
            analyticsManager.trackSetupTrackingTracker(Tracker.Device.Garmin.device())
        }

        analyticsManager.trackQuickReminderPage(Tracker.Device.Garmin.device())

        createAlertDialog(
            title,
            R.drawable.ic_circle_caution,
            message,
            positiveBtnText,
            negativeBtnText,
            object : LegacyMessageDialogManager.AbsAlertButtonClickListener() {
                override fun onPositiveClick(dialog: DialogInterface?, which: Int) {
                    this@SetupTrackerV2Fragment.dialog = dialog
                    // Request code 3 sends the outcome to onActivityResult, where 101 finishes
                    // binding, 106 opens the warning dialog and a cancel resets the UI.
                    Intent(activity, RemoteTrackerActivity::class.java).apply {
                        analyticsManager.trackSetupTrackingTracker("Garmin")
                        if (isOnBoarding) analyticsManager.trackConnectPrompt()
                        putExtras(
                            RemoteTrackerFragmentArgs(
                                viewModel.findFitDevice(Tracker.Device.Garmin)
                            ).toBundle()
                        )
                        startActivityForResult(this, 3)
                    }
                }
            }
        ).setCancelable(false)
    }

    /**
     * Same flow as showGarminConfirm, except that the quick-reminder event is logged after the
     * dialog is created.
     */
    private fun showFitbitConfirm() {
        val title = viewModel.fitbitConfirmDialogTitle
        val message = viewModel.fitbitConfirmDialogMessage
        val positiveBtnText = viewModel.confirmCTA
        val negativeBtnText = viewModel.cancelCTA

        if (isOnBoarding) {
            analyticsManager.trackSetupFitnessTracking(Tracker.Device.Fitbit.device())
            analyticsManager.trackRegistrationSelectDeviceType(Tracker.Device.Fitbit.device())
            analyticsManager.trackConnectPromptSetup()
        } else if (currentEntryPointIndex == 2) {
            analyticsManager.trackSetupTrackingTracker(Tracker.Device.Fitbit.device())
        }

        createAlertDialog(
            title,
            R.drawable.ic_circle_caution,
            message,
            positiveBtnText,
            negativeBtnText,
            object : LegacyMessageDialogManager.AbsAlertButtonClickListener() {
                override fun onPositiveClick(dialog: DialogInterface?, which: Int) {
                    this@SetupTrackerV2Fragment.dialog = dialog
                    Intent(activity, RemoteTrackerActivity::class.java).apply {
                        analyticsManager.trackSetupTrackingTracker("Fitbit")
                        if (isOnBoarding) analyticsManager.trackConnectPrompt()
                        putExtras(
                            RemoteTrackerFragmentArgs(
                                viewModel.findFitDevice(Tracker.Device.Fitbit)
                            ).toBundle()
                        )
                        startActivityForResult(this, 3)
                    }
                }
            }
        ).setCancelable(false)
        analyticsManager.trackQuickReminderPage(Tracker.Device.Fitbit.device())
    }

    /**
     * A null forceUnbindCount becomes 0. This fragment's destination id is stored in
     * sharedViewModel so the dialog knows the screen it was opened from. The tracker type comes
     * from the view model, set earlier by onDeviceConnecting.
     */
    private fun navigateToAlreadyConnected(forceUnbindCount: Int?, identifier: String?) {
        sharedViewModel.forceUnbindCount = forceUnbindCount ?: 0
        sharedViewModel.selectedDestination = R.id.setupTrackerV2Fragment
        sharedViewModel.selectedTrackerIdentifier = identifier
        sharedViewModel.selectedTrackerType = viewModel.selectedTrackerType
        findNavController().navigate(R.id.toAlreadyConnectTrackerDialog)
    }

    /**
     * Resets the shared state before leaving. Proceed is set to false rather than null, and the
     * screen result 101 matches the success code handled in onActivityResult.
     */
    private fun finishBinding() {
        sharedViewModel.resetBindState()
        sharedViewModel.sendProceedClickEvent(false)
        setResult(101)
        detachUiComponents()
        finishSetupFlow()
    }

    /**
     * During onboarding, the account type comes from the arguments, or from the cache when they
     * hold none. An enabled redeem config with a valid user goes to the member offer and returns
     * early, so the agent or staff check and the account-type clearing are skipped. Outside
     * onboarding, the activity always finishes, and entry point 5 opens MainActivity first.
     */
    private fun finishSetupFlow() {
        if (isOnBoarding) {
            var type = arguments.accountTypeFromBundle()

            if (type == null) {
                type = appCache.accountType
            }

            registerResumeLogic.setResumePage(null)
            val redeemable = configRepository.getConfiguration()?.content?.redeemEnable
            if (redeemable == true && appCache.casMember?.isValidMoveUser == true) {
                findNavController().navigate(R.id.toMemberOfferFragment)
                return
            }
            if (viewModel.isAgentOrStaff(type)) {
                appCache.clearAccountType()
                val bundle = Bundle()
                bundle.putBoolean("IS_ONBOADING_FLOW_KEY", true)
                findNavController().navigate(R.id.toStaffAgentThankYouFragment, bundle)
            } else {
                findNavController().navigate(R.id.toTNCActivity)
                activity?.finish()
            }
        } else {
            if (currentEntryPointIndex == 5) {
                openMainActivity()
            }
            activity?.finish()
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity to the top instead of stacking a new
     * one; the extra flag tells it where the call came from.
     */
    private fun openMainActivity() {
        val intent = Intent(requireActivity(), MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("FROM_CHALLENGE_DETAIL", true)
        startActivity(intent)
    }

    // Get the result after bindTracker, to determine if binding is successful or an error message is invoked
    private fun observeBindTrackerState() {
        // Another destination returns its result by setting a Bundle under BIND_TRACKER_STATE on
        // this back-stack entry's savedStateHandle.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle?>(
            BIND_TRACKER_STATE
        )?.observe(viewLifecycleOwner) {
            // A parcelable under TRACKER_BIND_SUCCESS means binding succeeded.
            val bindSuccess = it?.getParcelable<HealthTracker>(TRACKER_BIND_SUCCESS)
            Timber.d("bindSamsungWearableSuccessListener, status: $bindSuccess")
            if (bindSuccess != null) finishBinding()

            // The two keys are checked independently. A missing TRACKER_ALREADY_CONNECTED or a
            // null bundle yields -1 and does nothing, while a value of 2 opens the
            // already-connected dialog with a force-unbind count of 2.
            val alreadyBound = it?.getInt(TRACKER_ALREADY_CONNECTED, -1) ?: -1
            if (alreadyBound > -1)
                navigateToAlreadyConnected(
                    alreadyBound,
                    sharedViewModel.selectedTrackerIdentifier
                )
        }
    }

    /**
     * Tries the store app's market URI first; when no activity handles it, the
     * ActivityNotFoundException falls back to the same listing opened as a web page.
     */
    private fun openAppStore(appPackageName: String) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    companion object {
        /**
         * The three string keys name the savedStateHandle entry and the two fields inside its
         * Bundle.
         */
        private const val BIND_TRACKER_STATE = "BIND_TRACKER_STATE"
        private const val TRACKER_BIND_SUCCESS = "TRACKER_BIND_SUCCESS"
        private const val TRACKER_ALREADY_CONNECTED = "TRACKER_ALREADY_CONNECTED"

        /**
         * Kept apart from request codes 1, 2 and 3 so onActivityResult can tell the GoogleHealth
         * sign-in apart from the other results.
         */
        private const val RC_GOOGLE_HEALTH_AUTH = 13
    }
}
