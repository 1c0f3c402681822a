/*
 * Shows a static, localized screen listing the three steps of the new login flow, with a Continue
 * button that moves the user on to authentication. onCreateView hosts the Compose content in a
 * ComposeView, and InitPage builds the whole layout. The layout has a scrollable body above a
 * footer that stays on screen. The only control path is the button click, which navigates through
 * the fragment's NavController. The screen keeps no state of its own apart from the body's scroll
 * position.
 */
package com.teldelor.newmove.auth_complexity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveHtmlText
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt needs this annotation together with the Hilt_ base class so that this fragment can receive
 * injected dependencies.
 */
@AndroidEntryPoint
class PasswordSecuredMainFragment: Hilt_PasswordSecuredMainFragment() {

    /**
     * This is a member of the fragment rather than a top-level composable, so the click handler
     * can call the fragment's findNavController directly.
     */
    @Composable
    @Suppress("MagicNumber")
    private fun InitPage() {

        // The outer column fills the screen on the navy background and stacks three parts: the
        // scrolling body, the divider and the button footer.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MoveColor.navy07),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
                )
        {
            // With weight(1f, fill = false), the body may grow only into the height the footer
            // leaves free, and it shrinks to its content when that is shorter. On a tall screen
            // the footer therefore sits right under the text. On a short screen the body scrolls
            // while the footer stays visible.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false)
                    .verticalScroll(rememberScrollState())
                    .padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
                )
            {
                Spacer(modifier = Modifier.height(height = 54.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_megaphone),
                    contentDescription = "icon",
                    modifier = Modifier.size(60.dp),
                    )
                Spacer(modifier = Modifier.height(height = 20.dp))
                // Every visible string comes from translateOrEmpty, keyed by a LocalizationKey and
                // paired with an English literal. To change a wording, edit both the key's
                // translation and this literal.
                MoveHtmlText(
                    text = translateOrEmpty(
                        LocalizationKey.PasswordSecureMainTitle, "The login experience is more secured and unified"
                    ),
                    style = MoveTypography.h1,
                    fontResId = R.font.html_font_family_regular_bold_serif
                )
                Spacer(modifier = Modifier.height(height = 20.dp))
                Text(
                    text = translateOrEmpty(LocalizationKey.PasswordSecureMainDesc, "With the upgraded new login experience, you will need to go through the following steps:"),
                    style = MoveTypography.h6
                )
                Spacer(modifier = Modifier.height(height = 40.dp))
                // Each step row puts a localized step number beside its description. This first
                // row aligns them to the top, while the next two centre them vertically.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = translateOrEmpty(LocalizationKey.PasswordSecureMainFirst, "1"),
                        style = MoveTypography.h3DemiBold
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    MoveHtmlText(
                        text = translateOrEmpty(LocalizationKey.PasswordSecureMainFirstDesc, "Receive the OTP (One-Time Password) for authentication"),
                        style = MoveTypography.h6
                    )
                    Spacer(modifier = Modifier.height(height = 20.dp))
                }
                Spacer(modifier = Modifier.height(height = 20.dp))
                // The second and third rows follow the same pattern as the first, with their own
                // number and description keys.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = translateOrEmpty(LocalizationKey.PasswordSecureMainSecond, "2"),
                        style = MoveTypography.h3DemiBold

                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    MoveHtmlText(
                        text = translateOrEmpty(LocalizationKey.PasswordSecureMainSecondDesc, "Create a new username and/or password"),
                        style = MoveTypography.h6
                    )
                    Spacer(modifier = Modifier.height(height = 20.dp))
                }
                Spacer(modifier = Modifier.height(height = 20.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = translateOrEmpty(LocalizationKey.PasswordSecureMainThird, "3"),
                        style = MoveTypography.h3DemiBold
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    MoveHtmlText(
                        text = translateOrEmpty(LocalizationKey.PasswordSecureMainThirdDesc, "Use username to login from now on"),
                        style = MoveTypography.h6
                    )
                    Spacer(modifier = Modifier.height(height = 20.dp))
                }
            }
            // The divider marks where the scrolling body ends and the fixed footer begins.
            Divider(
                color = colorResource(id = R.color.navy06),
            )
            // The footer uses a white background with 16dp padding, and the button spans its full
            // width.
            Box (
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(all=16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The click handler is wrapped in createSafeClick rather than being passed as a
                // bare lambda.
                NewCTAPrimary(
                    modifier = Modifier.fillMaxWidth(),
                            text = translateOrEmpty(LocalizationKey.PasswordSecureMainCTA, "Continue"),
                    onClick = createSafeClick {
                        // The NavController is looked up only when the button is clicked, so the
                        // fragment must be hosted in a navigation graph that defines the
                        // toAuthenticationFragment action.
                        findNavController()
                            .navigate(PasswordSecuredMainFragmentDirections.toAuthenticationFragment())
                    }
                            )
            }
        }
    }

    /**
     * The preview renders the same InitPage, so it shows exactly the layout users see. A click in
     * the preview would still need a NavController.
     */
    @Preview(showBackground = true)
    @Composable
    private fun PreviewThis()  { InitPage() }
    /**
     * The view is built in code, and no layout file is inflated. Because of this, the inflater and
     * container parameters go unused.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // ComposeView is created with the fragment's context, so this must run while the fragment
        // is attached.
        return ComposeView(requireContext()).apply {
            setContent {
                // MaterialTheme supplies the defaults for the Material Icon, Text and Divider used
                // inside InitPage.
                MaterialTheme {
                    InitPage()
                }
            }
        }
    }
}
