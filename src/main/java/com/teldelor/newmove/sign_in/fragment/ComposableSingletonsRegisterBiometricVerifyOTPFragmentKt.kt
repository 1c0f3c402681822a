/*
 * Supplies the progress row for the biometric OTP screen as one composable lambda, built once and
 * reused, marking the first two steps done and the third current. It repeats the
 * biometric-registration row, including the 16.dp gaps and the 3.dp tail, as an independent copy.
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
import com.teldelor.newmove.sign_in.compose.OnBoardingIndicatorFill
import com.teldelor.newmove.sign_in.compose.OnBoardingIndicatorTick

internal object ComposableSingletonsRegisterBiometricVerifyOTPFragmentKt {
    // Onboarding progress row: steps 1 and 2 done, step 3 current
    @Suppress("UNCHECKED_CAST")
    internal val progressRow: (Composer, Int) -> Unit = composableLambdaInstance(
        -165990221,
        false,
        @Composable {
            // Arrangement.Start packs the markers against the leading edge, and CenterVertically
            // centres each marker on the row's vertical midline whatever its height.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                OnBoardingIndicatorTick()
                Spacer(Modifier.width(16.dp))
                OnBoardingIndicatorTick()
                Spacer(Modifier.width(16.dp))
                OnBoardingIndicatorFill("3")
                Spacer(Modifier.width(3.dp))
            }
        }
    ) as (Composer, Int) -> Unit
}
