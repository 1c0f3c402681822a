/*
 * Shows a full-screen Compose page inside a fragment and reports analytics when the page first
 * appears and when its header close action runs, which then finishes the hosting activity.
 * onCreateView returns a ComposeView that wraps InitPage in MaterialTheme. InitPage stacks a
 * header, a localized HTML description and a card item built from the fragment's view model and
 * the analytics manager, and draws an overlay image on top. onResume tells the view model the
 * reward page was shown.
 */
package com.teldelor.newmove.staff_activation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveHtmlText
import com.teldelor.newmove.staff_activation.ui.RewardHeader
import com.teldelor.newmove.staff_activation.ui.StaffOnBoardCardItem
import com.teldelor.newmove.staff_activation.viewmodel.StaffActivationViewModel
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@ExperimentalAnimationApi
@AndroidEntryPoint
class StaffAgentOnBoardingRewardFragment : Hilt_StaffAgentOnBoardingRewardFragment() {
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    /**
     * viewModels() scopes this view model to the fragment, so it is created on first access and
     * survives configuration changes for the fragment's lifetime.
     */
    private val viewModel: StaffActivationViewModel by viewModels()

    @Composable
    private fun InitPage() {
        Box(modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()) {
            // The constant key makes the effect run once when the Box enters composition and not
            // on later recompositions; it runs again only if the composition is recreated, for
            // example when the view is rebuilt.
            LaunchedEffect("") {
                // when enter activation reward, track event
                analyticsManager.trackStaffRewardsPopup()
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(colorResource(id = R.color.navy07)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                // The close event is tracked before the activity finishes; activity is null-safe,
                // so if the fragment is detached only the event is sent.
                RewardHeader {
                    analyticsManager.trackStaffRewardsPopupClose()
                    activity?.finish()
                }
                val desc = LocalizationKey.StaffOnboardRewardDesc.translateOrEmpty()
                Column(
                    modifier = Modifier
                        .padding(start = 20.dp, end = 20.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                )
                {
                    MoveHtmlText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 32.dp, bottom = 32.dp),
                        text = desc,
                        style = MoveTypography.h3Light,
                    )

                    // The card item gets the same view model and analytics manager instances that
                    // this fragment holds.
                    StaffOnBoardCardItem(viewModel, analyticsManager)
                }
            }
            // Placed after the Column inside the Box, so it is drawn above the page content,
            // pinned to the top-end corner.
            Image(
                painter = painterResource(id = R.drawable.onboard_reward_overlay),
                contentDescription = "Onboard reward overlay",
                modifier = Modifier.align(Alignment.TopEnd),
                contentScale = ContentScale.Fit,
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            MaterialTheme {
                InitPage()
            }
        }
        return composeView
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, so the view model may be
        // told more than once.
        viewModel.markOnboardRewardShown()
    }
}
