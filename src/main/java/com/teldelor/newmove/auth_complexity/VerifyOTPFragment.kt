/*
 * Shows a Compose screen where the user types a one-time password sent to their email or phone and
 * submits it for login. The channel and the optional date of birth come from navigation arguments
 * and the cached user model. The view model requests the OTP each time the view is created and
 * reports loading, error and next-page events through a flow, which the fragment turns into
 * dialogs and navigation. Submission goes through the login use case, whose states are passed back
 * into the view model. Open members and empty hook methods let subclasses change the header,
 * footer and navigation, and react to resend, proceed and OTP results.
 */
package com.teldelor.newmove.auth_complexity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teldelor.move.R
import com.teldelor.move.cache.AppCache
import com.teldelor.newmove.auth_complexity.use_case.LoginWithOTP
import com.teldelor.newmove.auth_complexity.view_model.VerifyOTPViewModel
import com.teldelor.newmove.biometric.BiometricManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.noRippleClickable
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.ContactCSView
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.MoveHtmlText
import com.teldelor.newmove.compose.view.MoveTextField
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager
import com.teldelor.newmove.my_policy.viewmodel.CWSSignInViewModel
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.debounceClick
import com.teldelor.newmove.utility.date_converter.DateFormatter
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt-injected fragment whose whole view is one ComposeView. Its open members and empty hooks can
 * be overridden by subclasses that reuse the OTP input and submission flow.
 */
@AndroidEntryPoint
open class VerifyOTPFragment : Hilt_VerifyOTPFragment() {

    // region utils

    @Inject
    lateinit var appCache: AppCache

    /**
     * Read when choosing masked or plain channel text, and cleared by the back action in
     * GetHeader. It is open so a subclass can supply its own.
     */
    @Inject
    open lateinit var biometricManager: BiometricManager

    /**
     * Both dialog managers are driven only from the event collector in onViewCreated, and both
     * show on childFragmentManager.
     */
    @Inject
    lateinit var errorDialogManager: ErrorDialogManager

    @Inject
    lateinit var progressDialogManager: ProgressDialogManager

    // endregion

    // region domain

    @Inject
    lateinit var loginWithOTP: LoginWithOTP

    // endregion

    // region ui

    open val identifier: String
        get() = when (otpType) {
            // Computed again on every read from the cached user model, so it reflects whatever the
            // cache holds at that moment. A missing model or field gives an empty string, which is
            // then sent as-is to resend and login.
            OtpType.TYPE_EMAIL -> appCache.newUserModel?.email ?: ""
            OtpType.TYPE_PHONE -> appCache.newUserModel?.mobile ?: ""
        }

    open val otpType: OtpType
        get() {
            // A new navArgs delegate is created on each read and parses the fragment's arguments,
            // so those arguments must be present before this getter is used.
            val args: VerifyOTPFragmentArgs by navArgs()
            return args.otpType
        }

    open val dob: String
        get() {
            // Raw date of birth from the arguments. dobStatus converts it before it is sent with
            // resend requests.
            val args: VerifyOTPFragmentArgs by navArgs()
            return args.dob
        }

    /**
     * The fragment-scoped view model holds the OTP length, error text, countdown and event flow.
     * The sign-in view model is scoped to the activity, so its masking flag is shared with other
     * fragments of that activity.
     */
    protected val viewModel: VerifyOTPViewModel by viewModels()
    private val cwsSignInViewModel: CWSSignInViewModel by activityViewModels()

    // endregion


    // region ui

    @Composable
    open fun GetHeader() {

        // The back action first goes through the activity's back handling and then sets the
        // biometric flag to false.
        MoveHeader(
            title = LocalizationKey.VerifyOtpTitle.translateOrEmpty("Verify OTP"),
            navIcon = NavIcon.BACK,
            onClick = {
                activity?.onBackPressed()
                biometricManager.setBiometric(false)
            })
    }

    @Composable
    private fun PreviewThis() {
        InitPage()
    }

