/*
 * Draws a challenge's detail block as one column: a heading, start and end values side by side
 * under their labels, an optional notes paragraph, a divider, then the required amount with its
 * unit, closed by a second divider. The isMoveAge flag picks one of two label sets and decides
 * whether the notes paragraph appears. All values arrive as preformatted strings from the caller
 * and are only laid out here, never parsed.
 */
package com.teldelor.newmove.fragment.challenge.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

@Composable
fun ChallengeRequirementRow(startDate: String, endDate: String, requiredLabel: String, requiredStep: String, unit: String = "", isMoveAge: Boolean) {

    // Labels are resolved once for the lifetime of this composition
    val localization = remember {
        // The move-age variant uses its own keys for the heading and both column labels, reading
        // as details, join-before and duration, while the other branch uses the generic date,
        // start and end keys.
        if (isMoveAge) {
            LocalizationSet(
                title = translateOrEmpty(LocalizationKey.MoveAgeChallengeDetailDetails, "Details"),
                start = translateOrEmpty(LocalizationKey.MoveAgeChallengeDetailJoinBefore, "Join before"),
                end = translateOrEmpty(LocalizationKey.MoveAgeChallengeDetailChallengeDuration, "Challenge duration")
            )
        } else {
            LocalizationSet(
                title = translateOrEmpty(LocalizationKey.ChallengeDetailDate, "Date"),
                start = translateOrEmpty(LocalizationKey.MarketChallengeStartDateLabel, "start"),
                end = translateOrEmpty(LocalizationKey.MarketChallengeEndDateLabel, "end"),
            )
        }
    }

    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        Text(
            text = localization.title,
            style = MoveTypography.h5DemiBold
        )
        Spacer(modifier = Modifier.height(16.dp))

        // Both label-and-value pairs share this row and keep their tops aligned even when one
        // value wraps to more lines than the other.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weights 0.4, 0.2 and 0.4 add up to 1, so they split the full row width. On a
            // 360dp row each column gets 144dp and the gap between them gets 72dp, whatever the
            // text lengths.
            Column(
                modifier = Modifier.weight(0.4f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = localization.start,
                    color = colorResource(R.color.navy04),
                    style = MoveTypography.captionTextDemiBold
                )
                Text(
                    text = startDate,
                    style = MoveTypography.h4DemiBold,
                    lineHeight = 28.sp
                )
            }

            // A weighted spacer keeps the end column starting at 60 percent of the width instead
            // of directly after the start text.
            Spacer(modifier = Modifier.weight(0.2f))

            Column(
                modifier = Modifier.weight(0.4f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = localization.end,
                    color = colorResource(R.color.navy04),
                    style = MoveTypography.captionTextDemiBold
                )
                Text(
                    text = endDate,
                    style = MoveTypography.h4DemiBold
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        // For the move-age variant, the notes sit between two 24dp gaps. Otherwise the divider
        // comes 24dp below the dates.
        if (isMoveAge) {
            Text(
                text = translateOrEmpty(LocalizationKey.MoveAgeChallengeDetailNotes, "Notes: You can join this challenge any time before Dec 02 2021 23:59 and the challenge will be started immediately after you join."),
                style = MoveTypography.h6Light
            )
            Spacer(modifier = Modifier.height(24.dp))
        }

        // This divider separates the date section from the requirement section below it.
        Divider(
            modifier = Modifier,
            color = colorResource(id = R.color.navy06)
        )

        Spacer(modifier = Modifier.height(32.dp))

        Text(
            text = requiredLabel,
            style = MoveTypography.h5DemiBold
        )
        Spacer(modifier = Modifier.height(16.dp))

        // The value and its unit run left to right, so a long value pushes the unit further along
        // the line.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = requiredStep,
                style = MoveTypography.h4DemiBold
            )

            // The 4dp start padding applies even when unit is left at its empty default, so the
            // value is always followed by that small gap.
            Text(
                text = unit,
                modifier = Modifier.padding(start = 4.dp),
                style = MoveTypography.h4
            )
        }

        // The closing divider ends the block; the space after it belongs to whatever the caller
        // places next.
        Spacer(modifier = Modifier.height(18.dp))
        Divider(
            modifier = Modifier,
            color = colorResource(id = R.color.navy06)
        )
    }
}

@Preview
@Composable
private fun PreviewThis() {
    // This preview leaves unit at its default and turns on the move-age labels and notes, so only
    // the number appears on the requirement line.
    ChallengeRequirementRow(startDate = "Dec 02 2021 23:59", endDate = "10 days", requiredLabel = "Challenge Active Calorie", requiredStep = "10,000", isMoveAge = true)
}
