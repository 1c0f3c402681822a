/*
 * Shows the usernames recovered by the forgot-username flow and sends the one the user picks back
 * to the sign-in screen. The navigation arguments supply the list, and a single Compose state
 * field holds the current pick. onViewCreated sets that pick up front when exactly one name
 * exists. Otherwise the user has to tap a row or radio first. The footer button is disabled until
 * a pick exists. On tap, returnToSignIn writes the pick into the sign-in back stack entry and pops
 * back to it.
 */
package com.teldelor.newmove.forgot_username.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveHtmlText
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.sign_in.fragment.SignInFragment
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick
import com.teldelor.newmove.widget.RadioCheckBox
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ForgotUserNameSucessFragment : Hilt_ForgotUserNameSucessFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    val args by navArgs<ForgotUserNameSucessFragmentArgs>()
    /**
     * Held as Compose state so that changing it recomposes the page. The radio checks and the
     * button's enabled flag both read it, so one assignment updates all of them.
     */
    private var selectedOption: String? by mutableStateOf(null)
    /**
     * Uses the saved-state handoff so the result outlives this fragment. The value is stored on
     * the sign-in entry first, and only then is the stack popped, so sign-in can read it once it
     * resumes.
     */
    private fun returnToSignIn() {
        analyticsManager.trackRetrievedUsernameCta()
        findNavController().getBackStackEntry(R.id.sign_in_dest)?.savedStateHandle?.set(
            SignInFragment.FORGOT_USERNAME_CALLBACK,
            selectedOption ?: ""
        )
        // Passing false keeps sign_in_dest itself on the stack and removes only the destinations
        // above it, including this one.
        findNavController().popBackStack(R.id.sign_in_dest, false)
    }

    @Composable
    private fun userNameItems() {
        // A null list counts as size 0. Elvis binds tighter than the comparison, so this reads as
        // (size ?: 0) > 1. For example, three names give a radio list, while one name drops to the
        // plain-text branch.
        if (args.userNames?.size ?: 0 > 1) {
            args.userNames?.forEach { option ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .composed {
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                selectedOption = option
                            }
                        }
                        .padding(vertical = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // The radio and the row both set the same state, so a tap on either checks
                    // this option and unchecks the others on the next recomposition.
                    RadioCheckBox(isChecked = option == selectedOption) {
                        selectedOption = option
                    }


                    Text(
                        text = option,
                        modifier = Modifier.padding(start = 22.dp),
                        color = MoveColor.navy01,
                        style = MoveTypography.h6
                    )
                }
            }
        } else {
            // single username: shown as plain text, it is preselected in onViewCreated
            Text(text = args.userNames?.get(0) ?: "", style = MoveTypography.h6)
        }
    }

    @Composable
    private fun initPage() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MoveColor.navy07),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(Modifier.height(48.dp))
                //header
                MoveHtmlText(
                    text = translateOrEmpty(
                        LocalizationKey.ForgotUserNameSuccessTitle,
                        "You have successfully retrieved username"
                    ),
                    style = MoveTypography.h1Light,
                    fontResId = R.font.teldelor_optimized_light
                )

                Spacer(Modifier.height(32.dp))


                // Picks one of two localized strings by the number of names, using the same
                // size-over-one test as userNameItems.
                Text(
                    text = if ((args.userNames?.size ?: 0) > 1)
                        translateOrEmpty(
                            LocalizationKey.ForgotUserNameSuccessDesc2,
                            "Please continue to login:"
                        )
                    else
                        translateOrEmpty(
                            LocalizationKey.ForgotUserNameSuccessDesc1,
                            "Please select one username to login:"
                        ),
                    style = MoveTypography.h6
                )


                Spacer(Modifier.height(28.dp))
                userNameItems()


            }
            //footer
            Divider(color = MoveColor.navy06)
            Box(
                Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(16.dp),
                Alignment.TopStart
            ) {
                NewCTAPrimary(
                    Modifier.fillMaxWidth(),
                    translateOrEmpty(
                        LocalizationKey.ForgotUserNameSuccessCTA,
                        "Continue to Login in"
                    ),
                    enabled = selectedOption != null,
                    onClick = createSafeClick {
                        returnToSignIn()
                    }
                )
            }

        }
    }

    @Composable
    private fun previewThis() {
        initPage()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val view = ComposeView(context)
        // The whole UI is drawn by Compose inside this ComposeView, and no XML layout is inflated.
        view.setContent {
            MaterialTheme {
                initPage()
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists but before the user can act. With two or more names it resets
        // the pick to null, so no row is checked at first.
        selectedOption = if (args.userNames?.size == 1) args.userNames?.get(0) else null

        analyticsManager.trackRetrievedUsername()
    }
}