    @Composable
    private fun InitPage() {

        Column {

            // The typed OTP lives only in this composition state, held with remember rather than
            // rememberSaveable, so it is not restored when the view is recreated. Both submit
            // paths read it directly.
            var text by remember { mutableStateOf("") }

            // This scrolling area takes all the height left after the divider and button box,
            // which keeps the Proceed button at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .background(colorResource(id = R.color.navy07)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                GetHeader()

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Text(
                        text = LocalizationKey.VerifyOtpDesc.translateOrEmpty(
                            "OTP (One-Time Password) has been sent to below channel. Please also check your junk/promotion mailbox."
                        ), style = MoveTypography.h6
                    )

                    Spacer(modifier = Modifier.height(32.dp))

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        Icon(
                            painter = painterResource(id = R.drawable.ic_check),
                            contentDescription = "tick",
                            modifier = Modifier.size(20.dp),
                            tint = colorResource(id = R.color.green04)
                        )

                        Spacer(modifier = Modifier.width(6.dp))

                        // Masked text is shown when any one of these four flags is set. The plain
                        // identifier appears only when all four are false.
                        if (viewModel.isAccountMerge || viewModel.isMaskedVerifyChannelText ||
                            biometricManager.isBiometric() || cwsSignInViewModel.isMaskingEnabled
                        ) {
                            Text(text = maskedVerifyChannelText, style = MoveTypography.h6)
                        } else {
                            Text(text = verifyChannelText, style = MoveTypography.h6)
                        }

                    }

                    Spacer(modifier = Modifier.height(45.dp))

                    Text(
                        text = LocalizationKey.VerifyOtpInputTitle.translateOrEmpty("OTP (One-Time Password)"),
                        style = MoveTypography.subBody,
                        color = colorResource(id = R.color.navy04)
                    )

                    Spacer(modifier = Modifier.height(5.dp))

                    // An empty string means no error. The same value drives both the field's error
                    // state and the caution row below it.
                    val errorMessage = viewModel.getErrorMessage().observeAsState("").value.orEmpty()

                    // The keyboard Go action submits only when isOtpLengthValid passes, which is
                    // the same check that enables the Proceed button.
                    MoveTextField(
                        value = text,
                        onValueChange = { str ->

                            if (str.length <= viewModel.otpLength) {
                                // An edit longer than otpLength or containing a non-digit is
                                // dropped and text stays unchanged. With otpLength 6, typing
                                // "1234567" or "12a" is ignored. An empty string counts as
                                // digits-only, so clearing the field is allowed, and every
                                // accepted edit clears the shown error.
                                if (TextUtils.isDigitsOnly(str)) {

                                    text = str
                                    viewModel.clearErrorMessage()

                                }
                            }

                        },
                        modifier = Modifier.fillMaxWidth(),
                        textStyle = MoveTypography.h3DemiBold.copy(letterSpacing = 20.sp),
                        isError = errorMessage.isNotEmpty(),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Go
                        ),
                        keyboardActions = KeyboardActions(onGo = {
                            if (viewModel.isOtpLengthValid(text)) {
                                // valid otp, submit
                                submitOtp(text)
                            }
                        }),
                        singleLine = true
                    )

                    Spacer(modifier = Modifier.height(20.dp))

                    if (errorMessage.isNotEmpty()) {

                        Row(
                            verticalAlignment = Alignment.Top
                        ) {

                            Icon(
                                painter = painterResource(id = R.drawable.ic_caution),
                                contentDescription = "error",
                                modifier = Modifier.size(16.dp),
                                tint = colorResource(id = R.color.coral01)
                            )

                            Spacer(modifier = Modifier.width(4.dp))

                            Text(
                                text = errorMessage,
                                style = MoveTypography.captionText,
                                color = colorResource(id = R.color.coral01)
                            )

                        }

                        Spacer(modifier = Modifier.height(20.dp))

                    }

