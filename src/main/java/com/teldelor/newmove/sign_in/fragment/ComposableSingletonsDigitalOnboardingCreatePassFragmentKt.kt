/*
 * Holds two prebuilt composable lambdas for the password-creation step of digital onboarding: a
 * progress row with the first step ticked and the second current, and the hint text for the
 * password input. Each is created once when the object is first accessed and then reused, so
 * neither is rebuilt on recomposition. The row matches the one in the register OTP singleton.
 */
package com.teldelor.newmove.sign_in.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.sign_in.compose.OnBoardingIndicatorEmpty
import com.teldelor.newmove.sign_in.compose.OnBoardingIndicatorFill
import com.teldelor.newmove.sign_in.compose.OnBoardingIndicatorTick
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

internal object ComposableSingletonsDigitalOnboardingCreatePassFragmentKt {
    // Onboarding progress row: step 1 done, step 2 current, step 3 pending
    @Suppress("UNCHECKED_CAST")
    internal val progressRow: (Composer, Int) -> Unit = composableLambdaInstance(
        1067506146,
        false,
        @Composable {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                OnBoardingIndicatorTick()
                Spacer(Modifier.width(16.dp))
                // The current step gets the label "2"; the ticked step before it and the empty one
                // after it take no label.
                OnBoardingIndicatorFill("2")
                Spacer(Modifier.width(16.dp))
                OnBoardingIndicatorEmpty()
                Spacer(Modifier.width(3.dp))
            }
        }
    ) as (Composer, Int) -> Unit

    // Placeholder text for the password field
    @Suppress("UNCHECKED_CAST")
    internal val passwordPlaceholder: (Composer, Int) -> Unit = composableLambdaInstance(
        -196137669,
        false,
        @Composable {
            // The string comes from translateOrEmpty, called with the update-password hint key and
            // an English literal as its second argument; whatever it returns is drawn in navy05
            // with the h6 style.
            Text(
                text = translateOrEmpty(
                    LocalizationKey.DigitalOnboardingUpdatePasswordHint,
                    "Enter your password"
                ),
                color = MoveColor.navy05,
                style = MoveTypography.h6
            )
        }
    ) as (Composer, Int) -> Unit
}
