/*
 * Builds an onboarding reward card from two parts: a banner image with the view model's
 * description text laid over it, and a tappable row holding an icon and a label. Both texts are
 * read straight from view model properties each time the card composes, and no state is kept here.
 * A tap on the row runs through createSafeClick, which first records an analytics event and then
 * calls onClick.
 */
package com.teldelor.newmove.staff_activation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.staff_activation.viewmodel.StaffActivationViewModel
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.utility.android.createSafeClick

/**
 * onClick defaults to a no-op, so a caller that leaves it out still gets the analytics event on
 * each tap.
 */
@Composable
fun StaffOnBoardCardItem(
    viewModel: StaffActivationViewModel,
    analyticsManager: AnalyticsManager,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.white)), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Box stacks its children in order, so the Image is drawn first and the Text is drawn over
        // it.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // ContentScale.FillBounds stretches the drawable to fill the bounds it is given
            // without keeping its aspect ratio.
            Image(
                painter = painterResource(R.drawable.staff_agent_offer_card),
                contentDescription = "StaffAgentThankYou overlay",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillBounds
            )
            // The 24dp start and 32dp top padding place the description inside the banner's
            // top-left corner. It is drawn in white over the image.
            Text(
                text = viewModel.staffOnboardRewardCardDesc,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 24.dp, top = 32.dp),
                color = Color.White ,
                style = MoveTypography.h4Light
            )
        }
        // clickable comes after padding in the chain, so only the inner content responds to taps
        // and the 24dp/16dp margin does not.
        Row(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 16.dp)
                .clickable {
                    // Inside this block the tracking call runs before onClick, so the event is
                    // logged even if the caller's handler throws or leaves the screen.
                    createSafeClick {
                        analyticsManager.trackStaffRewardDetails()
                        onClick()
                    }
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // ContentScale.Inside keeps the icon at its own size and only scales it down if it
            // does not fit.
            Image(
                painter = painterResource(R.drawable.onboard_reward_click_icon),
                contentDescription = "Click Icon",
                contentScale = ContentScale.Inside
            )
            // The 10dp horizontal padding separates the label from the icon.
            Text(
                text = viewModel.staffOnboardRewardCardClickLabel,
                modifier = Modifier.padding(horizontal = 10.dp),
                style = MoveTypography.subBodyDemiBold
            )
        }
    }
}
