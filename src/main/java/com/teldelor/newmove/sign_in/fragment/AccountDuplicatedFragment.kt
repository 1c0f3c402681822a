/*
 * Tells the user that an account is already registered and offers a way back to sign-in.
 * onCreateView hosts a Compose tree whose InitPage reads two identifier/type pairs from the
 * navigation arguments and masks each one through the view model. onViewCreated logs that the
 * screen was shown. The sign-in button logs a separate event and pops the back stack to the
 * sign-in destination. analyticsManager is used by both paths and is injected by Hilt before the
 * view is created.
 */
package com.teldelor.newmove.sign_in.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.ContactCSView
import com.teldelor.newmove.compose.view.MoveHtmlText
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.sign_in.fragment.viewmodel.AccountDuplicatedModel
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountDuplicatedFragment : Hilt_AccountDuplicatedFragment() {

    /**
     * Fragment-scoped view model; here it only supplies masking of identifiers.
     */
    private val viewModel: AccountDuplicatedModel by viewModels()
    /**
     * args.data carries a main identifier and a CWS identifier, each with its own type, and both
     * are shown.
     */
    val args: AccountDuplicatedFragmentArgs by navArgs()

    /**
     * Hilt injects this in onAttach, so it is set before onViewCreated or any click reads it.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Composable
    private fun InitPage() {
        // The two masked values are joined by a newline and then trimmed. If either one masks to
        // an empty string, the trim removes the stray leading or trailing newline, so only one
        // line shows.
        val identifierText = (viewModel.getMaskedIdentifier(args.data.identifierType, args.data.identifier) +
            "\n" +
            viewModel.getMaskedIdentifier(args.data.identifierTypeCWS, args.data.identifierCWS)).trim()
        Column(modifier = Modifier.fillMaxSize().background(MoveColor.navy07)) {
            // weight(1f) makes this column fill the leftover height, which pushes the contact
            // view, divider and sign-in button to the bottom of the screen.
            Column(
                Modifier.fillMaxWidth().weight(1f).padding(16.dp),
            ) {
                Spacer(Modifier.height(48.dp))
                MoveHtmlText(
                    text = translateOrEmpty(
                        LocalizationKey.AccountDuplicatedTitle,
                        "You already have an account registered"
                    ),
                    style = MoveTypography.h1,
                    fontResId = R.font.html_font_family_regular_demibold
                )
                Spacer(Modifier.height(32.dp))
                Text(
                    text = translateOrEmpty(LocalizationKey.AccountDuplicatedDesc, "Please login instead."),
                    style = MoveTypography.h6,
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = identifierText,
                    style = MoveTypography.h6Bold,
                )
            }
            Box(
                Modifier.padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) { ContactCSView("") }
            Spacer(Modifier.height(48.dp))
            Divider(color = MoveColor.navy06)
            Box(
                Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The click goes through createSafeClick rather than calling navigateToSignIn
                // directly.
                NewCTAPrimary(
                    modifier = Modifier.fillMaxWidth(),
                    text = translateOrEmpty(LocalizationKey.AccountDuplicatedCta, "Sign in"),
                    onClick = createSafeClick { navigateToSignIn() },
                )
            }
        }
    }

    @Composable
    private fun PreviewThis() {
        InitPage()
    }

    /**
     * Logs the CTA event before navigating so that it is recorded even though the fragment leaves
     * the screen.
     */
    private fun navigateToSignIn() {
        analyticsManager.trackAlreadyRegisteredCta()
        // With inclusive false, this pops every entry above sign_in_dest and leaves sign-in on
        // top. If sign_in_dest is not on the back stack, nothing is popped.
        findNavController().popBackStack(R.id.sign_in_dest, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns a ComposeView instead of an inflated layout, and wraps InitPage in
        // MaterialTheme.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    InitPage()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs each time the view is created, so the event is logged again whenever the view
        // is rebuilt.
        analyticsManager.trackAlreadyRegistered()
    }
}