                    Row {

                        // While shouldRegisterBiometric is true, a countdown replaces the resend
                        // link, so manual resend can only be reached in the other branch.
                        val shouldRegisterBiometric = viewModel.shouldRegisterBiometric

                        if (shouldRegisterBiometric) {

                            val secondsToDayText by viewModel.getCountDownString().observeAsState()

                            // The translated prefix is trimmed and then one space is appended, so
                            // exactly one space separates it from the countdown whatever spacing
                            // the translation carries.
                            Text(
                                text = "${
                                    LocalizationKey.VerifyOtpResendCountDown.translateOrEmpty("You may resend in ")?.trim()
                                } ",
                                modifier = Modifier.alignByBaseline(),
                                style = MoveTypography.h5
                            )

                            Text(
                                text = secondsToDayText ?: "",
                                style = MoveTypography.h5,
                                color = colorResource(id = R.color.green03)
                            )

                        } else {

                            MoveHtmlText(
                                modifier = Modifier.noRippleClickable(debounceClick {
                                    // A manual resend sends the same identifier, type and
                                    // converted date of birth as the automatic request in
                                    // onViewCreated, then runs the onResendOtp hook.
                                    viewModel.resendOtp(
                                        identifier,
                                        otpType,
                                        dobStatus,
                                        viewModel.isForgetPassword
                                    )

                                    onResendOtp()

                                }),
                                text = LocalizationKey.VerifyOtpResendOtp.translateOrEmpty(),
                                style = MoveTypography.subBody,
                                R.font.teldelor_optimized_demibold
                            )

                        }

                    }

                    // The body spacer and page end are open composables, so subclasses can change
                    // the gap and the footer below the resend row.
                    GetBodySpacer()

                    GetPageEnd()
                }

            }

            Divider(
                color = colorResource(id = R.color.navy06)
            )

            Box(
                modifier = Modifier
                    .background(Color.White)
                    .padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) {

                NewCTAPrimary(
                    modifier = Modifier.fillMaxWidth(),
                    text = LocalizationKey.VerifyOtpCTA.translateOrEmpty("Proceed"),
                    enabled = viewModel.isOtpLengthValid(text),
                    onClick = debounceClick {
                        // submitOtp only launches collection and returns at once. onProceed
                        // therefore runs right after the request starts, before any login result
                        // arrives; results reach subclasses through onOtpSucceeded and
                        // onOtpFailed.
                        submitOtp(text)

                        onProceed()
                    }
                )

            }

        }

    }

    @Composable
    open fun GetPageEnd() {
        // The customer-service block is left out in the forgot-password flow.
        if (viewModel.isForgetPassword.not()) {
            ContactCSView(
                LocalizationKey.TwoFactorAuthHelpText.translateOrEmpty(),
                LocalizationKey.AuthenticationCSEmail.translateOrEmpty(),
                LocalizationKey.AuthenticationCSPhone.translateOrEmpty()
            )
        }
    }

    @Composable
    open fun GetBodySpacer() {
        Spacer(modifier = Modifier.height(20.dp))
    }

    // endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A new ComposeView is built each time the view is created, and the composition it hosts
        // is what holds the typed OTP.
        return ComposeView(requireContext()).apply {

            setContent {

                MaterialTheme {
                    InitPage()
                }

            }


        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        super.onViewCreated(view, savedInstanceState)

        // Events are collected in the view lifecycle scope, so collection stops when the view is
        // destroyed and starts again with the next view. The collector is launched before the
        // automatic resend below.
        viewModel.eventFlow

            .onEach {
                when (it) {

                    is VerifyOTPViewModel.Event.DismissLoading -> {
                        progressDialogManager.dismiss()
                    }

                    is VerifyOTPViewModel.Event.ShowLoading -> {
                        progressDialogManager.show(childFragmentManager)
                    }

                    is VerifyOTPViewModel.Event.ShowOops -> {
                        // An error event also dismisses the progress dialog. Code 1071 gets no
                        // error dialog; any other code shows the throwable through
                        // errorDialogManager.
                        progressDialogManager.dismiss()

                        if (it.errorCode == 1071) {
                            // no error dialog for error code 1071
                        } else {
                            errorDialogManager.show(childFragmentManager, it.throwable)
                        }
                    }

                    is VerifyOTPViewModel.Event.ToNextPage -> {

                        // A ToNextPage event with a null request code is ignored, so no navigation
                        // happens.
                        it.requestCode?.let { requestCode ->
                            navigateToNextPage(requestCode)
                        }

                    }

                }
            }

            .launchIn(viewLifecycleOwner.lifecycleScope)

        // fire resend OTP
        viewModel.resendOtp(identifier, otpType, dobStatus, viewModel.isForgetPassword)

        // The OTP is requested on every onViewCreated, including when the view is recreated after
        // returning from the back stack. onViewReady runs right after that request is issued.
        onViewReady()

    }

    open fun onViewReady() {
    }

    open fun onResendOtp() {
    }

    /**
     * By default this navigates to the upgrade-password screen, passing the identifier and the
     * request code from the event.
     */
    open fun navigateToNextPage(requestCode: String) {
        findNavController().navigate(
            VerifyOTPFragmentDirections.actionToUpgradePasswordFragment(
                identifier, requestCode
            )
        )
    }

    /***
    OTP login succeeded
     ***/
    open fun onOtpSucceeded() {
    }

    /***
    OTP login failed
     ***/
    open fun onOtpFailed() {
    }

    /***
    error code of a failed OTP login
    ***/
    open fun onOtpErrorCode(errorCode: Int?) {
    }

    /**
     * Each call starts a new collection of the login flow in the view lifecycle scope, and earlier
     * collections are not cancelled, so repeated submits each forward their own states. Collection
     * stops when the view is destroyed.
     */
    open fun submitOtp(
        otp: String
    ) {

        loginWithOTP.loginWithOtp(
            otp,
            identifier,
            otpType
        )

            .onEach { state ->

                when (state) {

                    is UIState.Error -> {

                        // Overrides of onOtpErrorCode run before the view model receives the error
                        // state, and onOtpFailed runs after it.
                        onOtpErrorCode(state.errorCode)

                        viewModel.setOtpEvent(

                            UIState.Error(

                                state.errorCode,
                                state.exception

                            )

                        )

                        onOtpFailed()

                    }

                    is UIState.Loading -> {

                        viewModel.setOtpEvent(UIState.Loading())

                    }

                    is UIState.Success -> {

                        // Only the request code is passed on from the success data. If the data or
                        // the code is null, null is passed.
                        viewModel.setOtpEvent(UIState.Success(state.data?.requestCode))

                        onOtpSucceeded()

                    }

                }

            }

            .launchIn(viewLifecycleOwner.lifecycleScope)

    }

    open fun onProceed() {
    }

    @Inject
    lateinit var dateFormatter: DateFormatter

    /**
     * Expects day, month and year separated by slashes. Text that cannot be read makes parse
     * throw, and dobStatus catches that.
     */
    private fun formatDob(dob: String): String {

        val date = SimpleDateFormat("dd/MM/yyyy").parse(dob)
        // SimpleDateFormat.parse(String) either returns a Date or throws, so the non-null
        // assertion is not what fails here. The Date is then rendered by dateFormatter.
        return dateFormatter.formatIsoDate(date!!)

    }

    /**
     * Inserts the unmasked identifier into the channel's translated format using String.format.
     */
    open val verifyChannelText: String
        get() = when (otpType) {
            OtpType.TYPE_EMAIL -> String.format(
                LocalizationKey.AuthenticationEmailFormat.translateOrEmpty(
                    "Registered email address \n(user@mail.example)"
                ),
                identifier
            )

            OtpType.TYPE_PHONE -> String.format(
                LocalizationKey.AuthenticationPhoneFormat.translateOrEmpty(
                    "Registered phone number \n(852) 00000000"
                ),
                identifier
            )
        }

    private val maskedVerifyChannelText: String
        get() = when (otpType) {
            // Every character that has at least four characters before it and an @ somewhere after
            // it becomes "*". So "abcdefgh@host" becomes "abcd****@host", while "abcd@host" is
            // left unchanged.
            OtpType.TYPE_EMAIL -> String.format(
                LocalizationKey.AuthenticationEmailFormat.translateOrEmpty(
                    "Registered email address \n(user@mail.example)"
                ),
                identifier.replace("(?<=.{4}).(?=.*@)".toRegex(), "*")
            )

            // Every digit that has four digits directly before it and two digits directly after it
            // becomes "*". So "98765432" becomes "9876**32", and a run of six or fewer digits is
            // left unchanged.
            OtpType.TYPE_PHONE -> String.format(
                LocalizationKey.AuthenticationPhoneFormat.translateOrEmpty(
                    "Registered phone number \n(852) 00000000"
                ),
                identifier.replace("(?<=\\d{4})\\d(?=\\d{2})".toRegex(), "*")
            )
        }

    /**
     * An empty dob stays empty and a non-empty one is reformatted. Any failure in parsing or
     * formatting gives an empty string instead of an exception.
     */
    private val dobStatus: String
        get() {

            return try {

                val dob = dob
                if (dob.isNotEmpty()) {
                    formatDob(dob)
                } else {
                    dob
                }

            } catch (exception: Exception) {
                ""
            }

        }

}
