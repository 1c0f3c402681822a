/*
 * Composables that draw 152dp-wide reward tiles: a general card with an icon, a description and a
 * name, and a streak card that shows a value out of a maximum with a progress bar. Both cards use
 * the same modifier chain and column layout. Each click goes to the caller's onClick, which does
 * nothing by default. The preview puts one tile of each kind side by side, 12dp apart.
 */
package com.teldelor.newmove.rewards.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveProgressBar
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

@Composable
private fun PreviewCard() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,

        ) {
        // A streak of 1 out of 7 renders as "1 / 7", with the bar about 0.14 filled.
        RewardStreakProgressCard(1, 7)

        Spacer(modifier = Modifier.width(12.dp))

        RewardProgressCard(
            R.drawable.ic_reward_earned,
            "Check out what you earned",
            translateOrEmpty(
                LocalizationKey.RewardMainRewardEarned,
                "Rewards earned",
            )
        )
    }
}

/**
 * Stacks the icon, the description and the name from top to bottom, and the description's weight
 * pushes the name to the bottom of the tile.
 */
@Composable
fun RewardProgressCard(
    @DrawableRes icon: Int,
    desc: String,
    name: String,
    onClick: () -> Unit = {},
) {
    // The order of the modifiers matters: clickable comes first, so taps anywhere in the tile,
    // padding included, reach onClick. Border and background come before the padding, so they
    // cover the whole tile while the content sits 16dp inside. fillMaxHeight lets tiles in the
    // same Row match the available height.
    Column(
        modifier = Modifier
            .clickable(onClick = onClick)
            .width(152.dp)
            .fillMaxHeight()
            .border(1.dp, colorResource(id = R.color.navy06))
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = "image",
            modifier = Modifier
                .size(60.dp)
                .clip(shape = CircleShape)
        )

        Spacer(modifier = Modifier.height(24.dp))

        // weight(1f) gives this text all leftover vertical space, so the name below stays at the
        // bottom even when descriptions differ in length.
        Text(
            text = desc,
            modifier = Modifier.weight(1f),
            style = MoveTypography.subBody
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = name,
            style = MoveTypography.subBodyDemiBold
        )
    }
}

/**
 * Shows value and max as a large number followed by a smaller "/ max" label, then a bar filled to
 * value divided by max.
 */
@Composable
fun RewardStreakProgressCard(
    value: Int,
    max: Int,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .clickable(onClick = onClick)
            .width(152.dp)
            .fillMaxHeight()
            .border(1.dp, colorResource(id = R.color.navy06))
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Image(
            painter = painterResource(id = R.drawable.streak_winning_icon),
            contentDescription = "image",
            modifier = Modifier
                .size(60.dp)
                .clip(shape = CircleShape)
        )

        Spacer(modifier = Modifier.height(24.dp))

        // alignByBaseline on both texts lines up the large h2 number and the smaller h6 label on a
        // shared text baseline instead of their top edges.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(

                text = value.toString(),
                modifier = Modifier.alignByBaseline(),
                style = MoveTypography.h2DemiBold
            )
            // The format comes from localization and falls back to "/ %d". With max 7 the text
            // reads "/ 7", and the default locale formats the number.
            Text(
                text = String.format(
                    translateOrEmpty(
                        LocalizationKey.RewardMainStreakFormat, "/ %d"
                    ), max
                ),
                modifier = Modifier.alignByBaseline(),
                color = colorResource(id = R.color.navy05),
                style = MoveTypography.h6
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Converting to Float before dividing matters, because Int division would give 0 for any
        // value below max. For example, 1 / 7 gives about 0.143 instead of 0.
        MoveProgressBar(progress = value.toFloat() / max)

        Spacer(modifier = Modifier.height(6.dp))

        Text(
            text = translateOrEmpty(LocalizationKey.RewardMainStreaks, "Streak"),
            style = MoveTypography.subBodyDemiBold
        )
    }
}
