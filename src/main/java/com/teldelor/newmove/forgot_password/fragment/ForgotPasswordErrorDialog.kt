/*
 * Shows a dialog with a message that the account is blocked and a single confirm button. The UI is
 * drawn with Compose inside a ComposeView returned from onCreateView, and both texts come from
 * translateOrEmpty with a localization key and a literal second argument. Tapping the button calls
 * navigateToSignInAndDismiss. That method pops back to the sign-in destination only when the
 * current graph is the welcome graph, and it closes the dialog in every case.
 */
package com.teldelor.newmove.forgot_password.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.BottomMessageColumn
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordErrorDialog : Hilt_ForgotPasswordErrorDialog() {

    private fun navigateToSignInAndDismiss() {
        // popBackStack with inclusive set to false keeps sign_in_dest and removes everything above
        // it. Outside the welcome graph, the back stack is left untouched.
        if (findNavController().graph.id == R.id.welcome_navigation_graph) {
            findNavController().popBackStack(R.id.sign_in_dest, false)
        }
        // dismiss runs in both branches, so the dialog never stays open after the button is
        // tapped.
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A ComposeView is returned in place of an inflated XML layout, and all content is set
        // through setContent.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    BottomMessageColumn(0.dp) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 32.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                translateOrEmpty(LocalizationKey.AccountBlockedErrorMessage, "Account was blocked"),
                                style = MoveTypography.h4Light
                            )
                            Spacer(modifier = Modifier.size(16.dp))
                            NewCTAPrimary(
                                Modifier.fillMaxWidth(),
                                translateOrEmpty(LocalizationKey.AccountBlockedErrorCTA, "OK")
                            ) { navigateToSignInAndDismiss() }
                        }
                    }
                }
            }
        }
    }
}
