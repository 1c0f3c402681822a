/*
 * Supplies the account-activation screen's three-step progress row as one composable lambda, built
 * once and invoked with a Composer and change flags. The create-account singleton holds an
 * identical but separate row, so a layout change must be made in both.
 */
package com.teldelor.newmove.sign_in.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.teldelor.newmove.sign_in.compose.OnBoardingIndicatorEmpty
import com.teldelor.newmove.sign_in.compose.OnBoardingIndicatorFill

internal object ComposableSingletonsActivateMoveFragmentKt {
    // Onboarding progress row: step 1 current, steps 2 and 3 pending
    @Suppress("UNCHECKED_CAST")
    internal val progressRow: (Composer, Int) -> Unit = composableLambdaInstance(
        -2058126555,
        false,
        @Composable {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                OnBoardingIndicatorFill("1")
                Spacer(Modifier.width(16.dp))
                OnBoardingIndicatorEmpty()
                Spacer(Modifier.width(16.dp))
                OnBoardingIndicatorEmpty()
                // The 3.dp tail after the last marker, added to the two 16.dp gaps, gives 35.dp of
                // spacing on top of the three marker widths.
                Spacer(Modifier.width(3.dp))
            }
        }
    ) as (Composer, Int) -> Unit
}
