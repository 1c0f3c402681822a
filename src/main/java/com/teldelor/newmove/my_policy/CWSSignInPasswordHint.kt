/*
 * Draws the sign-in password input's placeholder as navy05 h6 text, with its string taken from
 * translateOrEmpty for the sign-in password hint key and an English default.
 */
package com.teldelor.newmove.my_policy

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

@Composable
fun renderPasswordHint() {
        Text(
            text = translateOrEmpty(LocalizationKey.SignInInputPasswordHint, "Enter password"),
            color = MoveColor.navy05,
            style = MoveTypography.h6
        )
}
