/*
 * Draws two reward cards for a self-set streak challenge: a promo card with a call-to-action
 * button, and an ongoing card that shows a SelfSetState's icon, title, description, date tag and
 * day-by-day progress. Both cards stack the same cropped background image, a vertical navy
 * gradient and their content inside a Box. On a succeeded challenge the ongoing card plays a
 * confetti animation. It then stores a per-challenge-id flag in default shared preferences, and
 * later compositions read that flag to skip the animation. A preview composes the promo card and
 * two ongoing variants.
 */
package com.teldelor.newmove.rewards.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.preference.PreferenceManager
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveHtmlText
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.epoxy.self_challenge.SelfChallengeDashboardBanner
import com.teldelor.newmove.rewards.use_case.SelfSetState
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.move.R

/**
 * Shows the promo card and two ongoing cards with the same four-day progress list: a SUCCESS card
 * with the default icon and a FAIL card with the fail icon.
 */
@Preview
@Composable
private fun PreviewThis() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RewardSelfSetCard(
            ctaText = translateOrEmpty(LocalizationKey.RewardMainSelfSetCta, "Set a target today")
        )

        Spacer(Modifier.height(8.dp))

        RewardSelfSetCardOngoing(
            state = SelfSetState(
                state = SelfChallengeDashboardBanner.STATE.SUCCESS,
                challengeId = "Testing123",
                title = "Win rewards with streak",
                desc = "Get a streak by reaching your target steps for 4 days",
                progress = listOf(true, true, false, false),
            )
        )
        Spacer(Modifier.height(8.dp))
        RewardSelfSetCardOngoing(
            state = SelfSetState(
                state = SelfChallengeDashboardBanner.STATE.FAIL,
                challengeId = "failed Challenge",
                title = "Reward your steps habit",
                icon = R.drawable.ic_streak_fail,
                desc = "Keep working to achieve a streak",
                progress = listOf(true, true, false, false),
            )
        )
    }

}
/**
 * Static promo card. The title and description are localized with English fallbacks, while the
 * button text comes from the caller, and a click does nothing unless onCtaClick is given.
 */
@Composable
fun RewardSelfSetCard(
    modifier: Modifier = Modifier,
    ctaText: String,
    onCtaClick : () -> Unit = {}
) {
    // The Box's height is its children's minimum intrinsic height, which the fill-size gradient
    // child then matches instead of stretching unbounded.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
    ) {
        Image(
            painter = painterResource(id = R.drawable.self_set_background),
            contentDescription = "self set image",
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp),
            contentScale = ContentScale.Crop
        )
        // Declared after the image, so it is drawn over it, fading top to bottom between the two
        // navy color resources.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            colorResource(R.color.navy01_alpha_70),
                            colorResource(R.color.navy01_alpha_0)
                        )
                    )
                )
        )
        // The title and description are capped at 156.dp wide, so longer localized text wraps on
        // the left side of the card.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.TopStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = translateOrEmpty(LocalizationKey.RewardMainSelfSetTitle, "Earn a streak"),
                modifier = Modifier.widthIn(max = 156.dp),
                color = Color.White,
                style = MoveTypography.subBodyDemiBold
            )

            Spacer(Modifier.height(78.dp))

            Text(
                text = translateOrEmpty(LocalizationKey.RewardMainSelfSetDesc, "Build healthy habits and stick to them"),
                modifier = Modifier.widthIn(max = 156.dp),
                color = Color.White,
                style = MoveTypography.h5DemiBold
            )
        }

        // Aligned separately from the Column, so the button sits at the card's bottom-left
        // regardless of the text block's height.
        NewCTAPrimary(
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.BottomStart),
            text = ctaText,
            onClick = onCtaClick)
    }
}

/**
 * Ongoing card; the whole bordered Box is clickable, and every status-dependent choice below is
 * read from state.state.
 */
