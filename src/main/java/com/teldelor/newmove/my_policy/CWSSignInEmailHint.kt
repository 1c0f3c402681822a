/*
 * Draws the sign-in email-or-phone input's placeholder as navy05 h6 text, with its string taken
 * from translateOrEmpty for the sign-in email hint key and an English default.
 */
package com.teldelor.newmove.my_policy

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

@Composable
fun renderEmailHint() {
        Text(
            text = translateOrEmpty(LocalizationKey.SignInInputEmailHint, "Enter email or phone number"),
            color = MoveColor.navy05,
            style = MoveTypography.h6
        )
}
