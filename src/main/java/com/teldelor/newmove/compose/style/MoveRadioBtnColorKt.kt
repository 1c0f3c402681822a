/*
 * Returns Material radio button colors with green04 for selected and navy05 for unselected,
 * leaving disabled colors at the library defaults.
 */
package com.teldelor.newmove.compose.style

import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable

@Composable
fun MoveRadioBtnColor(): RadioButtonColors {
    return RadioButtonDefaults.colors(
        selectedColor = MoveColor.green04,
        unselectedColor = MoveColor.navy05,
    )
}
