/*
 * Shows a Compose screen for an account that was already deleted: a title, the user's masked
 * identifier, a customer-service contact block and a button that returns to sign-in. onCreateView
 * hosts InitPage in a ComposeView, and InitPage places the scrolling BodyPage above the fixed
 * FooterPage. Each part reads the navigation args and the injected analyticsManager. Analytics
 * events are logged when the view is created, on each contact tap and on the button tap.
 */
package com.teldelor.newmove.delete_account

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.ContactCSView
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick
import com.teldelor.newmove.utility.masked.maskAccountNumber
import com.teldelor.newmove.utility.masked.maskEmail
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountDeletedErrorFragment :
    Hilt_AccountDeletedErrorFragment() {
    /**
     * Read lazily from the fragment arguments; a missing teldelorId arrives as an empty string
     * rather than null.
     */
    val args: AccountDeletedErrorFragmentArgs by navArgs()

    /**
     * Hilt sets this field during injection; it must be set before the view is built, because
     * onViewCreated and the composable click handlers all call it.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Renders the same full page as the fragment, so it reads args and analyticsManager like the
     * live screen does.
     */
    @Preview
    @Composable
    private fun AccountDeleteErrorPagePreview() {
        InitPage()
    }

    @Composable
    private fun BodyPage() {
      // A phone number and an e-mail address are masked differently
      val teldelorIDMasked = if(Patterns.PHONE.matcher(args.teldelorId).matches()) maskAccountNumber(args.teldelorId) else maskEmail(args.teldelorId)

      Spacer(modifier = Modifier
          .fillMaxWidth()
          .height(64.dp)
      )

      Text(
          text = translateOrEmpty(
              LocalizationKey.AccountDeletionCreateAccountErrorTitle,
              "Your SampleApp account has been deleted"
          ),
          modifier = Modifier.fillMaxWidth(),
          style = MoveTypography.h1.copy(
              fontWeight = FontWeight.Light
          )
      )
      Spacer(modifier = Modifier
          .fillMaxWidth()
          .height(22.dp)
      )

        Text(
            text = translateOrEmpty(
                LocalizationKey.AccountDeletionCreateAccountErrorTeldelorIDLabel,
                "You previously registered with the email address: "
            ),
            style = MoveTypography.h6.copy(
                lineHeight = 24.sp
            )
        )

      // The 16dp vertical padding sets the masked identifier apart from the label above it and the
      // divider below it.
      Text(
          text = teldelorIDMasked,
          modifier = Modifier
              .fillMaxWidth()
              .padding(horizontal = 0.dp, vertical = 16.dp),
          style = MoveTypography.h6.copy(
              lineHeight = 24.sp,
              fontWeight = FontWeight.SemiBold
          )
      )

        Divider(color = MoveColor.navy06)
      Spacer(modifier = Modifier
          .fillMaxWidth()
          .height(32.dp)
      )

        // Both callbacks only log an analytics event for the channel that was tapped.
        ContactCSView(
            descText = translateOrEmpty(
              LocalizationKey.AccountDeletionCreateAccountErrorDesc,
              "If you want to recover this account, please contact our Customer Centre."
            ),
            onEmailClick = {
                analyticsManager.trackPhRegistrationCccEmail()
            },
            onPhoneClick = {
                analyticsManager.trackPhRegistrationCccPhone()
            }
        )
    }

    @Composable
    private fun FooterPage() {
        Divider(color = MoveColor.navy06)
        Box(Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            NewCTAPrimary(
                modifier = Modifier.fillMaxWidth(),
                text = translateOrEmpty(
                    LocalizationKey.AccountDeletionCreateAccountErrorCTA, "Got it"),
                onClick = createSafeClick {
                    // With inclusive false, every destination above sign_in_dest is popped and
                    // sign-in itself stays, so the user lands back on the sign-in screen.
                    findNavController().popBackStack(
                      R.id.sign_in_dest, false
                    )
                    // The CTA event is logged after navigation has been requested, inside the same
                    // guarded click.
                    analyticsManager.trackPhRegistrationCta()
                }
            )
        }
    }

    @Composable
    private fun InitPage() {
      Column(horizontalAlignment = Alignment.Start,
             verticalArrangement = Arrangement.Top,
             modifier = Modifier.background(colorResource(R.color.navy07))
      ) {

        // weight(1f, fill = false) lets the body shrink to its content but never take more than
        // the height left after the footer. That bounded height is what makes verticalScroll work
        // and keeps the footer on screen.
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .weight(1f, fill = false)
            .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

          BodyPage()
        }

        // The footer stays below the scrolling content
        FooterPage()
      }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is built in code from the fragment's context, with no XML layout, and the whole
        // UI comes from InitPage.
        return ComposeView(requireContext()).apply {
            setContent { InitPage() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The error event fires each time the view is created, so it fires again if the view is
        // recreated, for example on a return from the back stack.
        analyticsManager.trackPhRegistrationError()
    }
}
