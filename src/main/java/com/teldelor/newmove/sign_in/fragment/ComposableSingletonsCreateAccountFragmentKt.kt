/*
 * Supplies the create-account screen's three-step progress row as one composable lambda, built
 * when the object is first accessed and reused on every call; it matches the activation row but
 * shares no code with it.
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

/**
 * The cast of the composableLambdaInstance result to (Composer, Int) -> Unit cannot be checked at
 * runtime because generic function types are erased, which is why the warning is suppressed.
 */
internal object ComposableSingletonsCreateAccountFragmentKt {
    // Onboarding progress row: step 1 current, steps 2 and 3 pending
    @Suppress("UNCHECKED_CAST")
    internal val progressRow: (Composer, Int) -> Unit = composableLambdaInstance(
        -1441157937,
        false,
        @Composable {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the current step takes a text label, here "1"; the two Empty markers are
                // called without arguments.
                OnBoardingIndicatorFill("1")
                Spacer(Modifier.width(16.dp))
                OnBoardingIndicatorEmpty()
                Spacer(Modifier.width(16.dp))
                OnBoardingIndicatorEmpty()
                Spacer(Modifier.width(3.dp))
            }
        }
    ) as (Composer, Int) -> Unit
}
