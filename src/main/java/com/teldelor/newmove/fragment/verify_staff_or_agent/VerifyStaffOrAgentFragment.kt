/*
 * Collects a staff or agent email on a Compose screen, checks it, and on success requests a
 * one-time code and navigates to the OTP step with the email and role. The employee role comes
 * from navigation arguments and is stored on an activity-scoped view model in onCreate, and the
 * page reads its texts, error flags and button state from that view model. The Next button or the
 * keyboard's Done action runs a domain check and then the verify-email flow, whose success starts
 * the OTP-request flow. Each flow shows the progress dialog while loading and dismisses it on a
 * result, and both are collected in the view lifecycle scope, so they stop with the view.
 */
package com.teldelor.newmove.fragment.verify_staff_or_agent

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
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.MoveHtmlText
import com.teldelor.newmove.compose.view.MoveTextField
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager
import com.teldelor.newmove.fragment.verify_staff_or_agent.viewmodel.VerifyStaffOrAgentViewModel
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@ExperimentalCoroutinesApi
@AndroidEntryPoint
class VerifyStaffOrAgentFragment : Hilt_VerifyStaffOrAgentFragment() {

    val args: VerifyStaffOrAgentFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so the typed email, error flags and role are held by an instance
     * that outlives this fragment's view and is shared with other fragments of the same activity
     * that ask for it the same way.
     */
    val viewModel: VerifyStaffOrAgentViewModel by activityViewModels()

    /**
     * Injected by Hilt when the fragment attaches, so it is ready before any flow below can emit.
     */
    @Inject
    lateinit var progressDialogManager: ProgressDialogManager

    var emailRegistered: Boolean = false

    /**
     * Passes the email as it stands at call time together with the role; only reached from
     * requestOtp after a Success.
     */
    private fun navigateToNextStep(viewModel: VerifyStaffOrAgentViewModel, employeeRole: EmployeeRole) {
        findNavController().navigate(
            VerifyStaffOrAgentFragmentDirections.actionToVerifyOtp(
                viewModel.verifyEmail, employeeRole
            )
        )
    }

    /**
     * If the domain check fails, nothing else happens here: no dialog, no network flow and no
     * error flag set by this method.
     */
    private fun verifyEmailIfValid() {
        if (viewModel.validateEmailDomain(viewModel.verifyEmail)) {
            getEmailVerifyStatus()
        }
    }

