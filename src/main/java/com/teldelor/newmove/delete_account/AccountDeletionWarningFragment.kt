/*
 * Shows a warning screen before account deletion, built with Compose inside a Fragment.
 * onCreateView hosts AccountDeletionWarningPage in a ComposeView, and the page stacks a header, a
 * scrollable message and a bottom button with ConstraintLayout. onViewCreated records a
 * first-screen analytics event. The back icon calls goBack, and the button calls
 * onContinueClicked, which records a second event and then navigates to the confirmation
 * destination. titlePage, ContentPage, CTAButton, goBack and onContinueClicked are open, so a
 * subclass can swap text, content or actions while keeping this layout.
 */
package com.teldelor.newmove.delete_account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.fragment.findNavController
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick
import com.teldelor.newmove.widget.HtmlText
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the fields through the generated Hilt_ base class, so analyticsManager is set
 * before onViewCreated or any click handler reads it.
 */
@AndroidEntryPoint
open class AccountDeletionWarningFragment : Hilt_AccountDeletionWarningFragment() {

    /**
     * This is lateinit, so reading it before Hilt injects it throws
     * UninitializedPropertyAccessException; here it is only read from onViewCreated and
     * onContinueClicked.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Composable
    private fun AccountDeletionWarningPage() {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(colorResource(id = R.color.navy07))
        ) {
            // The content reference is placed between the bottom of header and the top of cta, so
            // all three references must be created together.
            val (header, content, cta) = createRefs()
            Box(
                modifier = Modifier.constrainAs(header) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                },
                contentAlignment = Alignment.TopStart,
            ) {
                // The back icon routes through goBack wrapped in createSafeClick, so overriding
                // goBack changes what back does on this screen.
                MoveHeader(
                    title = titlePage,
                    navIcon = NavIcon.BACK,
                    fontSize = 26.sp,
                    onClick = createSafeClick { goBack() }
                )
            }
            // verticalScroll is applied here while the height comes from the constraints below, so
            // long text scrolls inside the gap instead of pushing the button off screen.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .constrainAs(content) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(header.bottom)
                        bottom.linkTo(cta.top)
                        // fillToConstraints sets the column height to exactly the space between
                        // the header and the button.
                        height = Dimension.fillToConstraints
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

            ) {
                ContentPage()
            }
            // The button box is pinned to the parent bottom and padded 16dp at the sides and 20dp
            // top and bottom, so it stays fixed while the content scrolls.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 20.dp)
                    .constrainAs(cta) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                CTAButton()
            }
        }
    }

    /**
     * create the composeView to display the Compose UI content
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView is the fragment's whole view; requireContext is valid here because
        // onCreateView only runs while the fragment is attached.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    AccountDeletionWarningPage()
                }
            }
        }
    }

    /**
     * As a getter, this calls translateOrEmpty on every read, which includes each time the header
     * recomposes.
     */
    open val titlePage: String
        get() = translateOrEmpty(LocalizationKey.AccountDeletionWarningTitle, "Delete account")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs each time a view is created, not once per fragment instance, so the event
        // fires again whenever the view is rebuilt.
        analyticsManager.trackAccountDeletionFirstScreen()
    }

    /**
     * Build the cta button.
     */
    @Composable
    open fun CTAButton() {
        // The trailing lambda delegates to onContinueClicked, so a subclass can change the action
        // without rebuilding the button.
        NewCTAPrimary(
            modifier = Modifier.fillMaxWidth(),
            text = translateOrEmpty(
                LocalizationKey.AccountDeletionWarningPopupCTA,
                "Continue"
            )
        ) { onContinueClicked() }
    }

    /**
     * Build the content page.
     */
    @Composable
    open fun ContentPage() {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {
            // HtmlText renders markup in the translated text, so the fallback strings may carry
            // tags such as the br line breaks in the second message.
            HtmlText(
                modifier = Modifier
                    .fillMaxWidth(),
                text = translateOrEmpty(
                    LocalizationKey.AccountDeletionWarningMessage1,
                    "When you delete your MOVE account, you will no longer have access to the following data:"
                ),
                style = MoveTypography.h1.copy(
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Light,
                    lineHeight = 32.sp,
                )

            )
            // A 24dp gap separates each pair of messages.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp))
            HtmlText(
                modifier = Modifier
                    .fillMaxWidth(),
                text = translateOrEmpty(
                    LocalizationKey.AccountDeletionWarningMessage2,
                    "Your profile<br>Steps count recourd<br>Average daily steps<br>Challenges<br>Health score, goals<br>Body profile"
                ),
                style = MoveTypography.subBody2
            )
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(24.dp))

            HtmlText(
                modifier = Modifier
                    .fillMaxWidth(),
                text = translateOrEmpty(
                    LocalizationKey.AccountDeletionWarningMessage3,
                    "After deleting your MOVE account, you will not be eligible for premium discounts"
                ),
                style = MoveTypography.h6
            )
        }
    }

    /**
     * Previews the full page composable, including the header, content and button.
     */
    @Composable
    @Preview
    fun DeleteAccountPreview() {
        AccountDeletionWarningPage()
    }

    open fun goBack() {
        // activity is null once the fragment is detached, and the safe call then makes the back
        // action do nothing.
        activity?.onBackPressed();
    }

    open fun onContinueClicked() {
        // The CTA event is recorded before navigating, so it is logged even if navigation fails.
        analyticsManager.trackAccountDeletionFirstCta();
        // The action comes from the generated Directions class for this fragment, so the
        // destination is defined in the navigation graph.
        findNavController().navigate(AccountDeletionWarningFragmentDirections.toConfirmDelete())
    }
}
