/*
 * Draws a coloured challenge tag: an icon and a label saying the challenge failed, is completed,
 * is starting soon, or how much time is left. ChallengeDateTag and TargetedChallengeDateTag
 * compare the clock with the given times and use the state flags to pick the label, colours and
 * icon, then place them in a Row. ChallengeEndDateTag hands off to TargetedChallengeDateTag, and
 * ChallengeStartDateTag hands off to ChallengeDateTag. The clock is read while composing, so the
 * label only changes when the tag recomposes.
 */
package com.teldelor.newmove.rewards.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import kotlin.math.ceil

@Composable
fun ChallengeDateTag(
    modifier: Modifier = Modifier,
    startTime: Long,
    endTime: Long,
    isCompleted: Boolean = false,
    isFailed: Boolean = false
) {
    // The clock is read once, so isStarting and remaining both come from the same instant.
    val now = System.currentTimeMillis()
    val isStarting = now < startTime
    val remaining = (endTime - now).toFloat()

    // Both counts round up, so any leftover part of an hour or day counts as a whole one. For
    // example, 54 hours left gives hoursToFinal 54 and daysToFinal ceil(2.25) = 3, and one
    // millisecond left gives 1 hour and 1 day.
    val hoursToFinal = ceil(remaining / (1000 * 60 * 60).toFloat()).toInt()
    val daysToFinal = ceil(remaining / (1000 * 60 * 60 * 24).toFloat()).toInt()


    // The order decides priority: failed beats completed, which beats starting. After that, 1 to
    // 23 hours reads less than a day, exactly 24 hours reads one day, and anything else shows
    // daysToFinal. For example, 25 hours gives ceil(25/24) = 2, which reads "2 days left".
    val text = when {
        isFailed -> translateOrEmpty(LocalizationKey.InProgressSelfSetFailed, "You failed")
        isCompleted -> translateOrEmpty(LocalizationKey.InProgressMarketChallengeCompleted, "Completed")
        isStarting -> translateOrEmpty(LocalizationKey.InProgressMarketChallengeStartingSoon, "Starting soon")
        (hoursToFinal) < 24 && (hoursToFinal) != 0 -> translateOrEmpty(LocalizationKey.InProgressMarketChallengeLessThanOneDayLeft, "Less than 1 day left")
            .format(daysToFinal.toString())
        (hoursToFinal) == 24 -> translateOrEmpty(LocalizationKey.InProgressMarketChallengeOneDayLeft, "1 day left").format(daysToFinal.toString())
        else -> translateOrEmpty(LocalizationKey.InProgressMarketChallengeDaysLeft, "%s days left").format(daysToFinal.toString())
    }
    // Completed uses green, and starting or failed uses navy, each with white text. The plain
    // running state is navy text on white.
    val bgColor = when {
        isCompleted -> colorResource(id = R.color.green04)
        isStarting || isFailed -> colorResource(id = R.color.navy01)
        else -> Color.White
    }
    val textColor = when {
        isCompleted || isStarting || isFailed -> Color.White
        else -> colorResource(id = R.color.navy01)
    }
    // Color.Unspecified leaves the completed icon untinted, so the checked drawable keeps its own
    // colours. Every other icon takes the text colour.
    val tintColor = if (isCompleted) Color.Unspecified else textColor
    Row(
        modifier = modifier
            .background(bgColor)
            .padding(horizontal = 20.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A starting or running challenge shows the hourglass, because only completed and failed
        // have icons of their own.
        Icon(
            painter = painterResource(id = when {
                isCompleted -> R.drawable.ic_checked
                isFailed -> R.drawable.ic_normal
                else -> R.drawable.ic_hourglass
            }),
            contentDescription = "icon",
            modifier = Modifier.size(20.dp),
            tint = tintColor
        )
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            text = text,
            color = textColor,
            style = MoveTypography.subBody,
        )
    }
}

/**
 * The preview shows four tags: one starting in two days, one running with 54 hours left (which
 * reads "3 days left"), one completed and one failed.
 */
@Composable
@Preview
private fun PreviewThis() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ChallengeDateTag(
            startTime = System.currentTimeMillis()+ 1000 * 60 * 60 * 24 * 2,
            endTime = System.currentTimeMillis()+1000 * 60 * 60 * 24 * 4,
        )
        Spacer(modifier = Modifier.height(8.dp))
        ChallengeDateTag(
            startTime = System.currentTimeMillis()- 1000 * 60 * 60 * 24 * 2,
            endTime = System.currentTimeMillis()+1000 * (60 * 60 * 24 * 2 + 60 * 60 * 6),
        )
        Spacer(modifier = Modifier.height(8.dp))
        ChallengeDateTag(
            startTime = System.currentTimeMillis()- 1000 * 60 * 60 * 24 * 2,
            endTime = System.currentTimeMillis()+1000 * 60 * 60 * 24 * 2,
            isCompleted = true
        )
        ChallengeDateTag(
            startTime = System.currentTimeMillis()- 1000 * 60 * 60 * 24 * 2,
            endTime = System.currentTimeMillis()+1000 * 60 * 60 * 24 * 2,
            isFailed = true
        )
    }
}

