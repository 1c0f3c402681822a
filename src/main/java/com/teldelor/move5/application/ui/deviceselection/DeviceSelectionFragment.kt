/*
 * Lets the user pick a fitness tracker from a list, routes each choice into the matching sign-in,
 * authorization or remote-connection flow, and reports the outcome to the host activity. List
 * clicks and install requests arrive as Rx streams from DeviceSelectionViewModel, which also holds
 * the bind and unbind LiveData this fragment observes. The view model calls back into the fragment
 * through the navigator it is given in onActivityCreated, and results from launched activities
 * come back through onActivityResult using request codes 1, 2, 3 and 13. The selected tracker type
 * and identifier are written into the activity-scoped SetupTrackerSharedViewModel before any
 * warning or already-connected screen is shown. The proceedClickState collector reads them back
 * from there to force a connection. onActivityCreated must run setupObservables and
 * setupObservers, and onDestroyView undoes that setup.
 */
package com.teldelor.move5.application.ui.deviceselection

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
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.teldelor.move.R
import com.teldelor.move.app.model.Error
import com.teldelor.move.app.model.Status
import com.teldelor.move.tracker.Callback
import com.teldelor.move.tracker.Tracker
import com.teldelor.move.tracker.TrackerFactory
import com.teldelor.move5.application.ui.remotetracker.RemoteTrackerActivity
import com.teldelor.move5.application.ui.remotetracker.RemoteTrackerFragmentArgs
import com.teldelor.move5.application.ui.wearableselection.WearableSelectionActivity
import com.teldelor.move5.application.ui.wearableselection.WearableSelectionFragmentArgs
import com.teldelor.move5.databinding.FragmentDeviceSelectionBinding
import com.teldelor.newmove.external.api.facade.model.HealthTracker
import com.teldelor.newmove.fragment.model.FitDevice
import com.teldelor.newmove.fragment.model.TrackerStatusItem
import com.teldelor.newmove.fragment.setup_tracker.SetupTrackerSharedViewModel
import com.teldelor.newmove.fragment.setup_tracker.fraud_prevention.TrackerConnectionErrorNavigator
import com.teldelor.newmove.fragment.tracker.TrackerConfirmDialog
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.analytics.FirebaseError
import com.teldelor.newmove.tool.base.LegacyMessageDialogManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.main.MainTrackerManager
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager
import com.teldelor.newmove.widget.MoveToolBar
import com.teldelor.move5.application.util.NetworkUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class DeviceSelectionFragment : Hilt_DeviceSelectionFragment(), Callback.LoginCallback,
    DeviceSelectionNavigator {
    companion object

    val args: DeviceSelectionFragmentArgs by navArgs()
    val viewModel: DeviceSelectionViewModel by viewModels()
    /**
     * Lazily read from the navigation args; only compared with 2, in showAlreadyConnectedTracker,
     * to decide whether the unable-to-connect analytics event is sent.
     */
    private val currentEntryPointIndex: Int by lazy { args.entryPoint }
    /**
     * Scoped to the host activity, so the identifier, type and proceed events written here are
     * shared with the dialogs and fragments that the navigator opens.
     */
    private val setupTrackerSharedViewModel: SetupTrackerSharedViewModel by activityViewModels()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var networkUtils: NetworkUtils

    @Inject
    lateinit var syncingProcessManager: SyncingProcessManager

    @Inject
    lateinit var mainTrackerManager: MainTrackerManager

    @Inject
    lateinit var navigator: TrackerConnectionErrorNavigator

    /**
     * Assigned in onCreateView; setupToolbar dereferences it with !!, so it must be inflated
     * before setupObservers runs.
     */
    private var binding: FragmentDeviceSelectionBinding? = null

    // Set when Samsung Health is picked from the device list.
    private var samsungHealthSelected: Boolean = false

    /**
     * Created in setupObservables and disposed and nulled in onDestroyView, so a recreated view
     * gets a fresh container; the !! in onDestroyView requires setupObservables to have run first.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * Holds the dialog whose positive button launched RemoteTrackerActivity, so the request-3
     * results and the proceed collector can dismiss it.
     */
    private var warningDialog: DialogInterface? = null

    /**
     * Registered as a field initializer because the launcher must exist before the fragment
     * starts; a grant continues straight into connectGoogleFit, and a denial offers the app
     * settings screen.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            connectGoogleFit()
        } else {
            showPermissionDeniedDialog()
        }
    }

    private fun setupRecyclerView() {
        // Does nothing while detached; the first model build is requested explicitly right after
        // the controller is attached.
        context?.let { ctx ->
            binding?.recyclerView?.addItemDecoration(
                DividerItemDecoration(
                    ctx, DividerItemDecoration.VERTICAL
                )
            )
            val epoxyController = viewModel.createController(ctx)
            binding?.recyclerView?.setController(epoxyController)
            epoxyController.requestModelBuild()
        }
    }

    private fun setupToolbar() {
        // The toolbar lives in the host activity's layout, so that layout must contain
        // R.id.toolbar as a MoveToolBar.
        val toolbar: MoveToolBar = requireActivity().findViewById(R.id.toolbar)
        toolbar.setScrollListener(binding!!.recyclerView)
    }

    /**
     * Cancelable; only the positive button does anything, sending the user to this app's system
     * settings page to grant the permission by hand.
     */
    private fun showPermissionDeniedDialog() {
        val builder = AlertDialog.Builder(
            requireContext()
        )
        builder.setTitle(
            translateOrEmpty(
                key = LocalizationKey.InsufficientActivityPermissionTitle // InsufficientActivityPermissionTitle
            )
        )
        builder.setMessage(
            translateOrEmpty(
                key = LocalizationKey.InsufficientActivityPermissionMessage // InsufficientActivityPermissionMessage
            )
        )
        builder.setCancelable(true)
        builder.setPositiveButton(translateOrEmpty(LocalizationKey.InsufficientActivityOkButton)//InsufficientActivityOkButton
        ) { _, _ ->
            openAppSettings()
        }
        builder.show()
    }

    /**
     * The four shared values are written before navigating, so the already-connected dialog finds
     * them in place when it opens.
     */
    private fun showAlreadyConnectedTracker(forceUnbindCount: Int, deviceId: String?) {
        setupTrackerSharedViewModel.forceUnbindCount = forceUnbindCount
        setupTrackerSharedViewModel.selectedDestination = R.id.deviceSelectionFragment
        setupTrackerSharedViewModel.selectedTrackerIdentifier = deviceId
        setupTrackerSharedViewModel.selectedTrackerType = viewModel.selectedTrackerType
        findNavController().navigate(R.id.toAlreadyConnectTrackerDialog)
        if (currentEntryPointIndex == 2) {
            analyticsManager.trackUnableToConnectDevice()
        }
    }

    private fun showUnbindConfirmDialog() {
        val config = viewModel.unbindTrackerConfirm
        // The request key must match the fragment result listener registered in setupObservables,
        // or the answer never reaches onDisconnectConfirmResult.
        TrackerConfirmDialog.newInstance(
            "tracker_disconnect_confirm_dialog_request",
            config.title,
            config.message,
            config.button1,
            config.button2,
            null
        ).show(parentFragmentManager, TrackerConfirmDialog::class.java.simpleName)
    }

    private fun showUnbindError(error: Error?) {
        // Shows nothing when the error or its message is null.
        error?.getErrorMessage()?.also { errMsg ->
            showAlertDialog(
                viewModel.unbindErrorTitle, errMsg, viewModel.unbindErrorButton, null, null, null
            )
        }
    }

    private fun onDisconnectConfirmResult(requestKey: String, result: Bundle) {
        if (requestKey == "tracker_disconnect_confirm_dialog_request") {
            // getInt returns 0 for a missing key, so only an explicit BUTTON_POSITIVE value (-1)
            // triggers the disconnect; any other button does nothing.
            if (result.getInt("positive_btn_event_key") == DialogInterface.BUTTON_POSITIVE) {
                disconnectTracker()
            }
        }
    }

    private fun onFitDeviceClicked(fitDevice: FitDevice) {
        Timber.d("FitDevice deviceClicked %s", fitDevice)
        // Offline, only dismissNetworkError runs; nothing is recorded and no navigation happens.
        if (networkUtils.isConnected().not()) {
            dismissNetworkError()
            return
        } else {
            notifyDeviceChosen(fitDevice.displayName, fitDevice.name)

            viewModel.setChosenDeviceName(fitDevice.displayName)
            // Device names are matched case-insensitively, so a name differing only in case still
            // sets the Samsung Health flag.
            if (Tracker.Device.SamsungHealth.device().equals(
                    fitDevice.name, ignoreCase = true
                )
            ) {
                samsungHealthSelected = true
            }

            setupTrackerSharedViewModel.sendProceedClickEvent(null)

            // Both the name and the type must be non-null here, or the !! throws.
            viewModel.navigateToTracker(fitDevice.name!!, fitDevice.type!!)
        }
    }

    private fun notifyDeviceChosen(trackName: String?, platform: String?) {
    }

    private fun disconnectTracker() {
        // The unbind outcome arrives through the unBindTracker observer, which calls
        // attachUiComponents again.
        detachUiComponents()
        viewModel.requestUnbindTracker(false, null)
    }

    private fun onTrackerBound(bindTracker: HealthTracker?) {
        // Order matters: the view model records the tracker, resetTrackerChange sets result 101,
        // and only then is the activity finished; the analytics event is skipped when the device
        // name is missing.
        viewModel.onTrackerBound(bindTracker)
        resetTrackerChange()
        bindTracker?.data?.deviceName?.let { analyticsManager.trackNowConnected(it) }
        finishActivity()
    }

    private fun handleGoogleSignInResult(intent: Intent?) {
        try {
            // getResult throws ApiException on failure, which the catch below turns into
            // attachUiComponents with no launch.
            val account = GoogleSignIn.getSignedInAccountFromIntent(intent)
                .getResult(ApiException::class.java)
            val serverAuthCode = account?.serverAuthCode
            // Both a null and an empty auth code stop here, so RemoteTrackerActivity is only
            // launched with a non-empty code.
            if (serverAuthCode.isNullOrEmpty()) {
                Timber.e("Google Health serverAuthCode is empty")
                attachUiComponents()
                return
            }
            launchRemoteTracker(serverAuthCode)
        } catch (e: ApiException) {
            Timber.e(e, "Google Health authorization failed. statusCode=%d", e.statusCode)
            attachUiComponents()
        }
    }

    /**
     * The toolbar and list are prepared first; the observers are tied to viewLifecycleOwner, so
     * they stop when the view is destroyed.
     */
    private fun setupObservers() {
        setupToolbar()
        setupRecyclerView()

        // unBindTracker is optional here, while bindTracker below is dereferenced with !! and must
        // exist by this point.
        viewModel.unBindTracker?.observe(viewLifecycleOwner) { res ->
            attachUiComponents()
            if (res.status === Status.SUCCESS) {
                viewModel.disconnectActive()
                analyticsManager.trackDisconnectDevice()
                // When switching trackers, a successful unbind continues straight to the new
                // device instead of finishing; otherwise the activity ends with result 103.
                if (viewModel.isSwitchingTracker && viewModel.fitDevice != null) {
                    setupTrackerSharedViewModel.sendProceedClickEvent(null)
                    viewModel.navigateToTracker(
                        viewModel.fitDevice?.name ?: "", viewModel.fitDevice?.type ?: ""
                    )
                    updateDeviceList()
                } else {
                    setResult(103)
                    finishActivity()
                }
            } else {
                Timber.d("bindTracker fail")
                val error = res.error
                if (error != null && error.code == Error.NONETWORK) {
                    dismissNetworkError()
                } else {
                    showUnbindError(error)
                }
            }
        }

        viewModel.bindTracker!!.observe(viewLifecycleOwner) { res ->
            attachUiComponents()
            if (res.status == Status.SUCCESS) {
                onTrackerBound(res.data)
            } else {
                Timber.d("bindTracker fail")
                val apiError = res.error
                if (apiError != null && apiError.code == Error.NONETWORK) {
                    dismissNetworkError()
                } else {
                    // Only 1312, 1321 and 1322 get dedicated handling; any other code, including a
                    // null error, leaves just the attachUiComponents call made at the top of the
                    // observer.
                    when (apiError?.errorCode) {
                        1312 -> {
                            val forceUnbindCount =
                                apiError?.errorMessage?.error?.data?.forceUnbindCount ?: 0
                            showAlreadyConnectedTracker(forceUnbindCount, viewModel.selectedTrackerId)
                            FirebaseError.TRACKER_BINDING_ALREADY_BIND.log(
                                Exception(
                                    "${apiError?.getErrorMessage() ?: "Tracker Already bind"} ${viewModel.selectedTrackerId}"
                                )
                            )
                        }
                        1321 -> {
                            // The identifier falls back to "" rather than null, and "" still
                            // passes the non-null check in the proceed collector.
                            setupTrackerSharedViewModel.selectedTrackerIdentifier =
                                viewModel.selectedTrackerId ?: ""
                            setupTrackerSharedViewModel.selectedTrackerType = viewModel.selectedTrackerType
                            navigator.showWarningDialog(parentFragmentManager)
                        }
                        1322 -> {
                            setupTrackerSharedViewModel.selectedTrackerIdentifier =
                                viewModel.selectedTrackerId ?: ""
                            setupTrackerSharedViewModel.selectedTrackerType = viewModel.selectedTrackerType
                            navigator.showExceededErrorFragment(parentFragmentManager)
                        }
                    }
                }
            }
        }

        // Rebuilt here on first setup and again after a tracker-switch unbind.
        updateDeviceList()

        // Starts the selection from the currently active tracker type, which the bind error paths
        // later copy into the shared view model.
        viewModel.selectedTrackerType = viewModel.activeTrackerType
        // For a Samsung Health tracker that is already connected, onSuccess is called directly;
        // otherwise checkConnection is given this fragment as its callback.
        viewModel.connectedTracker?.run {
            if (Tracker.Device.SamsungHealth.device().equals(deviceName, ignoreCase = true)) {
                if (!isConnected) {
                    checkConnection(this@DeviceSelectionFragment)
                } else {
                    onSuccess()
                }
            }
        }
    }

    private fun updateDeviceList() {
        val deviceList = ArrayList<Any>()
        val availableDevice = viewModel.listAvailableDevice
        val activeTrackerType = viewModel.activeTrackerType

        // The status row is placed first, and only when the active type resolves to a device; for
        // example, a resolved active type and three available devices give four items with the
        // status row at index 0.
        if (viewModel.getFitDevice2(activeTrackerType) != null) {
            deviceList.add(TrackerStatusItem("", ""))
        }
        deviceList.addAll(availableDevice ?: emptyList())
        viewModel.updateDisplayItems(deviceList)
    }

    /**
     * warningOverride is true only when called from the proceed collector; every other caller uses
     * the default false.
     */
    private fun connectDevice(trackerType: String, identifier: String?, warningOverride: Boolean = false) {
        Timber.d("onDeviceConnecting:$trackerType")
        detachUiComponents()
        viewModel.selectedTrackerId = identifier
        viewModel.selectedTrackerType = trackerType
        viewModel.selectedTrackerId

        val createHealthTracker =
            viewModel.createHealthTracker(trackerType, identifier)

        // A null tracker from the view model means no confirmation is requested, so the UI is
        // re-attached right away.
        if (createHealthTracker != null) {
            detachUiComponents()
            viewModel.requestTrackerConfirmation(warningOverride, trackerType)
        } else {
            attachUiComponents()
        }

    }

    private fun launchRemoteTracker(serverAuthCode: String) {
        val intent = Intent(activity, RemoteTrackerActivity::class.java)
        intent.putExtras(
            RemoteTrackerFragmentArgs(
                viewModel.findFitDevice(Tracker.Device.GoogleHealth),
                serverAuthCode
            ).toBundle()
        )
        // Request code 3 routes the result to the 101, 102 and 106 branches of onActivityResult,
        // or to the RESULT_CANCELED branch.
        startActivityForResult(intent, 3)
    }

    private fun openStore(appPackageName: String) {
        // Tries the store app's market: scheme first; if no activity handles it, opens the web
        // store page, which is not itself guarded.
        try {
            startActivity(
                Intent("android.intent.action.VIEW", Uri.parse("market://details?id=$appPackageName"))
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    "android.intent.action.VIEW", Uri.parse(
                        "https://play.google.com/store/apps/details?id=$appPackageName"
                    )
                )
            )
        }
    }

    private fun openAppSettings() {
        val packageName = context?.packageName

        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Builds a package: URI for this app, which the settings action uses to open this app's
        // detail page.
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri

        startActivity(intent)
    }

    private fun startGoogleSignIn() {
        // Returns quietly when the fragment is not attached to an activity.
        val ctx = activity ?: return
        val googleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestServerAuthCode(
                    "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com",
                    true
                )
                .requestScopes(Scope("https://www.googleapis.com/auth/googlehealth.activity_and_fitness.readonly"))
                .build()
        val googleSignInClient = GoogleSignIn.getClient(ctx, googleSignInOptions)
        @Suppress("DEPRECATION")
        startActivityForResult(googleSignInClient.signInIntent, 13)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The navigator is set first, before refresh and the observers, so view-model callbacks
        // can reach this fragment from the start.
        viewModel.navigator = this
        viewModel.refresh()
        viewModel.registerCacheCallback()

        binding?.deviceSelectionViewModel = viewModel

        // Registers the Rx streams, the fragment result listener and the proceed collector, then
        // the LiveData observers; onDestroyView relies on the disposables created here.
        setupObservables()
        setupObservers()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("[onActivityResult][resultCode]:$resultCode")
        // Branches are checked top-down and the first match wins, so a cancel for request 1 or 13
        // is handled by its own branch, while a cancel for request 2 or 3 falls through to the
        // RESULT_CANCELED branch.
        when {
            // Google Fit sign-in
            requestCode == 1 -> {
                val signInResult = GoogleSignIn.getSignedInAccountFromIntent(data)
                if (signInResult.isSuccessful) {
                    Timber.d("[onActivityResult][signInResult]:%s", signInResult.result)
                    // Authorization is started again with request code 1, so its result also comes
                    // back through this branch.
                    viewModel.connectedTracker?.authorize(this, 1)
                } else {
                    attachUiComponents()
                    Timber.e(signInResult.exception, "Auth fail")
                }
            }
            // Google Health authorization
            requestCode == 13 -> {
                if (resultCode == Activity.RESULT_OK) {
                    handleGoogleSignInResult(data)
                } else {
                    Timber.w("Google Health authorization cancelled. resultCode=%d", resultCode)
                    attachUiComponents()
                }
            }

            // Wearable selection
            resultCode == Activity.RESULT_OK && requestCode == 2 -> {
                val forceUnbindCount =
                    data?.getIntExtra("TRACKER_ALREADY_CONNECTED", -1) ?: -1
                val deviceId = data?.getStringExtra("TRACKER_IDENTIFIER")
                val bindTracker = data?.getParcelableExtra<HealthTracker>(
                    "TRACKER_BIND_SUCCESS"
                )
                if (forceUnbindCount > -1) {
                    showAlreadyConnectedTracker(forceUnbindCount, deviceId)
                }
                if (bindTracker != null) {
                    onTrackerBound(bindTracker)
                }
            }
            // Remote tracker results
            requestCode == 3 && resultCode == 101 -> {
                warningDialog?.run {
                    dismiss()
                }
                // resetTrackerChange sets result 101 before the activity is finished.
                resetTrackerChange()
                finishActivity()
            }
            requestCode == 3 && resultCode == 102 -> {
                warningDialog?.run {
                    dismiss()
                }
                // Passes result 102 through to the host activity unchanged.
                setResult(resultCode)
                finishActivity()
            }

            requestCode == 3 && resultCode == 106 -> {
                attachUiComponents()
                // Missing extras leave both values null, so the proceed collector will not force a
                // connection afterwards.
                setupTrackerSharedViewModel.selectedTrackerIdentifier =
                    data?.getStringExtra("fraud_prevention_tracker_id")
                setupTrackerSharedViewModel.selectedTrackerType =
                    data?.getStringExtra("fraud_prevention_tracker_type")

                navigator.showWarningDialog(parentFragmentManager)
            }
            resultCode == Activity.RESULT_CANCELED -> {
                warningDialog?.run {
                    dismiss()
                }
                attachUiComponents()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showActionBar()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without attaching it to the container; the fragment adds the
        // returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_device_selection, container, false
        )
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes registerCacheCallback from onActivityCreated; the dialog reference is dropped,
        // and a null proceed event is sent before the Samsung Health tracker from the factory, if
        // any, is reset.
        viewModel.unregisterCacheCallback()
        disposables!!.dispose()
        disposables = null
        warningDialog = null
        setupTrackerSharedViewModel.sendProceedClickEvent(null)

        TrackerFactory.getSamsungHealthTracker()?.reset()
    }

    override fun onActiveChanged() {
        super.onActiveChanged()
        // Rebuilds the list models through the view model when the active state changes.
        viewModel.rebuildController()
    }

    override fun onConnectClicked() {
        val title = viewModel.googleHealthConfirm.title
        val message = viewModel.googleHealthConfirm.message
        val positiveButton = viewModel.googleHealthConfirm.button1

        analyticsManager.trackQuickReminderSettings()
        // Not cancelable, and the negative button text is empty; only the positive button
        // continues, into startGoogleSignIn.
        createAlertDialog(
            title,
            R.drawable.ic_circle_caution,
            message,
            positiveButton,
            "",
            object : LegacyMessageDialogManager.AbsAlertButtonClickListener() {
                override fun onPositiveClick(dialog: DialogInterface?, which: Int) {
                    startGoogleSignIn()
                }
            }
        ).run {
            setCancelable(false)
        }
    }

    override fun onError(errorMessage: String) {
        Timber.d("onLoginFailed")
        // The error message goes to the view model, and the UI is re-attached so the user can pick
        // again.
        viewModel.onLoginFailed(errorMessage)
        attachUiComponents()
    }

    override fun onSkipClicked() {
        detachUiComponents()
        // This fragment is the callback, so the connection check ends in onSuccess or onError.
        viewModel.samSungTracker.checkConnection(this)
    }

    override fun onSuccess() {
        Timber.d("onLoginSuccess")
        // Requires a connected tracker; the !! throws if the view model has none.
        val tracker = viewModel.connectedTracker!!
        if (Tracker.Device.GoogleFit.device().equals(tracker.deviceName, ignoreCase = true)) {
            // For Google Fit, the account id is used as the tracker identifier, the user cache is
            // cleared, and true is emitted on permissionEvent; trackers of any other kind get no
            // handling here.
            connectDevice(Tracker.Device.GoogleFit.device(), tracker.accountId)
            viewModel.clearUserCache()
            mainTrackerManager.permissionEvent.onNext(true)
        } else if (Tracker.Device.SamsungHealth.device()
                .equals(tracker.deviceName, ignoreCase = true)
        ) {
            attachUiComponents()
            // The flag set in onFitDeviceClicked decides whether the wearables update an existing
            // list or are treated as a fresh load.
            if (samsungHealthSelected) {
                viewModel.updateWearableList(tracker.wearables)
            } else {
                viewModel.onWearablesLoaded(tracker.wearables)
            }
        }
    }

    override fun onSyncClicked() {
        val title = viewModel.fitbitConfirm.title
        val message = viewModel.fitbitConfirm.message
        val positiveButton = viewModel.fitbitConfirm.button1
        val negativeButton = viewModel.fitbitConfirm.button2

        analyticsManager.trackQuickReminderSettings()
        // Not cancelable; the positive button keeps the dialog in warningDialog, so it can be
        // dismissed when the request-3 result arrives.
        createAlertDialog(
            title,
            R.drawable.ic_circle_caution,
            message,
            positiveButton,
            negativeButton,
            object : LegacyMessageDialogManager.AbsAlertButtonClickListener() {
                override fun onPositiveClick(dialog: DialogInterface?, which: Int) {
                    warningDialog = dialog
                    val intent = Intent(activity, RemoteTrackerActivity::class.java)
                    analyticsManager.trackQuickReminderCta("Fitbit")
                    intent.putExtras(
                        RemoteTrackerFragmentArgs(viewModel.fitbit).toBundle()
                    )
                    startActivityForResult(intent, 3)
                }
            }
        ).run {
            setCancelable(false)
        }
    }

    override fun onRetryClicked() {
        val title = viewModel.garminConfirmDialogTitle
        val message = viewModel.garminConfirmDialogMessage
        val positiveButton = viewModel.confirmCTA
        val negativeButton = viewModel.cancelCTA

        val pageID = Tracker.Device.Garmin.device()
        analyticsManager.trackQuickReminderPage(pageID)
        // Same flow as onSyncClicked, but it logs a page event instead of a settings event and
        // passes the Garmin device found by the view model.
        createAlertDialog(
            title,
            R.drawable.ic_circle_caution,
            message,
            positiveButton,
            negativeButton,
            object : LegacyMessageDialogManager.AbsAlertButtonClickListener() {
                override fun onPositiveClick(dialog: DialogInterface?, which: Int) {
                    warningDialog = dialog
                    val intent = Intent(activity, RemoteTrackerActivity::class.java)
                    analyticsManager.trackQuickReminderCta("Garmin")
                    intent.putExtras(
                        RemoteTrackerFragmentArgs(
                            viewModel.findFitDevice(Tracker.Device.Garmin)
                        ).toBundle()
                    )
                    startActivityForResult(intent, 3)
                }
            }
        ).run {
            setCancelable(false)
        }
    }

    override fun onDisconnectClicked() {
        val wearables = viewModel.wearableList
        // With several wearables the user picks one in WearableSelectionActivity under request
        // code 2, opened with no transition animation.
        if (wearables.size > 1) {
            val intent = Intent(context, WearableSelectionActivity::class.java)
            intent.putExtras(
                WearableSelectionFragmentArgs(wearables = wearables.toTypedArray()).toBundle()
            )
            startActivityForResult(
                intent, 2
            )
            requireActivity().overridePendingTransition(0, 0)
        } else {
            // Index 0 requires at least one wearable in the list.
            val wearable = wearables[0]
            Timber.d("selected wearable:%s", wearable.deviceId)

            viewModel.setChosenDeviceName(wearable.displayName)
            setupTrackerSharedViewModel.selectedTrackerIdentifier = wearable.deviceId

            val wearableDeviceId = wearable.deviceId
            val wearableSamsungHealth = Tracker.Device.SamsungHealth.device()

            // The wearable is connected as a Samsung Health tracker, using its own device id.
            connectDevice(wearableSamsungHealth, wearableDeviceId)
        }
    }

    override fun onFinished() {
        showUnbindConfirmDialog()
    }

    override fun onError() {
        // ACTIVITY_RECOGNITION is a runtime permission from Android 10 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACTIVITY_RECOGNITION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The request is asynchronous, so the check below still sees the permission as
                // denied right after launching, and the launcher's callback makes the connection
                // instead.
                permissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
            }

            if (ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACTIVITY_RECOGNITION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // When the permission is already held, the connection is made directly without
                // asking.
                connectGoogleFit()
            }
        } else {
            connectGoogleFit()
        }
    }

    private fun connectGoogleFit() {
        detachUiComponents()
        // Request code 1 is the same code the Google Fit branch of onActivityResult checks.
        viewModel.googleFitTracker.signIn(1)
    }

    private fun resetTrackerChange() {
        viewModel.clearCachedTracker()
        viewModel.updateTrackerState(false)
        // The result intent carries -1 under the change-tracker key, and result 101 is set with
        // it.
        val intent = Intent()
        intent.putExtra(
            "intent_change_tracker_action_key",
            -1
        )
        setResultWithIntent(101, intent)
    }


    private fun setupObservables() {
        // Created only if missing, so the container is never replaced while it exists.
        if (disposables == null) disposables = CompositeDisposable()
        // Tied to the view lifecycle; the key is the same one that showUnbindConfirmDialog passes
        // to the dialog.
        parentFragmentManager.setFragmentResultListener(
            "tracker_disconnect_confirm_dialog_request", viewLifecycleOwner
        ) { rKey: String, bundle: Bundle ->
            onDisconnectConfirmResult(rKey, bundle)
        }

        disposables?.add(
            syncingProcessManager.getPublishSubject().observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewModel.updateSyncStatusView() }, {
                    Timber.w(it)
                })
        )

        disposables?.add(
            viewModel.trackerInstallRequestObservable.throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ packageName ->
                    openStore(packageName)
                }, {
                    Timber.w(it)
                })
        )

        disposables?.add(
            viewModel.trackerItemClickedObservable.throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ onFitDeviceClicked(it) }, {
                    Timber.w(it)
                })
        )

        // Every emission dismisses the warning dialog; a connection is forced only for true with
        // both shared values set, and it bypasses the warning through warningOverride.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            setupTrackerSharedViewModel.proceedClickState.collectLatest { state ->
                Timber.d("WarningTrackerConnection isProceed: $state")
                warningDialog?.dismiss()
                val trackerType = setupTrackerSharedViewModel.selectedTrackerType
                val trackerId = setupTrackerSharedViewModel.selectedTrackerIdentifier
                Timber.d("ProceedClickState, state: $state, trackerType: $trackerType, trackerId: $trackerId")
                // Forcing device connection if user clicked Yes on WarningTrackerConnection
                if (state == true && trackerType != null && trackerId != null) {
                    connectDevice(trackerType, trackerId, true)
                }
            }
        }
    }
}
