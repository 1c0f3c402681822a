/*
 * Draws a challenge's reward in two layouts: a compact row with a 40dp image beside caption text,
 * and a larger block with a headline above a 90dp image and its title. Both choose their content
 * the same way. A selectable reward shows a fixed drawable and a translated "Selection Reward"
 * label. Any other reward shows the item's badge and title. Only the compact row accepts a click
 * callback, and it reaches the callback only through the call-to-action shown for selectable
 * rewards.
 */
package com.teldelor.newmove.fragment.challenge.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberImagePainter
import com.teldelor.move.R
import com.teldelor.move5.application.ui.challenges.ongoingdetail.RewardItem
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveHtmlText
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick

/**
 * The onClick default does nothing, so callers showing non-selectable rewards can leave it out.
 */
@Composable
fun ChallengeRewardAfterJoinRow(
    rewardItem: RewardItem,
    onClick: () -> Unit = {}
) {

    Row(
        modifier = Modifier.fillMaxWidth()
            .background(Color.White)
            .padding(20.dp, 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Coil's rememberImagePainter gets either an Int drawable resource or the item's badge
        // value, so one Image call covers both cases.
        val painter = rememberImagePainter(
            data = if (rewardItem.isSelectableReward) R.drawable.ic_reward_selectable else rewardItem.badge
        )

        // Size is applied before clip, so the rounded corners cut the 40dp square, and Crop scales
        // the image to fill that square without letterboxing.
        Image(
            painter = painter,
            contentDescription = "Reward Icon",
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(5.dp)),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.width(28.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each translateOrEmpty call passes an English string along with its localization key.
            Text(
                text = LocalizationKey.MarketChallengeRewardLabel .translateOrEmpty("Reward"),
                style = MoveTypography.captionTextDemiBold
            )
            // The fourth argument is passed by position and gives MoveHtmlText its font resource;
            // the title text is rendered through MoveHtmlText rather than a plain Text.
            MoveHtmlText(
                modifier = Modifier,
                text = if (rewardItem.isSelectableReward) LocalizationKey.MarketChallengeSelectionOfReward .translateOrEmpty("Selection Reward") else rewardItem.title,
                style = MoveTypography.captionText,
                R.font.html_font_family_regular_demibold
            )
            // The 12dp spacer and the call-to-action exist only for selectable rewards, so onClick
            // can never fire for a badge-and-title reward.
            if (rewardItem.isSelectableReward) {
                Spacer(Modifier.height(12.dp))
                // Only this inner row is clickable, not the whole reward row, and the tap goes
                // through createSafeClick rather than straight to onClick.
                Row(
                    modifier = Modifier
                        .clickable(onClick = createSafeClick { onClick() }),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_circle_arrow_right),
                        contentDescription = "See what you can earn",
                        modifier = Modifier.size(20.dp),
                        tint = colorResource(id = R.color.coral03)
                    )
                    Spacer(Modifier.width(10.dp))
                    Text(
                        text = LocalizationKey.MarketChallengeSelectionOfRewardCta.translateOrEmpty("See what you can earn"),
                        style = MoveTypography.subBody
                    )
                }
            }
        }
    }
}

/**
 * The pre-join variant takes no click handler and has nothing interactive in it.
 */
@Composable
fun ChallengeRewardBeforeJoinRow(
    rewardItem: RewardItem
) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(Color.White)
            .padding(20.dp, 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // In Compose, fontFamily and fontSize passed directly to Text take precedence over the
        // same values in style, so only the remaining attributes come from h5DemiBold.
        Text(
            text = LocalizationKey.MarketChallengeRewardLabel.translateOrEmpty("Reward"),
            fontFamily = MoveTypography.teldelorFont,
            fontSize = 26.sp,
            style = MoveTypography.h5DemiBold,
        )
        Spacer(Modifier.height(14.dp))

        // Center alignment lines the title up with the middle of the 90dp image instead of its
        // top, unlike the top-aligned compact row.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val painter = rememberImagePainter(
                data = if (rewardItem.isSelectableReward) R.drawable.ic_reward_selectable else rewardItem.badge
            )

            Image(
                painter = painter,
                contentDescription = "Reward Icon",
                modifier = Modifier
                    .size(90.dp)
                    .clip(RoundedCornerShape(11.dp)),
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.width(26.dp))
            MoveHtmlText(
                modifier = Modifier,
                text = if (rewardItem.isSelectableReward) LocalizationKey.MarketChallengeSelectionOfReward.translateOrEmpty("Selection Reward") else rewardItem.title,
                style = MoveTypography.h5DemiBold,
                R.font.html_font_family_regular_demibold
            )

        }
    }
}

/**
 * This is a design-time preview only and is private, so it cannot be used elsewhere.
 */
@Composable
@Preview
private fun PreviewThis() {
    Column {
        // Here isSelectableReward is false, so the preview shows the badge-and-title path with no
        // call-to-action.
        ChallengeRewardAfterJoinRow(
            rewardItem = RewardItem(
                "",
                "test",
                "badge",
                isSelectableReward = false
            )
        )
        Spacer(Modifier.height(16.dp))
        // This call leaves isSelectableReward unset, so which branch it shows depends on
        // RewardItem's default for that parameter.
        ChallengeRewardBeforeJoinRow(
            rewardItem = RewardItem(
                "",
                "test",
                "badge"
            )
        )
    }
}