/**
 * Date tag for targeted challenges. These have no start time, so unlike [ChallengeDateTag]
 * there is no "starting soon" state.
 */
@Composable
fun TargetedChallengeDateTag(
    modifier: Modifier = Modifier,
    endTime: Long,
    isCompleted: Boolean = false,
    isFailed: Boolean = false
) {
    // This uses the same round-up counting as ChallengeDateTag, measured from the time it is
    // composed.
    val remaining = (endTime - System.currentTimeMillis()).toFloat()

    val hoursToFinal = ceil((remaining) / (1000 * 60 * 60).toFloat()).toInt()
    val daysToFinal = ceil((remaining) / (1000 * 60 * 60 * 24).toFloat()).toInt()

    // Because hours round up, 23.5 hours left gives hoursToFinal 24 and reads "1 day left", while
    // 22.5 hours gives 23 and reads less than a day.
    val text = when {
        isFailed -> translateOrEmpty(LocalizationKey.InProgressSelfSetFailed, "You failed")
        // hoursToFinal is 0 or below from the exact end time onward (ceil of a value in (-1, 0] is
        // 0), so an ended challenge also reads "Completed".
        isCompleted || (hoursToFinal) <= 0 -> translateOrEmpty(LocalizationKey.InProgressMarketChallengeCompleted, "Completed")
        (hoursToFinal) < 24 && (hoursToFinal) != 0 -> translateOrEmpty(LocalizationKey.InProgressMarketChallengeLessThanOneDayLeft, "Less than 1 day left")
            .format(daysToFinal.toString())
        (hoursToFinal) == 24 -> translateOrEmpty(LocalizationKey.InProgressMarketChallengeOneDayLeft, "1 day left")
            .format(daysToFinal.toString())
        else -> translateOrEmpty(LocalizationKey.InProgressMarketChallengeDaysLeft, "%s days left")
            .format(daysToFinal.toString())
    }
    // There is no starting state here, so only completed and failed change the background from
    // white.
    val bgColor = when {
        isCompleted -> colorResource(id = R.color.green04)
        isFailed -> colorResource(id = R.color.navy01)
        else -> Color.White
    }
    val textColor = when {
        isCompleted || isFailed -> Color.White
        else -> colorResource(id = R.color.navy01)
    }
    val tintColor = if (isCompleted) Color.Unspecified else textColor
    Row(
        modifier = modifier
            .background(bgColor)
            .padding(horizontal = 20.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(
                id = when {
                    isCompleted -> R.drawable.ic_checked
                    isFailed -> R.drawable.ic_normal
                    else -> R.drawable.ic_hourglass
                }
            ),
            contentDescription = "icon",
            modifier = Modifier.size(20.dp),
            tint = tintColor
        )
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            text = text,
            color = textColor,
            style = MoveTypography.subBody,
        )
    }
}

/**
 * End-date tag for "move-age" challenges: counts the days left to [endTime], or reads completed.
 */
@Composable
fun ChallengeEndDateTag(modifier: Modifier = Modifier, endTime: Long, isCompleted: Boolean = false) {
    // isFailed is never passed, so this tag cannot show the failed state. Once endTime has passed,
    // TargetedChallengeDateTag's hour check makes it read "Completed".
    TargetedChallengeDateTag(modifier = modifier, endTime = endTime, isCompleted = isCompleted)
}

/**
 * Start-date tag: reads completed, or "starting soon" while [currentTime] is before [startTime];
 * a started challenge shows no tag.
 */
@Composable
fun ChallengeStartDateTag(modifier: Modifier = Modifier, startTime: Long, currentTime: Long, isCompleted: Boolean = false) {
    // currentTime comes from the caller and only decides whether anything is drawn.
    // ChallengeDateTag then works out isStarting from its own clock reading.
    if (isCompleted || currentTime < startTime) {
        // endTime is set equal to startTime because the label is settled by the completed or
        // starting branch before any time-left branch is checked.
        ChallengeDateTag(modifier = modifier, startTime = startTime, endTime = startTime, isCompleted = isCompleted)
    }
}
