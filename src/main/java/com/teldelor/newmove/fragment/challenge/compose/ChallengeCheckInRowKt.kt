/*
 * Two composables lay out a challenge's check-in section, and both end by handing the checkpoints,
 * bundle, language and analytics data to ChallengeMapView for the map. The first shows progress
 * for a challenge in progress. Its counter and "Completed" label both come from the size of
 * checkInInformation, and its check-in callbacks are forwarded to the map. The second shows only
 * the required count, then calls the map with named arguments and no check-in state.
 */
package com.teldelor.newmove.fragment.challenge.compose

import android.location.Location
import android.os.Bundle
import android.view.View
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
import com.teldelor.move.app.model.Resource
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.external.api.facade.model.ChallengesDetail.Challenge.Goal.LocationValue.CheckPoint
import com.teldelor.newmove.external.api.facade.model.UserGoal.Data.CheckInInformation
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

/**
 * Progress variant. Content is padded 20dp horizontally. checkInInformation drives both the done
 * count and the completion check, while location, view and the three callbacks go unchanged to the
 * map.
 */
@Composable
fun ChallengeCheckInRow(
    bundle: Bundle?,
    requiredCheckIn: String,
    checkPoints: List<CheckPoint>,
    language: String,
    checkInInformation: List<CheckInInformation>,
    isJoined: Boolean,
    location: Location?,
    view: View?,
    showPoints: Boolean,
    onCheckIn: (suspend (locationId: String) -> Resource<*>?)?,
    onCheckInSuccess: () -> Unit,
    onCheckInFailed: () -> Unit,
    analyticsManager: AnalyticsManager? = null,
    params: HashMap<String, String> = hashMapOf()
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = LocalizationKey.ChallengeDetailOnGoingCheckin.translateOrEmpty("Check in"),
            style = MoveTypography.h5DemiBold
        )
        Spacer(Modifier.height(4.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The done count is the plain list size, so every entry counts, including repeated
            // ones.
            Text(
                text = checkInInformation.size.toString(),
                modifier = Modifier.alignByBaseline(),
                color = colorResource(id = R.color.green03),
                style = MoveTypography.h3DemiBold
            )
            // The separator is prefixed to requiredCheckIn. With the fallback "/", 3 entries and a
            // requirement of "5", the row reads "3/5".
            Text(
                text = LocalizationKey.MarketChallengeInProgressStepsSeparator.translateOrEmpty("/")
                    .plus(requiredCheckIn),
                modifier = Modifier.alignByBaseline(),
                style = MoveTypography.h3DemiBold
            )
            // The weighted spacer takes the leftover width, so the "Completed" label sits at the
            // row's far end. When requiredCheckIn does not parse as an integer, completion falls
            // back to comparing strings by character. For example, "3" against "all" is false
            // because digits sort before letters.
            Spacer(modifier = Modifier.weight(1f))
            // Compare counts numerically when the required value is a number
            val isCompleted = requiredCheckIn.toIntOrNull()?.let { checkInInformation.size >= it }
                ?: (checkInInformation.size.toString() >= requiredCheckIn)
            // The label only appears once the count reaches the requirement. For example, 5
            // entries against "5" gives 5 >= 5, which is true.
            if (isCompleted) {
                Text(
                    text = LocalizationKey.ChallengeDetailRequirementCompleted.translateOrEmpty("Completed"),
                    modifier = Modifier.alignByBaseline(),
                    color = colorResource(id = R.color.green03),
                    style = MoveTypography.subBodyDemiBold
                )
            }
        }
        Spacer(Modifier.height(22.dp))
        // Arguments are passed by position, so their order must match ChallengeMapView's parameter
        // list exactly.
        ChallengeMapView(
            bundle, checkPoints, language, checkInInformation, view, true,
            showPoints, isJoined, location, onCheckIn, onCheckInSuccess, onCheckInFailed, analyticsManager, params
        )
    }
}

/**
 * Overload without progress or callbacks. It shows the heading and the raw requiredCheckIn text
 * above the map.
 */
@Composable
fun ChallengeCheckInRow(
    bundle: Bundle?,
    requiredCheckIn: String,
    checkPoints: List<CheckPoint>,
    language: String,
    analyticsManager: AnalyticsManager? = null,
    params: HashMap<String, String> = hashMapOf()
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(24.dp))
        Text(
            text = LocalizationKey.ChallengeDetailRequireCheckin.translateOrEmpty("Required check-in"),
            style = MoveTypography.h5DemiBold
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = requiredCheckIn,
            style = MoveTypography.h4DemiBold
        )
        Spacer(Modifier.height(12.dp))
        // Named arguments let the omitted check-in parameters take ChallengeMapView's defaults.
        ChallengeMapView(bundle, checkPoints, language, analytics = analyticsManager, analyticsChallengeBundle = params)
    }
}