@Composable
fun RewardSelfSetCardOngoing(
    modifier: Modifier = Modifier,
    state : SelfSetState,
    onClick : () -> Unit = {}
) {
    Box(
        modifier = modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .border(1.dp, colorResource(R.color.navy06))
    ) {
        Image(
            painter = painterResource(id = R.drawable.self_set_background),
            contentDescription = "self set image",
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp),
            contentScale = ContentScale.Crop
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            colorResource(R.color.navy01_alpha_70),
                            colorResource(R.color.navy01_alpha_0)
                        )
                    )
                )
        )
        // With no align modifier, this title takes the Box's default top-start position, with the
        // date tag opposite at top-end.
        Text(
            text = translateOrEmpty(LocalizationKey.RewardMainSelfSetTitle, "Earn a streak"),
            modifier = Modifier
                .padding(16.dp)
                .widthIn(max = 156.dp),
            color = Color.White,
            style = MoveTypography.subBody
        )

        // isCompleted and isFailed are both false for any state other than SUCCESS and FAIL, such
        // as PENDING or FULL.
        ChallengeDateTag(
            modifier = Modifier
                .align(alignment = Alignment.TopEnd),
            startTime = state.startTime,
            endTime = state.endTime,
            isCompleted = state.state == SelfChallengeDashboardBanner.STATE.SUCCESS,
            isFailed = state.state == SelfChallengeDashboardBanner.STATE.FAIL
        )

        // White panel pinned to the bottom of the card, covering the lower part of the background
        // image.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(16.dp)
                .align(Alignment.BottomStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The icon and the confetti share this Box, so the 80.dp animation is drawn on top
                // of the 80.dp icon.
                Box {
                    Image(
                        painter = painterResource(id = state.icon),
                        contentDescription = "streak icon",
                        modifier = Modifier.size(80.dp)
                    )

                    val context = LocalContext.current
                    // Without keys, the preference is read once when this Box enters composition,
                    // so the value stays false even after markConfettiShown writes true, and the
                    // animation already playing runs to its end.
                    val isConfettiShow = remember {
                        isConfettiShown(context, state.challengeId)
                    }
                    // Confetti plays once per succeeded challenge
                    if (state.state == SelfChallengeDashboardBanner.STATE.SUCCESS && !isConfettiShow) {
                        val composition by rememberLottieComposition(
                            LottieCompositionSpec.RawRes(
                                R.raw.confetti_explode
                            )
                        )
                        // Plays the composition three times in a row; progress reaches 1f only
                        // after the last run ends.
                        val progress by animateLottieCompositionAsState(composition, isPlaying = true, iterations = 3)
                        // At 1f the animation and the effect below leave composition, so the
                        // confetti disappears instead of holding its last frame.
                        if (progress != 1f) {
                            LottieAnimation(
                                composition = composition,
                                progress = progress,
                                modifier = Modifier
                                    .wrapContentSize(unbounded = true)
                                    .size(80.dp)
                            )
                            // Runs once per challenge id while this branch is composed. It marks
                            // the flag as soon as playback starts, not when it ends, so leaving
                            // the screen mid-animation still counts as shown.
                            LaunchedEffect(state.challengeId) {
                                markConfettiShown(context, state.challengeId)
                            }
                        }
                    }
                }

                Spacer(Modifier.width(24.dp))

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = state.title,
                        style = MoveTypography.h6Bold
                    )
                    Spacer(Modifier.height(8.dp))
                    MoveHtmlText(
                        text = state.desc,
                        style = MoveTypography.h6,
                        fontResId = R.font.html_font_family_regular_demibold
                    )
                }
            }

            Spacer(Modifier.height(12.dp))

            // PENDING and FULL states show no progress bar, only the icon and text.
            if(state.state != SelfChallengeDashboardBanner.STATE.PENDING && state.state != SelfChallengeDashboardBanner.STATE.FULL) {
                Box(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Each day gets an equal-weight segment: a missed day is navy06, and a
                        // reached day is navy05 on FAIL or green04 otherwise. For example, [true,
                        // true, false, false] on SUCCESS gives two green quarters followed by two
                        // grey ones.
                        state.progress.forEach {
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .fillMaxHeight()
                                    .background(
                                        color = if (!it) MoveColor.navy06 else
                                            if (state.state == SelfChallengeDashboardBanner.STATE.FAIL) MoveColor.navy05
                                            else MoveColor.green04
                                    )
                            )
                        }
                    }

                    // Dots separating the progress segments, with spacers at both ends
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The inclusive range gives size + 1 children: 4.dp spacers at both ends
                        // and size - 1 dots between. With SpaceBetween and the spacer being half a
                        // dot's width, dot k's center falls at k/size of the width. For four days
                        // the widths total 32.dp, each gap is (W - 32)/4, and the first dot's
                        // center lands at 4 + gap + 4 = W/4, exactly on the first segment
                        // boundary. An empty list yields a single spacer and no segments.
                        for(i in 0..state.progress.size) {
                            if(i == 0 || i == state.progress.size) {
                                Spacer(
                                    modifier = Modifier.width(4.dp)
                                )
                            } else {
                                Box(
                                    modifier = Modifier
                                        .width(8.dp)
                                        .height(8.dp)
                                        .clip(CircleShape)
                                        .background(
                                            color = Color.White
                                        )
                                )
                            }
                        }
                    }
                }
            }
        }


    }
}

/**
 * True only after markConfettiShown has run for this exact challenge id on this device's default
 * preferences.
 */
fun isConfettiShown(context: Context, challengeId: String) = readConfettiShown(context,challengeId)

/**
 * Public entry point for the write, so callers never build the preference key themselves.
 */
fun markConfettiShown(context: Context, challengeId: String) = saveConfettiShown(context, challengeId)

private fun saveConfettiShown(context: Context, challengeId: String) {
    // The key embeds the challenge id, so each challenge keeps its own flag. apply() commits in
    // memory at once and writes to disk in the background, so a read right afterwards already sees
    // true.
    PreferenceManager.getDefaultSharedPreferences(context.applicationContext).edit()
        .putBoolean("confettie_dashboard_selfset: %s".format(challengeId), true).apply()
}

private fun readConfettiShown(context: Context, challengeId: String): Boolean {
    val prefs = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
    // Defaults to false for an id never marked, so a new challenge shows confetti on its first
    // successful display.
    return prefs.getBoolean("confettie_dashboard_selfset: %s".format(challengeId), false)
}
