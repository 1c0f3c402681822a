/*
 * Shows the self-set step challenge dashboard: a data-bound layout driven by
 * SelfChallengeMainViewModel plus a hand-built grid of per-day progress slots, five days to a row.
 * updateDashboard is the central path. It rebinds the layout, rebuilds the rows for IN_PROGRESS,
 * SUCCESS and FAIL, and reports streak analytics only when the counts change. On SUCCESS it opens
 * a completion dialog once, and on SUCCESS or FAIL it acknowledges the state. It runs once from
 * onViewCreated and again from the cache callback whenever the LATEST_SELF_SET_CHALLENGE entry
 * changes. That callback is registered in onViewCreated and removed in onDestroyView, while the
 * flags and last counts are instance fields that outlive a recreated view.
 */
package com.teldelor.newmove.fragment.self_challenge

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.teldelor.move.R
import com.teldelor.move.cache.AppCache
import com.teldelor.move.cache.CacheConfig
import com.teldelor.move.cache.ICache
import com.teldelor.move5.application.ui.verifyemail.VerifyEmailActivity
import com.teldelor.move5.databinding.FragmentSelfChallengeMainBinding
import com.teldelor.move5.databinding.ItemSelfChallangeProgressBinding
import com.teldelor.newmove.activity.lead_gen.LeadGenTermsActivity
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.MoveHeaderInfoIcon
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.epoxy.self_challenge.SelfChallengeDashboardBanner.STATE
import com.teldelor.newmove.fragment.self_challenge.explore_reward.ExploreSelfSetRewardFragment
import com.teldelor.newmove.fragment.self_challenge.viewmodel.SelfChallengeMainViewModel
import com.teldelor.newmove.rewards.rewardz.RewardzManager
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.setSafeClickListener
import com.teldelor.newmove.utility.support_html_text.SupportHTMLTextManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint
class SelfChallengeMainFragment : Hilt_SelfChallengeMainFragment() {

    /**
     * Scoped to this fragment, so the same view model instance serves every updateDashboard call
     * and every click handler below.
     */
    private val viewModel by viewModels<SelfChallengeMainViewModel>()
    lateinit var binding: FragmentSelfChallengeMainBinding
    /**
     * Set once a SUCCESS or FAIL result has been acknowledged, or once setup has been opened on
     * landing, so the landing branch in onViewCreated does not send the user to setup again.
     */
    private var resultShown = false
    /**
     * Once true, no completion dialog of either kind opens again for this fragment instance, even
     * if SUCCESS is seen on later refreshes.
     */
    private var tierDialogShown = false
    /**
     * -1 can never equal a real count (0 or more), so the first trackProgressAnalytics call always
     * reports both figures.
     */
    private var lastAchievedCount = -1
    private var lastErrorCount = -1

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var rewardzManager: RewardzManager
    private val disposables: CompositeDisposable = CompositeDisposable()

    // Refreshes the dashboard when the self-set challenge cache entry changes
    private val cacheCallback =
        ICache.Callback { key, value ->
            if (key == AppCache.LATEST_SELF_SET_CHALLENGE) {
                // The posted block runs on the UI thread whatever thread the cache reports from;
                // if the fragment has no activity, the change is dropped.
                activity?.runOnUiThread {
                    // The callback can land after the view has been destroyed, when the binding's
                    // views no longer belong to a live view; the check skips the refresh then.
                    if (view != null) {
                        updateDashboard()
                    }
                }
            }
        }


    //region Bind view with view action

    private fun addProgressRows() {
        // Rows are rebuilt from scratch on every call, so repeated refreshes do not stack
        // duplicate rows.
        binding.detailList.removeAllViews()

        var rowBinding: ItemSelfChallangeProgressBinding? = null
        // Days run from 1 to the duration, and a new row starts at days 1, 6, 11 and so on. For
        // example, a duration of 12 gives three rows, and the last holds days 11 and 12 in slots 1
        // and 2, leaving slots 3 to 5 as inflated.
        for (i in 1..viewModel.selfSetDuration.toInt()) {
            if (i % 5 == 1) {
                rowBinding = ItemSelfChallangeProgressBinding.inflate(
                    layoutInflater,
                    binding.detailList,
                    false
                )
                binding.detailList.addView(rowBinding!!.root)
            }

            // Day 1 always satisfies i % 5 == 1, so rowBinding is set before the first bind; the
            // null check only satisfies the nullable type.
            if (rowBinding != null) {
                bindProgressItem(i, rowBinding)
            }
        }
    }

