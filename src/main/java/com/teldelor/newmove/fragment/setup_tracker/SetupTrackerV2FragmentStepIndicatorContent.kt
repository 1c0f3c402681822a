/*
 * Draws the header's step indicator and also toggles the skip option on the setup view, so every
 * composition has that side effect.
 */
package com.teldelor.newmove.fragment.setup_tracker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.teldelor.newmove.sign_in.compose.OnBoardingIndicatorFill
import com.teldelor.newmove.sign_in.compose.OnBoardingIndicatorTick

internal class SetupTrackerV2FragmentStepIndicatorContent(private val fragment: SetupTrackerV2Fragment) :
    @Composable () -> Unit {

    @Composable
    override fun invoke() {
        renderStepIndicator()
    }

    @Composable
    fun renderStepIndicator() {
        // Only entry point index 1 shows the indicator, as two completed ticks followed by a
        // filled step labelled 3. Any other index draws nothing and hides the skip option.
        if (fragment.currentEntryPointIndex == 1) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                OnBoardingIndicatorTick()
                Spacer(modifier = Modifier.width(16.dp))
                OnBoardingIndicatorTick()
                Spacer(modifier = Modifier.width(16.dp))
                OnBoardingIndicatorFill("3")
                Spacer(modifier = Modifier.width(3.dp))
            }
            // Skip visibility is set from inside composition, so it is reapplied whenever this
            // composable runs.
            fragment.setupTrackerView.showSkipLayout()
        } else {
            fragment.setupTrackerView.hideSkipOption()
        }
    }
}
