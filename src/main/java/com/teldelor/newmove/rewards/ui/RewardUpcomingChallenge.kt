/*
 * Renders one upcoming challenge as a card, with every value taken from an UpComingChallengeState
 * and no state of its own. Children of the outer Box are stacked in the order they are declared,
 * so each one draws over those before it: the challenge image, then a gradient, then the top text
 * column, then the join button and the date. The only interaction is the caller's onClick, which
 * is wired solely to the button. The preview calls the composable once with sample values.
 */
package com.teldelor.newmove.rewards.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import com.teldelor.move.R
import com.teldelor.move5.application.ui.challenges.ongoingdetail.RewardItem
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.rewards.use_case.UpComingChallengeState
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

@Preview
@Composable
private fun PreviewThis() {
    // The preview does not set isSelectableReward, so which reward icon it shows depends on
    // RewardItem's default for that field.
    val rewardItem = RewardItem(
        title = "Dyson code valued at $250",
        badge = "https://picsum.photos/200/300"
    )
    RewardUpcomingChallenge(
        upcomingChallenge = UpComingChallengeState(
            name = "MOVE your body challenge",
            image = "https://picsum.photos/200/300",
            startDateFormatted = "Join by\nDec 10, 2021",
            rewardItem = rewardItem
        )
    )
}

/**
 * The default onClick does nothing, so without a handler the card shows a button that has no
 * effect.
 */
@Composable
fun RewardUpcomingChallenge(
    modifier: Modifier = Modifier,
    upcomingChallenge: UpComingChallengeState,
    onClick: () -> Unit = {}
) {

    // The name text, the reward title and the date text all use this one colour.
    val colorWhite = Color.White

    // IntrinsicSize.Min sizes the Box to the tallest minimum intrinsic height of its children,
    // which is at least the 300dp image, so the gradient's fillMaxSize has a bounded height to
    // fill.
    Box(modifier = modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Min)) {
        // The image is cropped to the full width and a fixed 300dp height, so any aspect ratio
        // fills the card without letterboxing.
        Image(
            painter = rememberImagePainter(
                data = upcomingChallenge.image
            ),
            contentDescription = "challenge image",
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp),
            contentScale = ContentScale.Crop
        )
        // Gradient Overlay
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            colorResource(R.color.navy01_alpha_70),
                            colorResource(R.color.navy01_alpha_0)
                        )
                    )
                ))

        //Top text
        Column(
            modifier =
            Modifier
                .padding(16.dp)
                .align(Alignment.TopStart),
            verticalArrangement = Arrangement.Top
        ) {
            // The 156dp width cap keeps the name in the left part of the card, away from the date
            // text at the top end, and longer names wrap.
            Text(
                text = upcomingChallenge.name,
                modifier =
                Modifier
                    .widthIn(max = 156.dp),
                color = colorWhite,
                style = MoveTypography.subBody
            )
            Spacer(modifier = Modifier.height(48.dp))

            // A selectable reward always shows the local drawable, and the badge is loaded only
            // when the reward is not selectable, so the painter receives either a resource id or
            // the badge value.
            Image(
                painter = rememberImagePainter(
                    data = if (upcomingChallenge.rewardItem.isSelectableReward)
                        R.drawable.ic_reward_selectable
                    else upcomingChallenge.rewardItem.badge
                ),
                contentDescription = "reward icon",
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = upcomingChallenge.rewardItem.title,
                modifier =
                Modifier
                    .widthIn(max = 156.dp),
                color = colorWhite,
                style = MoveTypography.h5
            )
        }

        // The CTA sits at the bottom start and is the only element that receives onClick.
        NewCTAPrimary(
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.BottomStart),
            text = LocalizationKey.UpcomingMarketChallengeJoinCTA.translateOrEmpty("Join this challenge"),
            onClick = onClick
        )
        // The date is drawn last at the top end, and any line break in startDateFormatted, such as
        // the one in the preview value, stacks it over two lines.
        Text(
            text = upcomingChallenge.startDateFormatted,
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.TopEnd),
            color = colorWhite,
            style = MoveTypography.subBody
        )
    }
}