    private fun openRewardFlow() {
        // Order matters: email verification comes first, then the lead-gen terms, and the reward
        // sheet opens only when neither is needed.
        when {
            !rewardzManager.isEmailVerified() ->
                startActivity(Intent(requireContext(), VerifyEmailActivity::class.java))
            rewardzManager.isNeedLeadGenForm() ->
                startActivity(Intent(requireContext(), LeadGenTermsActivity::class.java))
            else ->
                ExploreSelfSetRewardFragment().show(
                    parentFragmentManager, ExploreSelfSetRewardFragment::class.simpleName
                )
        }
    }

    private fun updateDashboard() {
        // Reassigning and flushing pending bindings makes the bound views reflect the current view
        // model values immediately, before the rows and dialogs below use them.
        binding.viewModel = viewModel
        binding.executePendingBindings()

        // For any other state the rows from the previous call are left untouched and no analytics
        // are sent.
        when (viewModel.visualState) {
            STATE.IN_PROGRESS -> {
                addProgressRows()
                trackProgressAnalytics()
            }
            STATE.SUCCESS -> {
                addProgressRows()
                trackProgressAnalytics()
                showCompletionDialog()
            }
            STATE.FAIL -> {
                addProgressRows()
                trackProgressAnalytics()
            }
            else -> {}
        }

        // Acknowledgement happens after the rows and the dialog, so both are built from the state
        // as it was before acknowledgement.
        if (viewModel.visualState == STATE.SUCCESS || viewModel.visualState == STATE.FAIL) {
            // The cache callback is detached while acknowledgeCurrentState() runs, so any change it makes to
            // the self-set challenge entry does not re-enter updateDashboard(). It is attached
            // again straight after.
            CacheConfig.unregister(cacheCallback)
            viewModel.acknowledgeCurrentState()
            CacheConfig.register(cacheCallback)
            resultShown = true
        }
    }

    /**
     * A day counts only if its steps reached the target, and it then goes to the error list or the
     * achieved list according to isTargetError(). For example, with a target of 5000 and steps
     * [6000, 4000, none] and no error, achievedCount is 1 and achievedDays is ["1"].
     */
    private fun trackProgressAnalytics() {
        val achievedDays = ArrayList<String>()
        val errorDays = ArrayList<String>()

        var achievedCount = 0
        var errorCount = 0

        for (i in 1..viewModel.selfSetDuration.toInt()) {
            // progressMap is keyed from 0, so day i reads entry i - 1; a missing map or entry
            // counts as 0 steps.
            val steps = viewModel.progressMap?.get(i - 1)?.steps ?: 0
            if (steps >= viewModel.targetStep) {
                if (viewModel.isTargetError()) {
                    errorCount++
                    errorDays.add(i.toString())
                } else {
                    achievedCount++
                    achievedDays.add(i.toString())
                }
            }
        }

        // Reports only when the count differs from the last reported one, so refreshes with
        // unchanged progress send nothing.
        if (lastAchievedCount != achievedCount) {
            analyticsManager.trackStreakAchieved(achievedCount, achievedDays)
            lastAchievedCount = achievedCount
        }

        if (lastErrorCount != errorCount) {
            analyticsManager.trackStreakNotAchieved(errorCount, errorDays)
            lastErrorCount = errorCount
        }
    }


