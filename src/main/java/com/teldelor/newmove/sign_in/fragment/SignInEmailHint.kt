/*
 * Draws the email field's placeholder as Compose text in the navy05 colour with h6 typography.
 */
package com.teldelor.newmove.sign_in.fragment

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

internal class SignInEmailHint(
  private val hint: String,
) {
  @Composable
  fun renderEmailHint() {
    // The text comes from the SignInInputEmailHint key, with the English literal as the second
    // argument to translateOrEmpty.
    Text(
      translateOrEmpty(LocalizationKey.SignInInputEmailHint, "Enter email or phone number"),
      color = MoveColor.instance.navy05,
      style = MoveTypography.instance.h6
    )
  }
}
