/*
 * Moves Compose focus one step down to the next focusable element through the given FocusManager.
 */
package com.teldelor.newmove.sign_in.fragment

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

private class SignInEmailMoveFocusDown(
  private val focusManager: FocusManager,
) {
  fun moveFocusDown() {
    focusManager.moveFocus(FocusDirection.Down)
  }
}