    private fun bindProgressItem(index: Int, rowBinding: ItemSelfChallangeProgressBinding) {
        // index % 5 picks the slot in the row: 1 to 4 map to slots 1 to 4, and multiples of 5 map
        // to slot 5. The else branch is reached only by a negative index, which the row loop never
        // passes.
        val progressBar: ProgressBar = when (index % 5) {
            0 -> rowBinding.progressBar5
            1 -> rowBinding.progressBar1
            2 -> rowBinding.progressBar2
            3 -> rowBinding.progressBar3
            4 -> rowBinding.progressBar4
            else -> throw Exception("$index cannot % 5")
        }

        val tickIcon: ImageView = when (index % 5) {
            0 -> rowBinding.tickIcon5
            1 -> rowBinding.tickIcon1
            2 -> rowBinding.tickIcon2
            3 -> rowBinding.tickIcon3
            4 -> rowBinding.tickIcon4
            else -> throw Exception("$index cannot % 5")
        }

        val label: TextView = when (index % 5) {
            0 -> rowBinding.label5
            1 -> rowBinding.label1
            2 -> rowBinding.label2
            3 -> rowBinding.label3
            4 -> rowBinding.label4
            else -> throw Exception("$index cannot % 5")
        }

        val steps = viewModel.progressMap?.get(index - 1)?.steps ?: 0
        // There are three cases. A day that reached the target shows the layout's tick. A
        // completed or past day shows a cross. Any other day shows its number instead of an icon.
        if (steps >= viewModel.targetStep) {
            tickIcon.visibility = View.VISIBLE
            label.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
        } else if (viewModel.isDayCompletedOrPast(index)) {
            // Rows are inflated fresh on each rebuild, so the cross set here cannot carry over to
            // another day's slot.
            tickIcon.setImageResource(R.drawable.ic_cross_2)
            tickIcon.visibility = View.VISIBLE
            label.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
        } else {
            tickIcon.visibility = View.GONE
            label.visibility = View.VISIBLE
            progressBar.visibility = View.VISIBLE
            label.text = index.toString()
        }

        // The max is set before the progress, and ProgressBar clamps progress to its max. For
        // example, 7500 steps against a 5000 target shows a full bar.
        progressBar.max = viewModel.targetStep
        progressBar.progress = viewModel.progressMap?.get(index - 1)?.steps ?: 0

    }
    //endregion

    private fun navigateToSetTarget() {
        findNavController().navigate(SelfChallengeMainFragmentDirections.toSetupFragment())
    }


