/*
 * Re-renders the fragment's InitPage with each value from the language view model's update flow.
 */
package com.teldelor.newmove.sign_in.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

internal class SignInLanguageTitle(
  private val fragment: SignInFragment,
) {
  @Composable
  fun renderLanguageTitle() {
    // Until the flow first emits, InitPage receives the empty initial string.
    val languageUpdate by fragment.languageViewModel.languageUpdateFlow.collectAsState("")
    fragment.InitPage(languageUpdate)
  }
}
