/*
 * Builds the rewards landing screen as Compose content inside a fragment, driven by two
 * activity-scoped view models and four injected helpers. Self-set streak state and challenge
 * landing state decide which cards appear: a horizontal progress row, an optional ongoing self-set
 * card, ongoing challenge cards, then a challenges section with a self-set prompt and upcoming
 * challenges. Pull-to-refresh asks both view models to fetch, while each resume refetches only
 * challenge data. Each card click first navigates or starts an intent, then sends its own
 * analytics event. When the view is created, an intro dialog may open.
 */
package com.teldelor.newmove.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.rewards.rewardz.RewardzManager
import com.teldelor.newmove.rewards.ui.RewardOngoingChallenge
import com.teldelor.newmove.rewards.ui.RewardProgressCard
import com.teldelor.newmove.rewards.ui.RewardSelfSetCard
import com.teldelor.newmove.rewards.ui.RewardSelfSetCardOngoing
import com.teldelor.newmove.rewards.ui.RewardStreakProgressCard
import com.teldelor.newmove.rewards.ui.RewardUpcomingChallenge
import com.teldelor.newmove.rewards.viewmodel.ChallengeLandingViewModel
import com.teldelor.newmove.rewards.viewmodel.SelfSetViewModel
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills the injected fields when the fragment attaches, so every use below, from onCreateView
 * on, sees them set; reading one before attach would throw UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class RewardMainFragment : Hilt_RewardMainFragment() {
    /**
     * Sends one event per card click, one per upcoming challenge shown, and one per view creation.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Read on each composition pass of the progress row to decide whether the badges card appears.
     */
    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Supplies the intent that the rewards-earned card starts as a new activity.
     */
    @Inject
    lateinit var rewardzManager: RewardzManager

    @Inject
    lateinit var policyTimeManager: PolicyTimeManager

    /**
     * Scoped to the host activity, so the instance and its state outlive this fragment's view and
     * are shared with other fragments of the same activity.
     */
    private val challengeLandingViewModel: ChallengeLandingViewModel by activityViewModels()
    private val selfSetViewModel: SelfSetViewModel by activityViewModels()

    /**
     * Creates a new ComposeView on each call, so everything below is rebuilt whenever the
     * fragment's view is recreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    val scrollState = rememberScrollState()
                    // The getValue delegate means state is a Compose State; remember keeps that
                    // one State object, and reading it through the delegate makes this content
                    // recompose when the view model replaces the value.
                    val challengeLandingState by remember { challengeLandingViewModel.state }
                    val selfSetState by remember { selfSetViewModel.state }

                    // The indicator stays visible while either view model reports loading, so it
                    // stops only when both have finished; a pull starts both fetches at once.
                    SwipeRefresh(
                        state = rememberSwipeRefreshState(
                            challengeLandingViewModel.loading.value ||
                                selfSetViewModel.loading.value
                        ),
                        onRefresh = {
                            challengeLandingViewModel.fetchData()
                            selfSetViewModel.fetchData()
                        },
                        indicator = { state, trigger ->
                            SwipeRefreshIndicator(state = state, refreshTriggerDistance = trigger)
                        }
                    ) {
                        // The whole page, header included, scrolls as one column inside the
                        // refresh container.
                        Column(
                            modifier = Modifier.verticalScroll(scrollState),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            MoveHeader(
                                title = translateOrEmpty(key = LocalizationKey.RewardMainTitle, default = "Rewards")
                            )

                            // Everything under the header sits on the navy07 band with 32dp above
                            // and below.
                            Column(
                                modifier = Modifier
                                    .background(colorResource(R.color.navy07))
                                    .padding(vertical = 32.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(
                                    translateOrEmpty(key = LocalizationKey.RewardMainMyProgress, default = "My progress"),
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    style = MoveTypography.h6DemiBold
                                )

                                Spacer(modifier = Modifier.height(16.dp))

                                // The height modifier sizes the row to the largest minimum
                                // intrinsic height among its cards, and the row scrolls sideways
                                // when the cards are wider than the screen.
                                Row(
                                    modifier = Modifier
                                        .horizontalScroll(rememberScrollState())
                                        .height(IntrinsicSize.Min),
                                    verticalAlignment = Alignment.Top,
                                    horizontalArrangement = Arrangement.Start
                                ) {
                                    // Edge spacing is a spacer inside the scroll, not padding, so
                                    // it scrolls with the cards; the matching 16dp spacer closes
                                    // the row.
                                    Spacer(modifier = Modifier.width(16.dp))

                                    // With the self-set feature enabled, the streak card comes
                                    // first, followed by a 12dp gap before the always-present
                                    // rewards-earned card.
                                    if (selfSetState.isEnable) {
                                        RewardStreakProgressCard(
                                            selfSetState.userStreak,
                                            selfSetState.targetStreak,
                                            onClick = createSafeClick {
                                                // Navigation runs before the event is tracked, so a
                                                // navigation exception would skip the event.
                                                findNavController().navigate(RewardMainFragmentDirections.toSelfChallengeMainActivity())
                                                analyticsManager.trackStreakCountCard()
                                            }
                                        )
                                        Spacer(modifier = Modifier.width(12.dp))
                                    }

                                    RewardProgressCard(
                                        R.drawable.ic_reward_earned,
                                        translateOrEmpty(
                                            key = LocalizationKey.RewardMainRewardEarnedDesc,
                                            default = "Check out what you earned"
                                        ),
                                        translateOrEmpty(key = LocalizationKey.RewardMainRewardEarned, default = "Rewards earned"),
                                        onClick = createSafeClick {
                                            // Here context resolves to the ComposeView's own
                                            // context, the one passed in at creation, not the
                                            // fragment's.
                                            startActivity(
                                                rewardzManager.createRewardHomeIntent(context)
                                            )
                                            analyticsManager.trackRewardsPwaCard()
                                        }
                                    )

                                    // A missing configuration or missing content makes the
                                    // safe-call chain null, and null == true is false, so the
                                    // badges card is hidden until the flag is explicitly true.
                                    if (configRepository.getConfiguration()?.content?.isRewardHomePageBadgeCardEnabled == true) {
                                        // The gap comes before this card because the
                                        // rewards-earned card is always its left neighbour.
                                        Spacer(modifier = Modifier.width(12.dp))
                                        RewardProgressCard(
                                            R.drawable.ic_reward_badges,
                                            translateOrEmpty(
                                                key = LocalizationKey.RewardMainBadgesDesc,
                                                default = "See what you achieved"
                                            ),
                                            translateOrEmpty(key = LocalizationKey.RewardMainBadges, default = "Badges earned"),
                                            onClick = createSafeClick {
                                                findNavController().navigate(RewardMainFragmentDirections.toBadgeListActivity())
                                                analyticsManager.trackRewardsBadgeCard()
                                            }
                                        )
                                    }

                                    // Trailing edge space matching the leading 16dp spacer.
                                    Spacer(modifier = Modifier.width(16.dp))
                                }

                                Spacer(modifier = Modifier.height(32.dp))

                                // All three must hold: e.g. enabled and ongoing but with a pending
                                // or full challenge reported skips this card, and an enabled but
                                // not-ongoing target is shown later as the prompt card instead.
                                if (selfSetState.isEnable && selfSetState.isOngoing && !challengeLandingViewModel.hasPendingOrFullChallenge()) {
                                    RewardSelfSetCardOngoing(
                                        modifier = Modifier.padding(horizontal = 16.dp),
                                        selfSetState,
                                        onClick = createSafeClick {
                                            findNavController().navigate(RewardMainFragmentDirections.toSelfChallengeMainActivity())
                                            analyticsManager.trackOngoingStreakChallenge()
                                        }
                                    )
                                    Spacer(modifier = Modifier.height(32.dp))
                                }

                                // The emptiness check only avoids the loop; an empty list would
                                // draw nothing either way.
                                if (challengeLandingState.onGoingChallenge.isNotEmpty()) {
                                    challengeLandingState.onGoingChallenge.forEachIndexed { index, item ->
                                        if (item.endTime > 0 && item.participationDate > 0) {
                                            // Only items whose endTime and participationDate are
                                            // both positive get a card and spacer; any other item
                                            // is silently skipped.
                                            RewardOngoingChallenge(
                                                currentTime = item.challengeEndDate,
                                                modifier = Modifier.padding(horizontal = 16.dp),
                                                description = challengeLandingViewModel.getChallengeTitle(item),
                                                stepUnit = challengeLandingViewModel.getChallengeUnit(item),
                                                challenge = item,
                                                onClick = createSafeClick {
                                                    // The challenge id is passed as the navigation
                                                    // argument so the detail screen opens that
                                                    // challenge.
                                                    findNavController().navigate(
                                                        RewardMainFragmentDirections.toChallengeDetailActivity(
                                                            item.id
                                                        )
                                                    )
                                                    analyticsManager.trackOngoingChallengeProgress(
                                                        item.id,
                                                        item.name
                                                    )
                                                }
                                            )
                                            Spacer(modifier = Modifier.height(16.dp))
                                        }
                                    }
                                }

                                // Challenges section shows when there are upcoming challenges or a pending self-set target
                                if (!(challengeLandingState.upComingChallenge.isEmpty() && (!selfSetState.isEnable || selfSetState.isOngoing))) {
                                    // Trace of the condition: upcoming list empty, enabled true,
                                    // ongoing false gives empty && false, negated true, so the
                                    // title shows with only the prompt card; upcoming empty and
                                    // feature disabled gives true && true, negated false, so the
                                    // section is hidden.
                                    Text(
                                        translateOrEmpty(key = LocalizationKey.RewardMainChallengeTitle),
                                        modifier = Modifier.padding(horizontal = 16.dp),
                                        style = MoveTypography.h6DemiBold
                                    )
                                    Spacer(modifier = Modifier.height(28.dp))

                                    // This is the inverse of the ongoing case at the top, so at
                                    // most one of the two self-set cards is shown on a pass.
                                    if (selfSetState.isEnable && !selfSetState.isOngoing) {
                                        RewardSelfSetCard(
                                            modifier = Modifier.padding(horizontal = 16.dp),
                                            ctaText = selfSetState.pendingCtaText,
                                            onCtaClick = createSafeClick {
                                                findNavController().navigate(
                                                    RewardMainFragmentDirections.toSelfChallengeMainActivity()
                                                )
                                                analyticsManager.trackStreakTargetCta()
                                            }
                                        )
                                        Spacer(modifier = Modifier.height(16.dp))
                                    }

                                    // The index is unused; cards are placed by list position.
                                    challengeLandingState.upComingChallenge.forEachIndexed { index, item ->
                                        if (item.periodDuration > 0) {
                                            // Items with periodDuration of zero or less get no
                                            // card, no spacer and no reward-shown event.
                                            RewardUpcomingChallenge(
                                                modifier = Modifier.padding(horizontal = 16.dp),
                                                item,
                                                onClick = createSafeClick {
                                                    findNavController().navigate(
                                                        RewardMainFragmentDirections.toChallengeDetailActivity(
                                                            item.id
                                                        )
                                                    )

                                                    // Tracks the join action separately from the
                                                    // reward-shown event below, which fires without any
                                                    // click.
                                                    analyticsManager.trackUpcomingChallengeJoinCta(
                                                        item.id,
                                                        item.name
                                                    )
                                                }
                                            )
                                            Spacer(modifier = Modifier.height(16.dp))
                                            // This call sits inside the periodDuration check. It
                                            // runs once when the item's card enters the
                                            // composition, not on every recomposition.
                                            LaunchedEffect(item.id) {
                                                // Cards are matched to slots by list position, so if
                                                // a different item moves into a slot its id key
                                                // changes and the event fires again for that id.
                                                analyticsManager.trackUpcomingChallengeReward(
                                                    item.id,
                                                    item.name
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on the first display and again on every return, e.g. after coming back from a detail or
     * reward activity opened from this screen; self-set data is fetched only by pull-to-refresh
     * here.
     */
    override fun onResume() {
        super.onResume()
        challengeLandingViewModel.fetchData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after the ComposeView exists, so navigation from here has the fragment's view in
        // place.
        super.onViewCreated(view, savedInstanceState)

        // The flag defaults to false, so the dialog opens on every view creation until something
        // stores true under this key; this fragment only reads it.
        if (!PreferenceManager.getDefaultSharedPreferences(requireContext())
            .getBoolean("pref_reward_intro_shown", false)
        ) {
            findNavController().navigate(RewardMainFragmentDirections.toRewardIntroDialog())
        }
        // Tracked once per view creation, not per resume, so returning from another activity
        // without rebuilding the view sends no second page event.
        analyticsManager.trackRewardsPage()
    }
}
