/*
 * Flips the view model's password visibility flag each time it is called.
 */
package com.teldelor.newmove.sign_in.fragment

private class SignInPasswordToggle(
  private val fragment: SignInFragment,
) {
  fun togglePasswordVisibility() {
    fragment.viewModel.isPasswordVisible = !fragment.viewModel.isPasswordVisible
  }
}
