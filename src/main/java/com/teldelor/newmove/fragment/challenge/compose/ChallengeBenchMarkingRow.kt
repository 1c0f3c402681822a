/*
 * Draws a benchmarking card with three horizontal bars that compare the user's value with an
 * average and a top value, and fills them in once enough of the card is on screen.
 * ChallengeBenchMarkingRow tracks how much of the card is visible from its global position and
 * drives one shared 0-to-1 animation. Each bar's progress is multiplied by that value and passed
 * to AnimatedProgressBarCompose, which fills a 42dp track and places the icon near the right edge
 * of the fill using the fill's measured width. The first bar can also play a confetti animation
 * once it is full, an HTML caption sits under each bar, and an update note ends the card when it
 * is non-empty.
 */
package com.teldelor.newmove.fragment.challenge.compose

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveHtmlText
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

@SuppressLint("PrivateResource")
@Composable
fun AnimatedProgressBarCompose(progress: Float, color: Color, iconRes: Int, showConfetti: Boolean) {
    // Caps progress at 1 so a value above full still draws a full bar and can trigger the
    // confetti; for example, 1.4 becomes 1.
    val actualProgress = minOf(progress, 1f)
    // Holds the measured pixel width of the fill, written by onSizeChanged after layout. It starts
    // at 0, so the icon first sits at the start of the track, and each new width recomposes the
    // bar and moves the icon.
    var width by remember { mutableStateOf(0) }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(42.dp)
            .background(colorResource(id = R.color.navy06)),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The fill takes actualProgress as its fraction of the track width, and its measured
            // size feeds the icon placement below.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(actualProgress)
                    .background(color = color)
                    .widthIn(min = 1.dp)
                    .onSizeChanged {
                        width = it.width
                    },
            )
        }
        // Converts the pixel width to dp so it can be compared with the icon's dp sizes.
        val widthDp = with(LocalDensity.current) { width.toDp() }
        Row(
            modifier = Modifier.align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A spacer is added only when the fill is wider than the icon plus 6dp, and it is the
            // fill width minus 26 minus 12. For a 100dp fill, the spacer is 62dp and the 11dp
            // padding puts the icon at 73dp to 99dp, just inside the fill's end. Narrower fills
            // leave the icon 11dp from the start.
            if (widthDp > 26.dp + 6.dp) {
                Spacer(Modifier.width(widthDp - 26.dp - 6.dp - 6.dp))
            }
            Icon(
                painterResource(id = iconRes),
                "progress",
                Modifier
                    .padding(11.dp, 0.dp, 0.dp)
                    .size(26.dp),
                tint = Color.White
            )
        }
        // Confetti needs both the flag and a full bar. Because callers scale progress by the entry
        // animation, the bar is full only after the fill animation ends, and only if the raw value
        // is at least 1.
        if (showConfetti && actualProgress == 1f) {
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.confetti_explode))
            val progressLottie by animateLottieCompositionAsState(
                composition,
                isPlaying = true,
                iterations = 3,
            )
            // The Lottie view is removed once its progress reads 1 after three iterations, so the
            // last frame does not stay on screen.
            if (progressLottie != 1f) {
                // wrapContentSize(unbounded = true) lets the 90dp animation overflow the 42dp bar.
                // It is aligned to the end and shifted 26dp to the right.
                LottieAnimation(
                    composition,
                    progressLottie,
                    modifier = Modifier
                        .wrapContentSize(unbounded = true)
                        .size(90.dp)
                        .offset(x = 26.dp, y = 0.dp)
                        .align(Alignment.CenterEnd)
                )
            }
        }
    }
}

@Composable
fun ChallengeBenchMarkingRow(
    yourStep: String,
    yourStepProgress: Float,
    averageStep: String,
    averageProgress: Float,
    topStep: String,
    topProgress: Float,
    updateDateText: String,
    @DrawableRes iconRes: Int
) {
    // Latches to true the first time the visibility check passes and is never reset, so the bars
    // animate in only once while this state is kept.
    var visible by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 20.dp, vertical = 24.dp)
            .onGloballyPositioned {
                // The ratio is the on-screen clipped height over the full height. For example, a
                // 400px card with 200px showing gives 0.5, which passes the 0.35 threshold. The
                // height check keeps a zero-height layout from counting as visible.
                val ratio = it.boundsInRoot().height / it.size.height
                if (ratio > 0.35 && it.size.height > 0) {
                    if (!visible) {
                        visible = true
                    }
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Animates from 0 to 1 over 1000 ms once the card is visible. All three bars share this
        // value, so they fill together: a progress of 0.6 at the halfway value 0.5 draws 0.3.
        val animationValue by animateFloatAsState(
            targetValue = if (visible) 1f else 0f,
            animationSpec = tween(durationMillis = 1000, easing = FastOutLinearInEasing)
        )
        Text(
            text = translateOrEmpty(LocalizationKey.MarketChallengeBenchmarkTitle),
            style = MoveTypography.h5DemiBold
        )
        Spacer(Modifier.height(30.dp))
        // Only the user's own bar enables confetti.
        AnimatedProgressBarCompose(
            yourStepProgress * animationValue,
            colorResource(id = R.color.teldelor_green),
            iconRes,
            true
        )
        Spacer(Modifier.height(6.dp))
        MoveHtmlText(
            text = yourStep,
            style = MoveTypography.captionTextDemiBold,
            fontResId = R.font.html_font_family_regular_demibold
        )
        Spacer(Modifier.height(12.dp))
        AnimatedProgressBarCompose(
            averageProgress * animationValue,
            colorResource(id = R.color.coral02),
            iconRes,
            false
        )
        Spacer(Modifier.height(6.dp))
        MoveHtmlText(
            text = averageStep,
            style = MoveTypography.captionTextDemiBold,
            fontResId = R.font.html_font_family_regular_demibold
        )
        Spacer(Modifier.height(12.dp))
        AnimatedProgressBarCompose(
            topProgress * animationValue,
            colorResource(id = R.color.blue04),
            iconRes,
            false
        )
        Spacer(Modifier.height(6.dp))
        MoveHtmlText(
            text = topStep,
            style = MoveTypography.captionTextDemiBold,
            fontResId = R.font.html_font_family_regular_demibold
        )
        Spacer(Modifier.height(12.dp))
        // The update line is left out entirely when its text is empty.
        if (updateDateText.isNotEmpty()) {
            Text(text = updateDateText, style = MoveTypography.captionText)
        }
    }
}

@SuppressLint("PrivateResource")
@Preview
@Composable
private fun PreviewProgressbar() {
    // Shows a 30% fill, so the confetti branch never runs in the preview.
    AnimatedProgressBarCompose(0.3f, colorResource(id = R.color.teldelor_green), R.drawable.ic_calories_active, true)
}
