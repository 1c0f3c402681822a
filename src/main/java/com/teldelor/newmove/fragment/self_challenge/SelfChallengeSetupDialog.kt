/*
 * Shows the self-set challenge targets as selectable items in a grid and sends the chosen one to
 * the service. onViewCreated builds the Compose header, fills the grid through populatePlanOptions
 * and wires the submit button, which starts a setup request, or a reset request when a resetId
 * argument is present. The selected child's index lives in viewModel.selectIndex, which
 * populatePlanOptions and onPlanOptionClicked both read and write. A view model scoped to the
 * setupSelfSetFlow navigation graph delivers a setup event that can also dismiss this dialog. Rx
 * subscriptions collect in one CompositeDisposable that is cleared in onDestroy.
 */
package com.teldelor.newmove.fragment.self_challenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.teldelor.dacadoo.util.ScrollEffectManager
import com.teldelor.move.R
import com.teldelor.move.app.model.Status
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.move5.databinding.DialogSetChallengeBinding
import com.teldelor.move5.databinding.ItemSelfSetChallengeSetupBinding
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.MoveHeaderInfoIcon
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager
import com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeSetupEventViewModel
import com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeSetupViewModel
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.setSafeClickListener
import com.teldelor.newmove.utility.beautifystring.NumberFormatter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * A dialog for choosing the daily step target of a self-set challenge
 */
@AndroidEntryPoint
class SelfChallengeSetupDialog : Hilt_SelfChallengeSetupDialog() {

    @Inject lateinit var numberFormatter: NumberFormatter

    @Inject lateinit var scrollEffectManager: ScrollEffectManager

    @Inject lateinit var moveServiceManager: MoveServiceManager

    @Inject lateinit var progressDialogManager: ProgressDialogManager

    @Inject lateinit var analyticsManager: AnalyticsManager

    @Inject lateinit var errorDialogManager: ErrorDialogManager

    lateinit var binding: DialogSetChallengeBinding

    private val viewModel: SelfChallengeSetupViewModel by viewModels()

    private val args: SelfChallengeSetupDialogArgs by navArgs()

    /**
     * Scoped to the setupSelfSetFlow graph, so other destinations in that graph share this same
     * instance and its setupEvent stream.
     */
    private val setupEventViewModel: SelfChallengeSetupEventViewModel by navGraphViewModels(R.id.setupSelfSetFlow) { defaultViewModelProviderFactory }

    /**
     * Holds the submit request and the setupEvent subscription; it is cleared in onDestroy, not
     * when the view is destroyed.
     */
    private val disposables = CompositeDisposable()

    /**
     * Grid children are added in plan order, then the optional customize item, so for i below
     * plan.size child i matches plan[i]. With two plan values and customize enabled, children 0
     * and 1 are plans and child 2 is customize.
     */
    private fun populatePlanOptions() {
        val plan = viewModel.plan
        plan.forEachIndexed { index, planValue ->
            val itemBinding = ItemSelfSetChallengeSetupBinding.inflate(layoutInflater, binding.grid, false)
            itemBinding.targetTitle.text = translateOrEmpty(LocalizationKey.SelfSetChallengeTarget)
            // The translated text is used as a format string that receives the number from
            // numberFormatter, so it needs one placeholder.
            itemBinding.stepsPerDay.text = String.format(translateOrEmpty(LocalizationKey.SelfSetChallengeStepsPerDay), numberFormatter.formatNumber(planValue))
            // Preselecting the first plan value lets submit work without a tap.
            if (index == 0) {
                itemBinding.root.isSelected = true
                viewModel.selectIndex = 0
                binding.submitBtn.isEnabled = true
            }
            itemBinding.root.setOnClickListener {
                onPlanOptionClicked(it)
            }
            binding.grid.addView(itemBinding.root)
        }

        if (viewModel.isSetYourOwnEnable) {
            val itemBinding = ItemSelfSetChallengeSetupBinding.inflate(layoutInflater, binding.grid, false)
            itemBinding.icon.setImageResource(R.drawable.ic_navy_star)
            itemBinding.targetTitle.text = translateOrEmpty(LocalizationKey.SelfSetChallengeCustomizeYourTarget)
            itemBinding.stepsPerDay.visibility = View.INVISIBLE
            // The grid is empty here only when plan is empty; the customize item is then shown
            // selected but submit stays disabled, since that choice is made on the next screen.
            if (binding.grid.childCount == 0) {
                itemBinding.root.isSelected = true
                binding.submitBtn.isEnabled = false
            }
            // This item bypasses onPlanOptionClicked and never changes selectIndex; it opens the
            // customize screen and passes resetId along.
            itemBinding.root.setSafeClickListener {
                findNavController().navigate(SelfChallengeSetupDialogDirections.toSetupCustomizeFragment(args.resetId))
            }
            binding.grid.addView(itemBinding.root)
        }

        // Pad a single option with an invisible placeholder item
        if (binding.grid.childCount == 1) {
            // Reached with exactly one plan value and no customize item, or with only the
            // customize item.
            val itemBinding = ItemSelfSetChallengeSetupBinding.inflate(layoutInflater, binding.grid, false)
            itemBinding.root.visibility = View.INVISIBLE
            binding.grid.addView(itemBinding.root)
        }
    }

