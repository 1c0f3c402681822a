/*
 * Supplies the registration OTP screen's progress row as one composable lambda, created when the
 * object is first accessed and reused on every call, with step one ticked, step two current and
 * step three empty. The same sequence appears as a separate copy in the digital-onboarding
 * password singleton.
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
import com.teldelor.newmove.sign_in.compose.OnBoardingIndicatorTick

internal object ComposableSingletonsRegisterVerifyOTPFragmentKt {
    // Onboarding progress row: step 1 done, step 2 current, step 3 pending
    @Suppress("UNCHECKED_CAST")
    internal val progressRow: (Composer, Int) -> Unit = composableLambdaInstance(
        756935949,
        false,
        @Composable {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Markers run left to right in step order, so moving the current step means
                // changing which call is the Fill marker and updating its label.
                OnBoardingIndicatorTick()
                Spacer(Modifier.width(16.dp))
                OnBoardingIndicatorFill("2")
                Spacer(Modifier.width(16.dp))
                OnBoardingIndicatorEmpty()
                Spacer(Modifier.width(3.dp))
            }
        }
    ) as (Composer, Int) -> Unit
}
