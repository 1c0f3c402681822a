/*
 * Shows a Compose screen where a staff member or agent types the one-time password sent to their
 * email and submits it for checking. The fragment hosts the screen in a ComposeView. When its view
 * is created, it asks the view model to send the OTP and starts collecting the view model's event
 * flow, which drives the progress dialog, the error dialog and navigation. Typed digits live in
 * local Compose state and are submitted from the keyboard's Go action or the Proceed button.
 * submitOtp launches the view model's verify flow in the view lifecycle scope, tagged with the
 * employee role taken from the navigation arguments.
 */
package com.teldelor.newmove.fragment.verify_staff_or_agent

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teldelor.move.R
import com.teldelor.move.cache.AppCache
import com.teldelor.newmove.auth_complexity.VerifyOTPFragmentArgs
import com.teldelor.newmove.auth_complexity.use_case.LoginWithOTP
import com.teldelor.newmove.compose.noRippleClickable
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveErrorMessage
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.MoveHtmlText
import com.teldelor.newmove.compose.view.MoveTextField
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager
import com.teldelor.newmove.fragment.verify_staff_or_agent.viewmodel.VerifyStaffOrAgentRequestOtpViewModel
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick
import com.teldelor.newmove.utility.date_converter.DateFormatter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * For Staff and Agent only
 */
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class VerifyStaffOrAgentVerifyOtpFragment : Hilt_VerifyStaffOrAgentVerifyOtpFragment() {

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var errorDialogManager: ErrorDialogManager

    @Inject
    lateinit var progressDialogManager: ProgressDialogManager

    /**
     * Supplies the fallback email through identifier when the navigation arguments carry no email.
     */
    @Inject
    lateinit var appCache: AppCache

    @Inject
    lateinit var loginWithOTP: LoginWithOTP

    /**
     * Scoped to this fragment. It provides the OTP length rules, the error and countdown LiveData,
     * the verify and resend calls, and the event flow handled in onViewCreated.
     */
    val viewModel: VerifyStaffOrAgentRequestOtpViewModel by viewModels()

    /**
     * Carries the optional teldelorEmail and the employee role. The role picks both the header
     * title and the role string sent on verification.
     */
    val navArgs: VerifyStaffOrAgentVerifyOtpFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext means the fragment must already be attached when the view is built.
        return ComposeView(requireContext())
            .apply {
                setContent {
                    MaterialTheme {
                        renderInitPage()
                    }
                }
            }
    }

    open val otpType: OtpType
        get() {
            val otpArgs: VerifyOTPFragmentArgs by navArgs()
            return otpArgs.otpType
        }

    open val verifyChannelText: String
        get() {
            val email = navArgs.teldelorEmail ?: identifier
            return String.format(translateOrEmpty(LocalizationKey.AuthenticationEmailFormat,
                "Registered email address \n(%s)"), email)
        }

    /**
     * The default always goes to the thank-you page. Subclasses may override it to route elsewhere.
     */
    open fun navigateToNextPage(requestCode: String) {
        // The default route ignores requestCode and always opens the staff or agent thank-you
        // screen.
        findNavController().navigate(
            VerifyStaffOrAgentVerifyOtpFragmentDirections.toStaffAgentThankYouFragment()
        )
    }

    @Composable
    private fun previewThis() {
        this.renderInitPage()
    }

    /**
     * Falls back to an empty string when the cache has no user model or that model has no email.
     */
    open val identifier: String
        get() = appCache.newUserModel?.email ?: ""

    @Composable
    private fun renderInitPage() {
        // The constant key makes this run once when the screen enters composition, not on each
        // recomposition.
        LaunchedEffect("") {
            viewModel.trackOtpResent()
        }
        // Held with remember, not rememberSaveable, so the typed OTP is lost if the view is
        // recreated.
        var OtpText by remember { mutableStateOf("") }
        val keyboardController = LocalSoftwareKeyboardController.current
        val interactionSource = MutableInteractionSource()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MoveColor.navy07),
        ) {
            renderHeader(viewModel.getEmployeeRoleTitle(navArgs.getEmployeeRole))
            // The scrolling body takes a click with no indication, so tapping empty space hides
            // the keyboard without a ripple.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .background(colorResource(id = R.color.navy07))
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        keyboardController?.hide()
                    },
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 24.dp),
                ) {
                    Text(
                        text = translateOrEmpty(LocalizationKey.StaffVerifyOtpDesc, "OTP (One-Time Password) has been sent to below channel. Please also check your junk/promotion mailbox."),
                        style = MoveTypography.h6,
                    )
                    Spacer(modifier = Modifier.height(32.dp))
                    Row(verticalAlignment = Alignment.Top) {
                        Icon(
                            painter = painterResource(R.drawable.ic_tick),
                            contentDescription = "tick",
                            modifier = Modifier.size(20.dp),
                            tint = MoveColor.green04
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                        Text(
                            text = verifyChannelText,
                            style = MoveTypography.h6
                        )
                    }
                    Spacer(modifier = Modifier.height(45.dp))
                    Text(translateOrEmpty(LocalizationKey.VerifyOtpInputTitle, "OTP (One-Time Password)"), style = MoveTypography.subBody, color = colorResource(id = R.color.navy04))
                    Spacer(modifier = Modifier.height(5.dp))
                    // Starts as "". Any non-empty value marks the field as in error and shows the
                    // message below it.
                    val errorMessage by viewModel.errorMessage.observeAsState("")
                    // Each change is applied only if it keeps the text numeric and within
                    // otpLength; otherwise the field keeps its old value. With otpLength 6,
                    // "1234567" and "12a" are rejected. Deleting to "" is accepted, because
                    // isDigitsOnly returns true for an empty string.
                    MoveTextField(
                        text = OtpText,
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true,
                        style = MoveTypography.h3DemiBold.copy(fontSize = 20.sp),
                        onTextChanged = { text ->
                            if (text.length <= viewModel.otpLength && TextUtils.isDigitsOnly(text)) {
                                OtpText = text
                                // Any accepted edit clears a previous verification error.
                                viewModel.clearError()
                            }
                        },
                        error = errorMessage.isNotEmpty(),
                        keyboardOption = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Go,
                        ),
                        keyboardAction = KeyboardActions(onGo = {
                            if (viewModel.isOtpLengthValid(OtpText)) {
                                // If the length is not valid, the Go key does nothing, which
                                // matches the disabled Proceed button.
                                submitOtp(OtpText)
                            }
                        })
                    )
                    // Error line
                    Spacer(modifier = Modifier.height(20.dp))
                    if (errorMessage.isNotEmpty()) {
                        MoveErrorMessage(errorMessage)
                    }
                    Row(verticalAlignment = Alignment.Top) {
                        // The initial value true shows the countdown until loading first emits.
                        // Only a false value swaps in the resend link.
                        val isResendCountDownActive by viewModel.loading.observeAsState(true)
                        if (isResendCountDownActive) {
                            val countDownString by viewModel.countDownString.observeAsState()
                            val translateMsg = translateOrEmpty(LocalizationKey.VerifyOtpResendCountDown, "You may resend in ")
                                .trim() + " "
                            Text(
                                text = translateMsg,
                                modifier = Modifier.alignByBaseline(),
                                style = MoveTypography.h5,
                            )
                            // Shows nothing while the countdown LiveData has not yet emitted.
                            Text(
                                text = countDownString ?: "",
                                color = colorResource(id = R.color.green03),
                                style = MoveTypography.h5
                            )
                        } else {
                            MoveHtmlText(
                                modifier = Modifier.noRippleClickable(createSafeClick {
                                    // Uses the same email fallback as the initial send in
                                    // onViewCreated.
                                    val teldelorEmail = navArgs.teldelorEmail
                                    viewModel.resendOtp(teldelorEmail ?: identifier)
                                    handleResend()
                                }),
                                text = translateOrEmpty(LocalizationKey.VerifyOtpResendOtp),
                                style = MoveTypography.subBody,
                                fontResId = R.font.teldelor_optimized_demibold
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(20.dp))

                    // End view
                    renderPageEnd()
                }
            }
            Divider(
                color = colorResource(R.color.navy06)
            )
            Box(
                modifier = Modifier
                    .background(Color.White)
                    .padding(16.dp),
                contentAlignment = Alignment.TopStart

            ) {
                NewCTAPrimary(
                    modifier = Modifier.fillMaxWidth(),
                    text = translateOrEmpty(LocalizationKey.VerifyOtpCTA, "Proceed"),
                    enabled = viewModel.isOtpLengthValid(OtpText),
                    onClick = createSafeClick {
                        // The error is cleared first so a stale message does not sit beside a new
                        // attempt. submitOtp only launches the flow, so the tracking call and
                        // keyboard hide run right away, before any result arrives.
                        viewModel.clearError()
                        submitOtp(OtpText)
                        handleProceed()
                        keyboardController?.hide()
                    }
                )
            }
        }
    }

    @Composable
    fun renderHeader(headerTitle: String) {
        MoveHeader(
            title = headerTitle,
            navIcon = NavIcon.BACK,
            style = MoveTypography.h3DemiBold,
            onClick = createSafeClick {
                // Sends the back press to the host activity. Nothing happens if the fragment is
                // detached.
                activity?.onBackPressed()
            },
        )
    }

    @Composable
    open fun renderPageEnd() {
    }

    /**
     * Builds the role-specific verify flow and starts collecting it. The view model reports the
     * outcome through eventFlow rather than through a return value.
     */
    open fun submitOtp(otp: String) {
        val teldelorEmail = navArgs.teldelorEmail ?: identifier

        // The when has only the STAFF and AGENT branches and no else, so any new role type must
        // get a branch here.
        val flow = when (navArgs.getEmployeeRole) {
            is EmployeeRole.STAFF -> viewModel.verifyOtp(teldelorEmail, otp, "staff")
            is EmployeeRole.AGENT -> viewModel.verifyOtp(teldelorEmail, otp, "agent")
        }

        // Collection is tied to the view lifecycle and is cancelled if the view is destroyed
        // before verification finishes.
        flow.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected in the view lifecycle scope, so events stop when the view is destroyed and
        // collection restarts with the next view.
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is VerifyStaffOrAgentRequestOtpViewModel.Event.DismissLoading -> progressDialogManager.dismiss()
                is VerifyStaffOrAgentRequestOtpViewModel.Event.ShowLoading -> progressDialogManager.show(childFragmentManager)
                is VerifyStaffOrAgentRequestOtpViewModel.Event.ShowOops -> {
                    // The progress dialog is dismissed first, so the error dialog is not shown on
                    // top of it.
                    progressDialogManager.dismiss()
                    errorDialogManager.show(childFragmentManager, event.throwable)
                    handleShowOops()
                }
                is VerifyStaffOrAgentRequestOtpViewModel.Event.ToNextPage -> {
                    // A ToNextPage event with a null requestCode does not navigate, but it still
                    // runs the tracking call.
                    event.requestCode?.let { navigateToNextPage(it) }
                    handleNextPage()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        val teldelorEmail = navArgs.teldelorEmail
        // An OTP is requested each time the view is created. This includes returning to this
        // screen from the back stack, which builds a new view.
        viewModel.resendOtp(teldelorEmail ?: identifier)
        // Closes any progress dialog still open once the send request has been made.
        progressDialogManager.dismiss()
    }

    /**
     * Runs after the Proceed click has launched submission.
     */
    private fun handleProceed() = viewModel.trackOtpViewed()
    /**
     * Runs after the error dialog for a failed request has been shown.
     */
    private fun handleShowOops() = viewModel.trackOtpSubmitted()
    /**
     * Runs after a ToNextPage event, whether or not navigation happened.
     */
    private fun handleNextPage() = viewModel.trackOtpCancelled()
    /**
     * Runs after the resend link has requested a new OTP.
     */
    private fun handleResend() = viewModel.trackOtpEntered()
}
