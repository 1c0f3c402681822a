/*
 * Draws a single ongoing-challenge card from an OnGoingChallengeState, with a preview that renders
 * two sample cards. RewardOngoingChallenge layers its children in one Box. The challenge image is
 * at the bottom, with a gradient over it, then a date tag at the top end, the challenge name at
 * the top start, and a white panel anchored to the bottom. The panel shows current and target
 * steps and a progress bar built from the state's step fields. For location challenges it also
 * shows a check-in label and check-in counts beside the steps.
 */
package com.teldelor.newmove.rewards.ui

import android.text.format.DateUtils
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveProgressBar
import com.teldelor.newmove.rewards.use_case.OnGoingChallengeState
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

/**
 * Preview stacks a location challenge and a non-location challenge so both panel layouts can be
 * compared in the IDE.
 */
@Composable
@Preview
private fun PreviewThis() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The first positional argument is currentTime; every other field comes from the sample
        // state.
        RewardOngoingChallenge(
            1662447540000,
            challenge = OnGoingChallengeState(
                name = "MOVE your body challenge",
                image = "",
                isCompleted = false,
                currentStepFormatted = "4,000",
                targetStepFormatted = "10,000",
                stepProgress = 0.4f,
                startTime = System.currentTimeMillis(),
                endTime = System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS,
                isLocationChallenge = true,
                checkInProgress = 0,
                checkInTarget = 1,
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The only state difference from the card above is isLocationChallenge = false, so this
        // card has no check-in label or counts.
        RewardOngoingChallenge(
            1662447540000,
            challenge = OnGoingChallengeState(
                name = "MOVE your body challenge",
                image = "",
                isCompleted = false,
                currentStepFormatted = "4,000",
                targetStepFormatted = "10,000",
                stepProgress = 0.4f,
                startTime = System.currentTimeMillis(),
                endTime = System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS,
                isLocationChallenge = false,
            )
        )
    }
}

/**
 * Renders the card; currentTime is passed only to ChallengeStartDateTag, and the default onClick
 * does nothing when the card is tapped.
 */
@Composable
fun RewardOngoingChallenge(
    currentTime: Long,
    modifier: Modifier = Modifier,
    description: String = "",
    stepUnit: String = "",
    challenge: OnGoingChallengeState,
    onClick: () -> Unit = {},
) {
    // clickable comes first in the chain, so the whole card is the tap target. IntrinsicSize.Min
    // sizes the Box from its children's intrinsic heights; the image's fixed 300dp is what the
    // gradient's fillMaxSize then fills.
    Box(
        modifier = modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .border(1.dp, colorResource(R.color.navy06))
    ) {
        // The image loader is read from the Coil composition local, so the painter uses whichever
        // loader the surrounding composition provides.
        val painter = rememberImagePainter(
            data = challenge.image,
            imageLoader = LocalImageLoader.current,
        )
        // ContentScale.Crop fills the full width by 300dp area, cutting off whatever part of the
        // image does not fit that shape.
        Image(
            painter = painter,
            contentDescription = "challenge image",
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp),
            contentScale = ContentScale.Crop
        )
        // Declared after the image, so it is drawn on top. It fades from the 70% alpha navy at the
        // top to fully transparent at the bottom, which darkens the area behind the white title.
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            colorResource(R.color.navy01_alpha_70),
                            colorResource(R.color.navy01_alpha_0),
                        )
                    )
                )
        )

        // An exact, case-sensitive match on the rule string picks the tag. "move-age" shows the
        // end-date tag and ignores currentTime; any other value shows the start-date tag, which
        // also receives currentTime.
        if (challenge.rule.contentEquals("move-age")) {
            ChallengeEndDateTag(Modifier.align(Alignment.TopEnd), challenge.endTime, challenge.isCompleted)
        } else {
            ChallengeStartDateTag(
                Modifier.align(Alignment.TopEnd),
                challenge.startTime,
                currentTime,
                challenge.isCompleted
            )
        }

        // The 16dp padding sits inside the fixed 156dp width, leaving 124dp for the name, so
        // longer names wrap onto further lines.
        Text(
            text = challenge.name,
            modifier = Modifier
                .width(156.dp)
                .padding(16.dp)
                .align(Alignment.TopStart),
            color = Color.White,
            style = MoveTypography.subBodyDemiBold,
        )
        // Declared last, so it is drawn over the lower part of the image and gradient. Its
        // fillMaxWidth rows stretch it to the card's width even though the Column itself sets no
        // width.
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(start = 16.dp, top = 30.dp, end = 16.dp, bottom = 16.dp)
                .align(Alignment.BottomStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Step and check-in label
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // SpaceBetween pushes this description to the left edge and the check-in label,
                // when present, to the right edge.
                Text(
                    text = description,
                    color = colorResource(R.color.navy04),
                    style = MoveTypography.subBody
                )
                // Non-location challenges skip this, leaving the description alone in the row.
                if (challenge.isLocationChallenge) {
                    Text(
                        text = translateOrEmpty(LocalizationKey.InProgressMarketChallengeCheckInTitle, "Check-in"),
                        color = colorResource(R.color.navy04),
                        style = MoveTypography.subBody
                    )
                }
            }
            // This 4dp gap separates the label row from the number row below.
            Spacer(modifier = Modifier.height(4.dp))
            // Current and target step, plus check-in count for location challenges
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // alignByBaseline on every child puts the 44sp count, the separator and the 28sp
                // texts on one text baseline instead of aligning their tops.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // With the preview values this reads "4,000" in large green, followed by "/"
                    // and "10,000".
                    Text(
                        text = challenge.currentStepFormatted,
                        modifier = Modifier.alignByBaseline(),
                        color = colorResource(R.color.green04),
                        style = MoveTypography.h1Bold,
                        fontSize = 44.sp
                    )
                    Text(
                        text = translateOrEmpty(LocalizationKey.InProgressMarketChallengeStepSeparator, "/"),
                        modifier = Modifier.alignByBaseline(),
                        style = MoveTypography.h4
                    )
                    Text(
                        text = challenge.targetStepFormatted,
                        modifier = Modifier.alignByBaseline(),
                        style = MoveTypography.h4,
                        fontSize = 28.sp
                    )
                    // The 4dp start padding separates the unit from the target number, and the
                    // unit uses the same baseline and 28sp size.
                    Text(
                        text = stepUnit,
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .alignByBaseline(),
                        style = MoveTypography.h4,
                        fontSize = 28.sp
                    )
                }
                // Shown at the right edge only for location challenges. It mirrors the step
                // styling, so with the preview values it reads 0 / 1.
                if (challenge.isLocationChallenge) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "${challenge.checkInProgress}",
                            modifier = Modifier.alignByBaseline(),
                            color = colorResource(R.color.green04),
                            style = MoveTypography.h1Bold,
                            fontSize = 44.sp
                        )
                        Text(
                            text = translateOrEmpty(LocalizationKey.InProgressMarketChallengeCheckInSeparator, "/"),
                            modifier = Modifier.alignByBaseline(),
                            style = MoveTypography.h4
                        )
                        Text(
                            text = "${challenge.checkInTarget}",
                            modifier = Modifier.alignByBaseline(),
                            style = MoveTypography.h4,
                            fontSize = 28.sp
                        )
                    }
                }
            }
            // Progressbar
            Spacer(modifier = Modifier.height(16.dp))
            // Driven only by stepProgress, not by check-ins; the preview's 0.4f matches its 4,000
            // of 10,000 steps.
            MoveProgressBar(progress = challenge.stepProgress)
        }
    }
}