    /**
     * Each call builds and collects a new flow. On Success the order is log, dismiss the dialog,
     * run the hook, then navigate, so the dialog is dismissed before the fragment leaves. On Error
     * the state is stored with setError before the failure hook runs.
     */
    private fun requestOtp() {
        viewModel.requestOtp()
            .onEach { uiState ->
                when (uiState) {
                    is UIState.Error -> {
                        viewModel.setError(uiState)
                        onVerifyFailed()
                        progressDialogManager.dismiss()
                    }
                    is UIState.Loading -> {
                        progressDialogManager.show(childFragmentManager)
                    }
                    is UIState.Success -> {
                        viewModel.logEmailPrimaryAction()
                        progressDialogManager.dismiss()
                        onVerifySucceeded()
                        navigateToNextStep(viewModel, args.getEmployeeRole)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * First step of the chain. On Error it sets emailErrorVisible to true, which is the flag
     * renderPage reads as apiErrorState, so the API message replaces the input message under the
     * field. On Success it starts requestOtp, so a full success path calls onVerifySucceeded
     * twice, once here and once after the OTP request.
     */
    private fun getEmailVerifyStatus() {
        viewModel.verifyEmailRequest()
            .onEach { uiState ->
                when (uiState) {
                    is UIState.Error -> {
                        viewModel.handleVerifyEmailError(uiState)
                        onVerifyFailed()
                        progressDialogManager.dismiss()
                        viewModel.setEmailErrorVisible(true)
                    }
                    is UIState.Loading -> {
                        progressDialogManager.show(childFragmentManager)
                        // Clears the email error flag at the start of each new attempt.
                        viewModel.isEmailError = false
                    }
                    is UIState.Success -> {
                        viewModel.logEmailPrimaryAction()
                        progressDialogManager.dismiss()
                        viewModel.isEmailError = false
                        onVerifySucceeded()
                        // A verified email goes straight on to the OTP request
                        requestOtp()
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The hooks below are empty here. onVerifySucceeded and onVerifyFailed are called from both
     * flows, onNextClicked after the button's check, and onViewReady from onViewCreated.
     */
    open fun onVerifySucceeded() {}

    open fun onVerifyFailed() {}

    open fun onNextClicked() {}

    open fun onViewReady() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stores the role on the view model before any view is built, so it is set before
        // renderPage first reads from the view model.
        viewModel.setEmployeeRole(args.getEmployeeRole)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The content is set once, and later updates come from recomposition driven by the
        // observed LiveData and Flow state in renderPage.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    renderPage()
                }
            }
        }
    }

    @Composable
    fun renderHeader(headerTitle: String) {
        // The back icon hands off to the activity's back handling and does nothing while the
        // fragment has no activity.
        MoveHeader(
            title = headerTitle,
            navIcon = NavIcon.BACK,
            style = MoveTypography.h3DemiBold,
            onClick = createSafeClick { activity?.onBackPressed() }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the Compose view exists, so the hook can rely on a created view.
        onViewReady()
    }

    @Composable
    fun renderPage() {
        // A constant key makes this run once each time the page enters composition, not on every
        // recomposition. A new view built after returning to this fragment logs it again.
        LaunchedEffect("") {
            viewModel.logEmailSecondaryAction()
        }

        // Both error flags and the button state read false until their sources deliver a first
        // value, so the page starts with no error row and a disabled button.
        val inputErrorState = viewModel.emailErrorState.observeAsState(false)
        val apiErrorState = viewModel.emailErrorVisible.observeAsState(false)
        val ctaEnableState = viewModel.ctaEnabledFlow.collectAsState(false)
        val softwareKeyboardController = LocalSoftwareKeyboardController.current
        val interactionSource = MutableInteractionSource()

        // These read the state value at call time, so the onDone lambda checks the current button
        // state rather than one captured at an earlier composition.
        fun isInputError() = inputErrorState.value
        fun isApiError() = apiErrorState.value
        fun isCtaEnabled() = ctaEnableState.value

        Column(
            modifier = Modifier
                .fillMaxHeight()
                .background(color = MoveColor.navy07),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            renderHeader(viewModel.getRoleTitle(args.getEmployeeRole))
            // weight(1f) lets this column take the remaining height, which keeps the info row and
            // button at the bottom of the screen.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(16.dp)
                    // Tapping outside the input hides the keyboard
                    .clickable(interactionSource = interactionSource, indication = null) {
                        softwareKeyboardController?.hide()
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(Modifier.height(32.dp))
                Text(text = viewModel.getPageDescription, style = MoveTypography.h6)
                Spacer(Modifier.height(32.dp))
                Text(text = viewModel.getInputDescription, style = MoveTypography.subBody)
                Spacer(Modifier.height(8.dp))
                val focusManager = LocalFocusManager.current
                // Each keystroke stores the new text, clears the stored error and resets the email
                // state, so a message from an earlier attempt disappears as soon as the user
                // edits.
                MoveTextField(
                    value = viewModel.verifyEmail,
                    modifier = Modifier.fillMaxWidth(),
                    onValueChange = { email ->
                        viewModel.verifyEmail = email
                        viewModel.setError(null)
                        viewModel.resetEmailState()
                    },
                    placeholder = {
                        Text(
                            text = viewModel.getInputPlaceHolder,
                            color = MoveColor.navy05,
                            style = MoveTypography.h6
                        )
                    },
                    textStyle = MoveTypography.h6,
                    isError = isInputError(),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            if (isCtaEnabled()) {
                                // Done mirrors the button only while it is enabled, and the check
                                // runs only while the fragment has a context. Unlike the button,
                                // this path does not call onNextClicked.
                                context?.let { verifyEmailIfValid() }
                                softwareKeyboardController?.hide()
                            }
                        }
                    ),
                    singleLine = true,
                ) { focusManager.moveFocus(FocusDirection.Down) }
                // The row appears if either flag is set. For example, a clean input with a failed
                // verify request (input false, API true) still shows the row.
                if (isInputError() || isApiError()) {
                    Row(
                        modifier = Modifier.padding(top = 10.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Icon(
                            painter = painterResource(id = com.teldelor.move.R.drawable.ic_notice_red),
                            contentDescription = "Input Error",
                            modifier = Modifier.size(16.dp),
                            tint = MoveColor.coral01
                        )
                        // The API message wins when both flags are true, so a server rejection is
                        // shown even when the input flag is also set.
                        Text(
                            text = if (isApiError()) viewModel.getAPIEmailError else viewModel.getInputEmailError,
                            modifier = Modifier.padding(start = 4.dp),
                            color = MoveColor.coral01,
                            style = MoveTypography.captionTextBold
                        )
                    }
                }
            }
            Spacer(Modifier.height(48.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = com.teldelor.move.R.drawable.ic_information),
                    contentDescription = "info",
                    modifier = Modifier.size(20.dp),
                    tint = MoveColor.navy05
                )
                Spacer(Modifier.width(8.dp))
                // The text is looked up under the localisation key, with the English sentence
                // passed as its default, and is rendered as HTML text.
                MoveHtmlText(
                    text = translateOrEmpty(
                        key = LocalizationKey.StaffVerifyEmailTermsOfUse,
                        default = "By clicking “Next”, I agree to the Terms of Use"
                    ),
                    style = MoveTypography.subBody
                )
            }
            Divider(color = MoveColor.navy06)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The button's enabled state comes from ctaEnabledFlow. On click, the domain check
                // and verify chain start first, then onNextClicked runs whether or not the check
                // passed.
                NewCTAPrimary(
                    modifier = Modifier.fillMaxWidth(),
                    text = viewModel.getCTAText,
                    enabled = isCtaEnabled(),
                    onClick = createSafeClick {
                        verifyEmailIfValid()
                        onNextClicked()
                    }
                )
            }
        }
    }

    @Composable
    private fun previewPage() {
        renderPage()
    }
}
