/*
 * Shows the wearables passed in through navigation arguments and, when one is picked, asks the
 * activity-scoped setup view model to bind it as a tracker. A pick flows from the item view
 * model's observable into onDeviceClicked, which resets bind state, stores the chosen tracker and
 * emits a proceed event. The proceedClickState collector turns true into a bind call. The
 * bindTrackerState collector hides or shows the UI, passes a bound tracker back as a RESULT_OK
 * extra and finishes, or routes known error codes. Leaving the view disposes the Rx subscription
 * and clears the shared state.
 */
package com.teldelor.move5.application.ui.wearableselection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import com.airbnb.epoxy.EpoxyController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldelor.move.R
import com.teldelor.move.tracker.Tracker
import com.teldelor.move5.DeviceItemFooterBindingModel_
import com.teldelor.move5.DeviceItemLayoutBindingModel_
import com.teldelor.move5.databinding.FragmentWearableSelectionBinding
import com.teldelor.newmove.fragment.model.Wearable
import com.teldelor.newmove.fragment.setup_tracker.SetupTrackerSharedViewModel
import com.teldelor.newmove.fragment.setup_tracker.fraud_prevention.BindTrackerState
import com.teldelor.newmove.fragment.setup_tracker.fraud_prevention.TrackerConnectionErrorNavigator
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.rx.addDisposable
import com.teldelor.newmove.widget.MoveToolBar
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

@AndroidEntryPoint
class WearableSelectionFragment : Hilt_WearableSelectionFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var navigator: TrackerConnectionErrorNavigator

    lateinit var dataBinding: FragmentWearableSelectionBinding
    val args: WearableSelectionFragmentArgs by navArgs()
    val wearableSelectionViewModel: WearableSelectionViewModel by viewModels()
    private var compositeDisposable: CompositeDisposable? = null
    val shareViewModel: SetupTrackerSharedViewModel by activityViewModels()

    /**
     * Resets any earlier bind result before storing the new choice, so the bindTrackerState
     * collector does not act on a stale tracker or error. The tracker type is fixed to
     * SamsungHealth, and a null wearable leaves the identifier null.
     */
    private fun onDeviceClicked(wearable: Wearable?) {
        Timber.d("deviceClicked, wearable: $wearable")
        shareViewModel.resetBindState()
        shareViewModel.selectedTrackerType = Tracker.Device.SamsungHealth.device()
        shareViewModel.selectedTrackerIdentifier = wearable?.deviceId
        shareViewModel.sendProceedClickEvent(true)
    }

    private fun setupViews() {
        setupToolbar()
        setupEpoxyList()
        // Created here rather than at declaration, so each new view gets a fresh container after
        // onDestroyView disposed the previous one.
        compositeDisposable = CompositeDisposable()
        setupObservables()
    }

    private fun setupObservables()  {

        compositeDisposable?.addDisposable(
            wearableSelectionViewModel
                .wearableSelectedObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onDeviceClicked(it) }, Timber::w)
        )

        // Runs only while the view lifecycle is at least started, so state changes are not applied
        // to a view that is not showing.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            shareViewModel.bindTrackerState.collectLatest {
                Timber.d("BindTrackerState, state: $it")
                if (it.isLoading) {
                    detachUiComponents()
                } else{
                    attachUiComponents()
                }
                // A non-null tracker means binding succeeded: it is sent back under
                // TRACKER_BIND_SUCCESS and the host activity is finished. handleBindTrackerState
                // still runs on the same state afterwards.
                it.tracker?.let { tracker ->
                    setResultWithIntent(Activity.RESULT_OK, Intent().apply {
                        putExtra("TRACKER_BIND_SUCCESS", tracker)
                    })
                    finishActivity()
                }
                handleBindTrackerState(it)
            }
        }

        // proceedClickState has three values: true starts binding, false closes the activity, and
        // null (sent from onDestroyView) does nothing.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            shareViewModel.proceedClickState.collectLatest {
                Timber.d("proceedClickState, state: $it")
                if (it == true) {
                    shareViewModel.callBindTracker(true)
                }

                if (it == false) {
                    finishActivity()
                }
            }
        }
    }

    private fun setupEpoxyList() {
        dataBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        // Failures while building the list are logged and reported to Crashlytics rather than
        // crashing the screen.
        try {
            dataBinding.recyclerView.setControllerAndBuildModels(object : EpoxyController() {
                override fun buildModels() {
                    // Each item id carries its list index, so ids stay unique even if two
                    // wearables are equal. The footer is always added after them, even when the
                    // list is empty.
                    args.wearables.forEachIndexed(){
                        index, wearable ->
                        DeviceItemLayoutBindingModel_()
                            .id("view_item_wearable_item$index")
                            .viewModel(wearableSelectionViewModel).wearable(wearable).addTo(this)
                    }
                    val localizedText = LocalizationKey.HealthDeviceSelectionFooter.translateOrEmpty().trim()
                    DeviceItemFooterBindingModel_().id("view_item_footer_item")
                        .message(localizedText)
                        .addTo(this)
                }
            })
        } catch (exception : Exception ) {
            Timber.d(exception)
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    private fun setupToolbar() {
        requireActivity().findViewById<MoveToolBar>(R.id.toolbar).setScrollListener(dataBinding.recyclerView)
    }

    /**
     * Only the three codes below are handled; a null state, a null error or any other code leaves
     * the screen as it is.
     */
    private fun handleBindTrackerState(state: BindTrackerState?) {
        when (state?.error?.errorCode) {
            1322 -> {
                // Stores this screen's destination id in the shared view model before the
                // exceeded-error screen is shown.
                shareViewModel.selectedDestination = R.id.wearableSelectionFragment
                navigator.showExceededErrorFragment(parentFragmentManager)
            }
            1321 -> {
                navigator.showWarningDialog(parentFragmentManager)
            }
            // Passes the forced-unbind count and identifier from the error data back as RESULT_OK
            // extras. Either can be null if any link in the error chain is missing.
            1312 -> {
                setResultWithIntent(
                    Activity.RESULT_OK, Intent().apply {
                        putExtra(
                            "TRACKER_ALREADY_CONNECTED",
                            state.error?.errorMessage?.error?.data?.forceUnbindCount
                        )
                        putExtra(
                            "TRACKER_IDENTIFIER",
                            state.error?.errorMessage?.error?.data?.identifier
                        )
                    }
                )
                finishActivity()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Depends on dataBinding, which onCreateView sets, so this setup must run after the view
        // is inflated.
        dataBinding.wearableSelectionViewModel = wearableSelectionViewModel
        setupViews()
        analyticsManager.trackStepSourceChoice()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showActionBar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: FragmentWearableSelectionBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_wearable_selection, container, false
        )
        dataBinding = view

        return view.root
    }

    /**
     * Disposes the subscription, then clears the shared bind and proceed state, so collectors
     * started again later do not act on an old success, error or proceed value.
     */
    override fun onDestroyView() {
        compositeDisposable?.dispose()
        super.onDestroyView()
        shareViewModel.resetBindState()
        shareViewModel.sendProceedClickEvent(null)
    }

    companion object
}