    private fun showCompletionDialog() {
        // The flag is set before any check, so if the tier dialog was already shown elsewhere,
        // this instance shows nothing rather than falling back to the streak dialog.
        if (tierDialogShown) return
        tierDialogShown = true
        if (viewModel.isJustUpTier()) {
            if (!viewModel.isTierCompletionShown()) {
                // The tier completion is marked as shown before navigating, so
                // isTierCompletionShown() reports it on later checks.
                viewModel.markTierCompletionShown()
                val data = TierCompleteDialogData(
                    viewModel.streakCount,
                    viewModel.userTier,
                    viewModel.rewardsRedemptionLimit(),
                    viewModel.isShowReachedRewardLimitText()
                )
                findNavController().navigate(SelfChallengeMainFragmentDirections.toTierCompleteDialog(data))
            }
        } else {
            val data = StreakCompleteDialogData(
                viewModel.streakCount,
                viewModel.streakLimit,
                viewModel.userTier,
                viewModel.isEligibleSetNewTargetInStreakComplete()
            )
            findNavController().navigate(
                SelfChallengeMainFragmentDirections.toStreakCompleteDialog(
                    data
                )
            )
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Puts the dashboard title, a back arrow and an info icon into the activity's Compose
        // toolbar.
        activity?.findViewById<ComposeView>(R.id.toolbar)?.setContent {
            MaterialTheme {
                MoveHeader(LocalizationKey.SelfSetChallengeDashboardPageTitle.translateOrEmpty(),
                    navIcon = NavIcon.BACK,
                    onClick = { requireActivity().onBackPressed() }
                ) {
                    MoveHeaderInfoIcon(onClick = {
                        analyticsManager.trackBuildHabitInfo()
                        findNavController().navigate(
                            SelfChallengeMainFragmentDirections.toSelfChallengeInfoDialog()
                        )
                    })
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_self_challenge_main, container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the registration in onViewCreated, so cache changes stop driving
        // updateDashboard once the view is gone.
        CacheConfig.unregister(cacheCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The disposables outlive the view and are cleared only when the fragment itself is
        // destroyed.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Ties layout binding observation to the view's lifecycle rather than the fragment's,
        // since the fragment can outlive its view.
        binding.lifecycleOwner = viewLifecycleOwner
        // Registered before the first updateDashboard, which itself drops and re-adds this
        // callback around acknowledgement.
        CacheConfig.register(cacheCallback)

        updateDashboard()

        binding.bottomArea.setSafeClickListener {
            findNavController().navigate(SelfChallengeMainFragmentDirections.toSelfChallengeHistory())
        }

        binding.exploreReward.setSafeClickListener {
            analyticsManager.trackBuildHabitExploreRewards()
            openRewardFlow()
        }

        binding.pickRewardBtn.setSafeClickListener {
            analyticsManager.trackBuildHabitPickRewards()
            startActivity(rewardzManager.createSelfSetTargetRewardIntent(it.context))
        }

        binding.pendingStateSetYourTargetBtn.setSafeClickListener {
            navigateToSetTarget()
        }

        // After an acknowledged FAIL the tap opens setup; during IN_PROGRESS with a target error
        // it opens the abandon dialog. Both are blocked in the freezing period, and any other
        // state ignores the tap.
        binding.errorPopup.setSafeClickListener {
            if (viewModel.acknowledgedState == STATE.FAIL
                && !viewModel.isFreezingPeriod()
            ) {
                navigateToSetTarget()
            } else if (viewModel.visualState == STATE.IN_PROGRESS
                && viewModel.isTargetError()
                && !viewModel.isFreezingPeriod()
            ) {
                findNavController().navigate(SelfChallengeMainFragmentDirections.toAbandonDialog())
            }
        }

        binding.secondaryIcon.setOnClickListener {
            // Dismissal is recorded through the view model class rather than this instance, and
            // the banner is hidden straight away.
            SelfChallengeMainViewModel.setRemindBannerDismissed(true)
            binding.errorPopup.visibility = View.GONE
            analyticsManager.trackGreyBannerDismiss()
        }

        binding.contentLayout.setOnClickListener {
            viewModel.addReminderToCalendar(requireContext())
        }

        when {
            // Only the first matching branch runs: the year-end popup (only in PENDING), then the
            // reward tutorial, then setup on landing.
            viewModel.isShowYearEndPopup()
                    && STATE.PENDING == viewModel.visualState -> {
                viewModel.dismissYearEndPopup()
                findNavController().navigate(SelfChallengeMainFragmentDirections.toYearEndDialog())
            }
            viewModel.isNeedRewardTutorial() -> {
                // updateDashboard above may already have navigated to a completion dialog, so the
                // tutorial opens only while this dashboard is still the current destination.
                if (findNavController().currentDestination?.id == R.id.main_fragment) {
                    findNavController().navigate(
                        SelfChallengeMainFragmentDirections.toSelfSetRewardTutorialIntroDialog(
                            true, viewModel.isShowSetupOnLanding()
                        )
                    )
                }
            }
            // resultShown may already be true from an acknowledged SUCCESS or FAIL, in which case
            // setup is not opened over the result.
            viewModel.isShowSetupOnLanding() && !resultShown -> {
                resultShown = true
                navigateToSetTarget()
            }
        }

        binding.descriptionText.setURLSpanClickListener(object :
            SupportHTMLTextManager.URLSpanClickListener {
            // A link tap in the description is only tracked here; the link itself is not opened by
            // this listener.
            override fun onLinkClick(mode: String, url: String) {
                analyticsManager.trackBuildHabitMembershipLink()
            }

        })

        //region Track analytics
        analyticsManager.trackBuildHabitDashboard()
        // Reports the view model's streak count each time the view is created, separately from the
        // change-only streak tracking in trackProgressAnalytics.
        analyticsManager.trackTargetAchievement(viewModel.streakCount)
        if (!viewModel.isHideBanner()) {
            analyticsManager.trackGreyBannerReminder()
        }
        //endregion
    }
}
