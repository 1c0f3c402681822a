/*
 * Shows an introductory screen for account merging, built with Compose inside a Hilt-injected
 * Fragment. onCreateView hosts InitView in a ComposeView under MaterialTheme, and onViewCreated
 * then logs an intro analytics event. InitView shows a scrollable body of translated title and
 * description text followed by numbered steps from the view model, with a call-to-action bar
 * pinned below it. Tapping the button navigates to OTP verification and logs a separate CTA event.
 */
package com.teldelor.newmove.account_merge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.teldelor.move.R
import com.teldelor.newmove.account_merge.view_model.AccountMergeInfoViewModel
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveHtmlText
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the fields during onAttach, so analyticsManager is already set by the time
 * onCreateView, onViewCreated or the button click run.
 */
@AndroidEntryPoint
class AccountMergeInfoFragment : Hilt_AccountMergeInfoFragment() {

    /**
     * The view model is scoped to this fragment, so it survives configuration changes; only its
     * steps list is read here.
     */
    private val accountMergeInfoVm: AccountMergeInfoViewModel by viewModels()

    /**
     * Reading this lateinit property before Hilt has injected it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Composable
    private fun InitView() {
        // The body column uses weight(1F), so it fills whatever height the CTA column leaves and
        // scrolls on its own, keeping the button visible at the bottom.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // content
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F)
                    .background(MoveColor.navy07)
                    .verticalScroll(rememberScrollState())
                    .padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // This top spacer pushes the megaphone icon down inside the scrolling body, below
                // the 20dp padding.
                Spacer(Modifier.height(54.dp))

                Icon(
                    contentDescription = "info",
                    painter = painterResource(id = R.drawable.ic_megaphone),
                    modifier = Modifier.size(60.dp),
                    tint = MoveColor.navy01
                )

                Spacer(Modifier.height(20.dp))

                // Each translateOrEmpty call is given English text as its argument, alongside the
                // localization key it is called on.
                val titleString = LocalizationKey.AccountMergeInfoTitle.translateOrEmpty(
                    "Thank you for using our digital services"
                )
                // The title goes through MoveHtmlText with a serif bold font resource, while the
                // description below uses a plain Text.
                MoveHtmlText(
                    text = titleString,
                    style = MoveTypography.h1,
                    fontResId = R.font.html_font_family_regular_bold_serif
                )

                Spacer(Modifier.height(20.dp))

                val descString = LocalizationKey.AccountMergeInfoDesc.translateOrEmpty(
                    "We are improving our digital services for users like you who have an Example Insurer Customer Website account.\n\nAfter completing the steps below, you will be able to use ONE account to sign in to Example Insurer App and the customer website, and also enjoy a reward after registration!\n\nPlease follow the steps below:",
                )
                Text(
                    text = descString,
                    style = MoveTypography.h6,
                )

                Spacer(Modifier.height(40.dp))

                // steps
                val steps = accountMergeInfoVm.steps
                // Empty entries are dropped before indexing, so the numbering stays continuous.
                // For example, the steps ["A", "", "B"] render as 1 A and 2 B rather than 1 and 3.
                steps.filterNot { it.isEmpty() }.forEachIndexed { index: Int, s: String ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Adding 1 to the zero-based index produces the displayed number, so the
                        // first step shows "1".
                        Text(
                            text = "${index + 1}",
                            style = MoveTypography.h3DemiBold
                        )

                        Spacer(Modifier.width(5.dp))

                        Text(
                            text = s,
                            style = MoveTypography.h6
                        )
                    }

                    // A 20dp gap follows every row, including the last one, before the scroll area
                    // ends.
                    Spacer(Modifier.height(20.dp))
                }
            }

            // CTA
            Column(modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
            ) {
                // The divider draws a line separating the white CTA bar from the navy scrolling
                // body above it.
                Divider(
                    color = MoveColor.navy06
                )
                val ctaText = LocalizationKey.AccountMergeInfoCTA.translateOrEmpty("Continue")
                // The click handler starts navigation first and then records the CTA analytics
                // event; both happen on every tap.
                NewCTAPrimary(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    text = ctaText,
                    onClick = {
                        this@AccountMergeInfoFragment.navigateForward()
                        analyticsManager.trackAccountBindingIntroCta()
                    }
                )
            }
        }
    }

    /**
     * This wraps InitView so that the Compose preview tooling has a parameterless entry point to
     * render.
     */
    @Preview
    @Composable
    private fun PreviewThis() {
        InitView()
    }

    /**
     * findNavController throws IllegalStateException if the fragment is not hosted in a NavHost.
     * The action object comes from the generated Directions class for this destination.
     */
    private fun navigateForward() {
        val navController = findNavController()
        val action = AccountMergeInfoFragmentDirections.toAccountMergeVerifyOtp()
        navController.navigate(action)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment is not attached, which cannot happen during
        // onCreateView.
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            MaterialTheme {
                InitView()
            }
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs each time the view is created, so returning to this fragment from the back
        // stack logs the intro event again.
        analyticsManager.trackAccountBindingIntro()
    }
}
