/*
 * Shows a Compose screen inside a fragment where the user enters an email address, ticks an
 * agreement checkbox and submits. Each edit in the text field is written into
 * UpdateContactInfoViewModel and validated there. The page reads getEmailInvalid and errorCode
 * back from the view model to show inline errors and to enable Submit. Submit collects the flow
 * from validateContact: Loading shows a progress dialog, and Success navigates to the OTP
 * verification destination with the email. Error stores the code and shows a generic error dialog,
 * except for 1069, which appears inline under the field instead.
 */
package com.teldelor.newmove.update_contact

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.teldelor.move.R
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.noRippleClickable
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.MoveHtmlText
import com.teldelor.newmove.compose.view.MoveTextField
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.exception.GenericException
import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.safeClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn

@AndroidEntryPoint
class FillContactInfoFragment : Hilt_FillContactInfoFragment() {
    /**
     * activityViewModels scopes the instance to the host activity, so email and errorCode live
     * there and any other fragment of the same activity that requests this type sees the same
     * values.
     */
    private val viewModel by activityViewModels<UpdateContactInfoViewModel>()

    @Inject
    lateinit var progressDialogManager: ProgressDialogManager

    @Inject
    lateinit var errorDialogManager: ErrorDialogManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Hides the soft keyboard from the window of whichever view currently has focus; when no view
     * has focus, nothing is done. It is only called from the field's IME Done action.
     */
    private fun hideKeyboard() {
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        activity?.currentFocus?.let {
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment's whole view is a ComposeView whose content is the page wrapped in
        // MaterialTheme, so no XML layout is inflated.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    FillContactInfoPage()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the page view is tracked again each time a new view is
        // built for this fragment.
        analyticsManager.trackUpdateEmailPage()
    }

    @Composable
    private fun FillContactInfoPage() {
        // The checkbox state is held only by remember in this composition, not in the view model,
        // so it starts unchecked whenever the content is composed afresh.
        val checked = remember { mutableStateOf(false) }
        // Submit is enabled only when the box is ticked and getEmailInvalid returns exactly false.
        // The explicit == false comparison means any other result, including null if the method
        // returns a nullable Boolean, keeps Submit disabled.
        val aggrementChecked = checked.value && viewModel.getEmailInvalid() == false
        Column(
            Modifier
                .fillMaxSize()
                .background(color = colorResource(id = R.color.navy07))
        ) {
            // header
            MoveHeader(
                title = LocalizationKey.UpdateEmailScreenTitle.translateOrEmpty("Update email address"),
                fontSize = 26.sp,
                navIcon = NavIcon.CLOSE,
                onClick = safeClick(onClick = { (activity as? ComponentActivity)?.onBackPressed() })
            )

            // content
            Column(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(16.dp)
            ) {
                // Intro text that sits above the email field inside the weighted content column,
                // which takes the space left between the header and the footer.
                Text(
                    text = LocalizationKey.UpdateEmailScreenContent.translateOrEmpty("Please update in order to receive timely communications from us."),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    color = MoveColor.navy01,
                    style = MoveTypography.h7Light.copy(fontWeight = FontWeight.Normal)
                )
                Spacer(Modifier.fillMaxWidth().height(8.dp))
                // Emits its label, field and error rows directly into this Column, so they stack
                // vertically under the intro text.
                EmailTextFieldComponents()
            }

            //footer
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(color = Color.White)
            ) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = MoveColor.navy06
                )
                Spacer(Modifier.fillMaxWidth().height(24.dp))

                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The icon mirrors the checked state: tapping flips checked, recomposition
                    // picks the other drawable, and aggrementChecked is recomputed for Submit.
                    val painter = if (checked.value) {
                        painterResource(id = R.drawable.ic_ticked)
                    } else {
                        painterResource(id = R.drawable.ic_untick)
                    }

                    Image(
                        modifier =
                        Modifier
                            .width(30.dp)
                            .height(30.dp)
                            .noRippleClickable {
                                // Only this 30dp image toggles the state; the label text next to
                                // it has no click handler.
                                checked.value = !checked.value
                                // Fires on every toggle, for unticking as well as ticking.
                                analyticsManager.trackUpdateEmailCheckbox()
                            },
                        painter = painter,
                        contentDescription = "icon tick",
                    )
                    MoveHtmlText(
                        text =
                            LocalizationKey
                                .UpdateEmailScreenCheckboxLabel
                                .translateOrEmpty("I agree to the Teldelor Personal Information Collection Statement"),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp),
                        style = MoveTypography.h7Light.copy(fontWeight = FontWeight.Normal)
                    )
                } // end row
                Spacer(modifier = Modifier.fillMaxWidth().height(10.dp))
                // Each press calls performValidationEmail, which starts a new collection of
                // validateContact's flow.
                NewCTAPrimary(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    text = LocalizationKey.UpdateEmailScreenCTA.translateOrEmpty("Submit"),
                    enabled = aggrementChecked,
                    onClick = { performValidationEmail() },
                )

            } // end footer
        }
    }

    @Composable
    private fun EmailTextFieldComponents() {
        Text(
            LocalizationKey.UpdateEmailScreenEmailLabel.translateOrEmpty("Email address"),
            color = MoveColor.navy04,
            style = MoveTypography.subBody
        )
        Spacer(Modifier.fillMaxWidth().height(4.dp))
        // Shows an empty string while viewModel.email is null. On each edit, errorCode is cleared
        // first so the 1069 message disappears as soon as the user types. The new text is then
        // stored and validated, which updates what getEmailInvalid reports.
        MoveTextField(
            modifier = Modifier.fillMaxWidth(),
            text = viewModel.email ?: "",
            textStyle = MoveTypography.h6,
            onTextChange = { e ->
                viewModel.errorCode = null
                viewModel.email = e
                viewModel.validateEmail(e)
            },
            isError = viewModel.getEmailInvalid() == true,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                hideKeyboard()
            }),
            singleLine = true
        )

        // The format error is shown only when getEmailInvalid returns exactly true; a false or
        // null result shows nothing.
        if (viewModel.getEmailInvalid() == true) {
            ErrorTextCompose(LocalizationKey.UpdateEmailScreenEmailError.translateOrEmpty("Invalid format (Eg. your@email.com)"))
        }
        // errorCode is set only by performValidationEmail from a UIState.Error and is cleared on
        // the next edit. This message and the format message are separate rows, so both can appear
        // at once.
        if (viewModel.errorCode == 1069) {
            ErrorTextCompose(LocalizationKey.UpdateEmailScreenEmailAlreadyExistMessage.translateOrEmpty("This email already exist, please try another email."))
        }
    }

    @Composable
    private fun ErrorTextCompose(label: String) {
        // The leading 11dp spacer keeps each error row apart from the field or from the error row
        // above it.
        Spacer(Modifier.height(11.dp))
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_caution),
                contentDescription = "error",
                modifier = Modifier
                    .size(16.dp),
                tint = MoveColor.coral01
            )
            Spacer(Modifier.width(4.dp))
            Text(
                label,
                color = MoveColor.coral01,
                style = MoveTypography.captionTextDemiBold
            )
        }
    }

    /**
     * Passes the current email, or an empty string if it is null, as the argument of the
     * verify-with-OTP destination.
     */
    private fun navigateToConfirmation() {
        findNavController()
            .navigate(
                FillContactInfoFragmentDirections
                    .navigateToVerifyContactWithOtp(
                        viewModel.email ?: ""
                    )
            )
        // Runs only from the Success branch after navigate returns, so only submissions that
        // passed validateContact are tracked.
        analyticsManager.trackUpdateEmailSubmit()
    }

    /**
     * Collects validateContact's flow in the view lifecycle scope, so collection is cancelled when
     * this fragment's view is destroyed. Each emitted UIState is handled in onEach.
     */
    private fun performValidationEmail() {
        viewModel
            .validateContact()
            .onEach { state ->
                when (state) {
                    is UIState.Loading -> progressDialogManager.show(childFragmentManager)
                    is UIState.Success -> {
                        // Closes the progress dialog opened in the Loading branch before
                        // navigating away from this screen.
                        progressDialogManager.dismiss()
                        navigateToConfirmation()
                    }
                    is UIState.Error -> {
                        progressDialogManager.dismiss()
                        // Stored so that EmailTextFieldComponents can read it and show the inline
                        // already-exists message when the code is 1069.
                        viewModel.errorCode = state.errorCode
                        // show error dialog unless errorCode is 1069 (email already exists)
                        if (state.errorCode != 1069) {
                            // Any error code other than 1069, including a null one, gets the
                            // generic error dialog, shown through childFragmentManager like the
                            // progress dialog.
                            errorDialogManager.show(childFragmentManager, GenericException(message = ""))
                        }
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
