/*
 * Shows a Compose screen where the user picks one of the recovery options listed by the view
 * model, then moves to the detail screen with a phone or email OTP type. The chosen option is held
 * in a Compose state field on the fragment. Tapping a row or its radio button writes that field,
 * which recomposes the list and enables the Next button. Analytics events fire when the view is
 * created, when Next is pressed, and for whichever channel was chosen. View creation also clears a
 * masking flag on the activity-scoped sign-in view model.
 */
package com.teldelor.newmove.forgot_password.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.teldelor.move.R
import com.teldelor.newmove.compose.noRippleClickable
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.style.MoveRadioBtnColor
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.forgot_password.viewmodel.ForgotPasswordViewModel
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.my_policy.viewmodel.CWSSignInViewModel
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Extends the Hilt-generated base class, so analyticsManager is injected before onViewCreated
 * reads it.
 */
@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val viewModel: ForgotPasswordViewModel by viewModels()
    /**
     * Scoped to the activity rather than this fragment, so other fragments of the same activity
     * see the same instance and the flag set in onViewCreated.
     */
    private val cwsSignInViewModel: CWSSignInViewModel by activityViewModels()

    // Option chosen by the user; null until one is picked
    private var selectedOption by mutableStateOf<String?>(null)

    /**
     * The whole UI is a ComposeView built in code, with no XML layout to inflate.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    InitPage()
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The change is made on the shared activity-scoped view model, so it stays in effect after
        // this fragment is gone.
        cwsSignInViewModel.isMaskingEnabled = false
        analyticsManager.trackForgotPasswordPage()
    }

    @Composable
    private fun InitPage() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(colorResource(id = R.color.white))
        ) {

            // The back icon hands off to the activity's back handling instead of popping the nav
            // graph directly.
            MoveHeader(
                title = LocalizationKey.ForgotPasswordTitle.translateOrEmpty("Forgot Password"),
                navIcon = NavIcon.BACK,
                onClick = {
                    requireActivity().onBackPressed()
                }
            )
            // weight(1f) gives the option list all leftover height, which keeps the divider and
            // Next button pinned to the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(MoveColor.navy07)
                    .padding(horizontal = 16.dp, vertical = 32.dp)
            ) {
                Text(
                    text = LocalizationKey.ForgotPasswordSubtitle.translateOrEmpty(),
                    color = MoveColor.navy01,
                    style = MoveTypography.h6
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Options are plain display strings and selection is matched by equality. If the
                // list held two equal strings, both radio buttons would show as selected.
                for (item in viewModel.displayOptionList) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .noRippleClickable {
                                // The whole row is tappable without a ripple, and the radio button
                                // writes the same value, so both targets give the same result.
                                selectedOption = item
                            }
                            .padding(vertical = 10.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        RadioButton(
                            selected = item == selectedOption,
                            onClick = { selectedOption = item },
                            colors = MoveRadioBtnColor()
                        )
                        Text(
                            text = item,
                            modifier = Modifier.padding(start = 10.dp),
                            color = MoveColor.navy01,
                            style = MoveTypography.h6
                        )
                    }
                }
            }
            Divider(color = colorResource(id = R.color.navy06))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                // Next stays disabled while selectedOption is null, so onClick always runs with a
                // choice. The channel is picked by comparing the chosen text with the translated
                // phone label. Any other text maps to TYPE_EMAIL. For example, if the list holds
                // the phone label and an email label, picking the email label yields TYPE_EMAIL.
                NewCTAPrimary(
                    modifier = Modifier.fillMaxWidth(),
                    text = LocalizationKey.ForgotPasswordNext.translateOrEmpty("Next"),
                    enabled = selectedOption != null,
                    onClick = {
                        analyticsManager.trackForgotPasswordPageCta()
                        val otpType = if (selectedOption == LocalizationKey.ForgotPasswordOptionPhone.translateOrEmpty()) {
                            // The channel-specific event is sent after the generic CTA event and
                            // before navigation.
                            analyticsManager.trackForgotPasswordPhone()
                            OtpType.TYPE_PHONE
                        } else {
                            analyticsManager.trackForgotPasswordEmail()
                            OtpType.TYPE_EMAIL
                        }
                        findNavController().navigate(
                            ForgotPasswordFragmentDirections.actionToForgotPasswordDetail(
                                otpType
                            )
                        )
                    })
            }

        }
    }

    /**
     * Renders the same page for the tooling preview, using this fragment's view model and state.
     */
    @Composable
    @Preview
    fun Preview() {
        InitPage()
    }

}
