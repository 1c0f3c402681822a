/*
 * Takes a KeyboardActionScope, like a Compose keyboard action handler, and moves focus down one
 * step to the next focusable element.
 */
package com.teldelor.newmove.sign_in.fragment

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

private class SignInEmailNextAction(
  private val focusManager: FocusManager,
) {
  fun moveFocusDown(keyboardActionScope: KeyboardActionScope) {
    focusManager.moveFocus(FocusDirection.Down)
  }
}
