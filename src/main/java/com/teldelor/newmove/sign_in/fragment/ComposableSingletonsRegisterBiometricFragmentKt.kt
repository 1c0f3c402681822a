/*
 * Supplies the biometric-registration screen's progress row as one composable lambda, built once
 * and reused, showing the first two steps ticked and the third current. The biometric OTP
 * singleton holds the same row as a separate copy, so edits must be mirrored there.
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

internal object ComposableSingletonsRegisterBiometricFragmentKt {
    // Onboarding progress row: steps 1 and 2 done, step 3 current
    @Suppress("UNCHECKED_CAST")
    internal val progressRow: (Composer, Int) -> Unit = composableLambdaInstance(
        -563837363,
        false,
        @Composable {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                OnBoardingIndicatorTick()
                Spacer(Modifier.width(16.dp))
                OnBoardingIndicatorTick()
                Spacer(Modifier.width(16.dp))
                // Only the current marker carries a label, "3"; the 3.dp spacer after it trails
                // the row rather than separating two markers.
                OnBoardingIndicatorFill("3")
                Spacer(Modifier.width(3.dp))
            }
        }
    ) as (Composer, Int) -> Unit
}
