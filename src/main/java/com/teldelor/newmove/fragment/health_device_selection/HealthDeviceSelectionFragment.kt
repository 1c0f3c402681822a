/*
 * Shows the wearables passed in through navigation arguments and, when the user taps one, asks the
 * activity-scoped shared view model to bind it as a tracker. Tap and scroll streams from the
 * injected view go into a CompositeDisposable that is created in onViewCreated and disposed in
 * onDestroyView. The bind-state and proceed-state flows are collected in coroutines tied to the
 * view lifecycle. Results go back to the previous back stack entry as a Bundle under
 * "BIND_TRACKER_STATE", and then this screen pops itself. Analytics events differ depending on
 * whether the screen was opened from onboarding.
 */
package com.teldelor.newmove.fragment.health_device_selection

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teldelor.move.tracker.Tracker
import com.teldelor.newmove.fragment.model.Wearable
import com.teldelor.newmove.fragment.setup_tracker.SetupTrackerSharedViewModel
import com.teldelor.newmove.fragment.setup_tracker.fraud_prevention.BindTrackerState
import com.teldelor.newmove.fragment.setup_tracker.fraud_prevention.TrackerConnectionErrorNavigator
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.utility.rx.addDisposable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Screen responsible to show list of devices for user to choose
 *
 */
@AndroidEntryPoint
class HealthDeviceSelectionFragment : Hilt_HealthDeviceSelectionFragment() {

    @Inject
    lateinit var selectionView: HealthDeviceSelectionView

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var navigator: TrackerConnectionErrorNavigator

    /**
     * The selection model is scoped to this fragment, while the shared model is scoped to the
     * activity, so its bind and proceed state is shared with the other setup screens.
     */
    private val viewModelLazy by viewModels<HealthDeviceSelectionModel>()
    private val sharedViewModelLazy by activityViewModels<SetupTrackerSharedViewModel>()
    private val argsLazy by navArgs<HealthDeviceSelectionFragmentArgs>()

    /**
     * A new container is assigned in every onViewCreated, so a view rebuilt after a back-stack
     * return never reuses a disposed one.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        initScreenState()

        // onCreate runs once per fragment instance, so only one of the two screen events is sent,
        // even if the view is rebuilt.
        if (isFromOnBoardingFromArguments) {
            analyticsManager.trackSelectDeviceIntro()
        }else {
            analyticsManager.trackSelectDeviceDashboard()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): View {
        return selectionView.createView(inflater, container)
    }

    override fun onDestroyView() {
        // The isInitialized check covers a view that is destroyed before onViewCreated has
        // assigned the container.
        if (::compositeDisposable.isInitialized && !compositeDisposable.isDisposed)
            compositeDisposable.dispose()
        super.onDestroyView()
        // Clearing the proceed event and bind state stops this screen's last values from being
        // acted on by whoever observes the shared model next.
        sharedViewModelLazy.sendProceedClickEvent(null)
        sharedViewModelLazy.resetBindState()
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        compositeDisposable = CompositeDisposable()
        // buildItems receives a fresh ArrayList copy of the argument array, because the getter
        // converts on every read.
        selectionView.setupUI(viewModelLazy.buildItems(wearableListFromArguments))
        setupViewEvents()
        // Removes a result left by an earlier visit, so the previous screen does not act on it
        // twice.
        clearBindTrackerResult()
    }

    private fun scrollToPosition(scrollY: Int) {

    }

    /**
     * Clear the bind tracker result stored on the previous back stack entry
     */
    private fun clearBindTrackerResult() {
        findNavController().previousBackStackEntry?.savedStateHandle?.set<Bundle>("BIND_TRACKER_STATE", null)
    }

    private fun initScreenState() {

    }

    /**
     * Setup data and events here
     */
    @SuppressLint("CheckResult")
    private fun setupViewEvents() {
        // On each tap, the display name is logged only when it is non-null. The tracker type and
        // identifier are assigned before callBindTracker is invoked.
        compositeDisposable.addDisposable(selectionView.deviceClicks
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ wearable ->
                wearable.displayName?.let {
                    if (isFromOnBoardingFromArguments) {
                        analyticsManager.trackFitnessSelectDevice(it)
                    } else {
                        analyticsManager.trackSelectDeviceSetup(it)
                    }
                }
                sharedViewModelLazy.selectedTrackerType = Tracker.Device.SamsungHealth.device()
                sharedViewModelLazy.selectedTrackerIdentifier = wearable.deviceId
                sharedViewModelLazy.callBindTracker()
            }, Timber::w))

        compositeDisposable.addDisposable(selectionView.scrollEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::scrollToPosition, Timber::w)
        )

        // collectLatest drops work on an older state once a newer one arrives. A loading state
        // detaches the UI and any other state reattaches it. A non-null tracker is handed back
        // under "TRACKER_BIND_SUCCESS" before popping, and handleBindError still runs for that
        // same state.
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModelLazy.bindTrackerState.collectLatest { bindTrackerCompletionState ->
                Timber.d(
                    "BindTrackerState, state: $bindTrackerCompletionState"
                )
                if (bindTrackerCompletionState.isLoading)
                    detachUiComponents()
                else
                    attachUiComponents()
                if (bindTrackerCompletionState.tracker != null) {
                    val bundle = android.os.Bundle().apply {
                        putParcelable("TRACKER_BIND_SUCCESS", bindTrackerCompletionState.tracker)
                    }
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("BIND_TRACKER_STATE", bundle)
                    findNavController().popBackStack()
                }
                handleBindError(bindTrackerCompletionState)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModelLazy.proceedClickState.collectLatest {
                Timber.d(
                    "ProceedClickState, state: $it"
                )

                // The value is a nullable Boolean. true retries the bind with the flag set, false
                // leaves the screen, and null, which onDestroyView sends, does nothing.
                if (it == true) {
                    sharedViewModelLazy.callBindTracker(true)
                }
                if (it == false)
                    findNavController().popBackStack()
            }
        }
    }

    private fun handleBindError(bindTrackerCompletionState: BindTrackerState?) {
        // A null state or null error gives a null code, which matches no branch. Code 1321 shows a
        // dialog and keeps this screen open, while 1322 and 1312 pop it.
        when (bindTrackerCompletionState?.error?.code) {
            1321 -> {
                navigator.showWarningDialog(parentFragmentManager)
            }
            1322 -> {
                navigator.showExceededErrorFragment(parentFragmentManager)
                findNavController().popBackStack()
            }
            1312 -> {
                // forceUnbindCount comes from the nested error payload. If any link in that chain
                // is null, -1 is stored instead.
                val bundle = android.os.Bundle().apply {
                    putInt("TRACKER_ALREADY_CONNECTED", bindTrackerCompletionState
                        ?.error?.errorMessage?.error?.data?.forceUnbindCount ?: -1)
                }
                findNavController().previousBackStackEntry?.savedStateHandle?.set("BIND_TRACKER_STATE", bundle)

                findNavController().popBackStack()
            }
        }
    }

    /**
     * Builds a new ArrayList from the argument array on every read.
     */
    private val wearableListFromArguments: java.util.ArrayList<Wearable> get() = argsLazy.wearables.toCollection(java.util.ArrayList())
    private val isFromOnBoardingFromArguments: Boolean get() = argsLazy.isFromOnBoarding

    companion object

}