    /**
     * Moves the selection to the tapped view and ignores taps on the view already selected. With
     * selectIndex 0, tapping child 1 deselects child 0, selects child 1 and sets selectIndex to 1.
     */
    private fun onPlanOptionClicked(view: View) {
        if (view == binding.grid.getChildAt(viewModel.selectIndex)) return
        binding.grid.getChildAt(viewModel.selectIndex).isSelected = false
        view.isSelected = true
        viewModel.selectIndex = binding.grid.indexOfChild(view)
        binding.submitBtn.isEnabled = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_set_challenge, container, false)
        return binding.root
    }

    /**
     * clear disposes the subscriptions but keeps the composite usable.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.toolbar.setContent {
            MaterialTheme {
                MoveHeader(
                    title = translateOrEmpty(LocalizationKey.SelfSetChallengeSetupPageTitle),
                    navIcon = NavIcon.CLOSE,
                    onClick = {
                        analyticsManager.trackDashboardClose()
                        dismiss()
                    }
                ) {
                    MoveHeaderInfoIcon {
                        findNavController().navigate(SelfChallengeSetupDialogDirections.toSelfChallengeInfoDialog())
                    }
                }
            }
        }

        populatePlanOptions()

        binding.submitBtn.setSafeClickListener {
            val setupRequest = viewModel.setupRequest

            // An empty resetId means a new challenge; otherwise the challenge with that id is
            // reset.
            disposables.add(
                (if (args.resetId.isEmpty()) moveServiceManager.setupSelfSetChallenge(setupRequest) else moveServiceManager.resetSelfSetChallenge(args.resetId, viewModel.setupRequest))
                    .doOnSubscribe {
                        // The progress dialog shows on subscribe, and doOnEvent hides it on both
                        // success and error.
                        progressDialogManager.show(childFragmentManager)
                    }
                    .doOnEvent { _, _ -> progressDialogManager.dismiss() }
                    .doOnSuccess {
                        // Throwing here routes an ERROR response to the error consumer, so the
                        // error dialog appears and this dialog stays open.
                        if (it.status == Status.ERROR) {
                            throw Exception(it.message)
                        }
                    }
                    .subscribe({
                        Timber.d("Setup Success: $it")
                        dismiss()
                    }, {
                        errorDialogManager.show(childFragmentManager, it)
                    })
            )
            // Tracked as soon as the request starts, whatever its outcome.
            analyticsManager.trackTargetSelectedSteps(setupRequest.steps)
        }

        disposables.add(
            setupEventViewModel.setupEvent
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A true event from elsewhere in the flow closes this dialog, false is
                    // ignored, and stream errors are only logged.
                    if (it) dismiss()
                }, {
                    Timber.d(it)
                })
        )

        // Tracked each time the view is created.
        analyticsManager.trackDashboardTarget()
    }

}
