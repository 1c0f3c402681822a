/*
 * Renders a challenge's progress summary as one vertical stack: start and end dates side by side,
 * the title, a step count line with an optional completed label, and a progress bar. The
 * composable keeps no state and only lays out the values it is given. Each fixed label comes from
 * translateOrEmpty, which takes a fallback literal for its key.
 */
package com.teldelor.newmove.fragment.challenge.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveProgressBar
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

/**
 * Every parameter has a default, so a call with no arguments renders empty texts, no completed
 * label and an empty bar.
 */
@Composable
fun ChallengeInProgressRow(
	startDate: String = "",
	endDate: String = "",
	title: String = "",
	completedSteps: String = "",
	totalSteps: String = "",
	description: String = "",
	isCompleted: Boolean = false,
	progress: Int = 0,
) {
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.padding(horizontal = 20.dp, vertical = 24.dp),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		Row(
			modifier = Modifier.fillMaxWidth(),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top
		) {
			// The weights 0.4, 0.2 and 0.4 split the row width, so each date column gets 40
			// percent whatever its text length, and the end column starts at 60 percent.
			Column(
				modifier = Modifier.weight(0.4f),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start
			) {
				Text(
					text = translateOrEmpty(LocalizationKey.MarketChallengeStartDateLabel, "start"),
					style = MoveTypography.captionTextDemiBold,
				)
				Text(
					text = startDate,
					style = MoveTypography.captionText
				)
			}
			Spacer(modifier = Modifier.weight(0.2f))
			Column(
				modifier = Modifier.weight(0.4f),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start,
			) {
				Text(
					text = translateOrEmpty(LocalizationKey.MarketChallengeEndDateLabel, "end"),
					style = MoveTypography.captionTextDemiBold,
				)
				Text(
					text = endDate,
					style = MoveTypography.captionText
				)
			}
		}
		Spacer(modifier = Modifier.height(48.dp))
		Text(
			text = title,
			style = MoveTypography.h5DemiBold,
		)
		Spacer(modifier = Modifier.height(4.dp))
		// alignByBaseline puts the count, separator, description and completed label on one text
		// baseline, even though h3 and subBody styles differ in size.
		Row(verticalAlignment = Alignment.Top) {
			Text(
				text = completedSteps,
				modifier = Modifier.alignByBaseline(),
				color = colorResource(R.color.green03),
				style = MoveTypography.h3DemiBold,
			)
			// The separator goes in front of totalSteps, so completedSteps "3" and totalSteps "10"
			// show as a green "3" followed by "/10".
			Text(
				text = translateOrEmpty(
					LocalizationKey.MarketChallengeInProgressStepsSeparator,
					"/"
				) + totalSteps,
				modifier = Modifier.alignByBaseline(),
				style = MoveTypography.h3DemiBold,
			)
			Text(
				text = description,
				modifier = Modifier
					.padding(start = 4.dp)
					.alignByBaseline(),
				style = MoveTypography.h3,
			)
			// This weighted spacer takes all the leftover width, which pushes the completed label
			// to the end of the row.
			Spacer(modifier = Modifier.weight(1f))
			if (isCompleted) {
				Text(
					text = translateOrEmpty(
						LocalizationKey.ChallengeDetailRequirementCompleted,
						"Completed"
					),
					modifier = Modifier.alignByBaseline(),
					color = colorResource(R.color.green03),
					style = MoveTypography.subBodyDemiBold,
				)
			}
		}
		// For example, a progress of 45 reaches the bar as 0.45.
		Spacer(modifier = Modifier.height(8.dp))
		// progress is a percentage; the bar takes a fraction
		MoveProgressBar(
			progress = progress / 100f
		)
		// This spacer and the column's 24dp bottom padding together leave 48dp below the bar.
		Spacer(modifier = Modifier.height(24.dp))
	}
}
