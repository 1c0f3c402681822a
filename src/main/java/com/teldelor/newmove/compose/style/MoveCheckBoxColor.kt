/*
 * Supplies Material checkbox colors from MoveColor. The checkmark animates to green04 when the
 * state is On and to transparent otherwise, the border animates between green04 and navy05, and
 * the box fill stays white.
 */
package com.teldelor.newmove.compose.style

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.material.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState

class MoveCheckBoxColor : CheckboxColors {
    @Composable
    override fun checkmarkColor(state: ToggleableState): State<Color> {
        // Moving to Off animates over 100 ms, while On and Indeterminate animate over 50 ms.
        return animateColorAsState(
            when (state) {
                ToggleableState.On -> MoveColor.green04
                else -> Color.Transparent
            },
            animationSpec = tween(
                durationMillis = 100.takeIf { state == ToggleableState.Off } ?: 50
            )
        )
    }

    @Composable
    override fun borderColor(enabled: Boolean, state: ToggleableState): State<Color> {
        // Indeterminate falls into the else branch, so it gets the same navy05 border as Off.
        val target = when (state) {
            ToggleableState.On -> MoveColor.green04
            else -> MoveColor.navy05
        }

        return animateColorAsState(
            target,
            animationSpec = tween(
                durationMillis = 100.takeIf { state == ToggleableState.Off } ?: 50
            )

        )
    }

    @Composable
    override fun boxColor(enabled: Boolean, state: ToggleableState): State<Color> {
        // enabled and state are ignored, and the remembered state is created once for this call
        // site and never updated.
        return remember { mutableStateOf(Color.White) }
    }
}
