/*
 * A fragment hosts a Compose sign-up screen that collects an email and a password, shows
 * validation errors and submits a registration. InitPage reads flows and fields from
 * CreateAccountViewModel and writes the typed email and password back into it. The Verify email
 * button, or the Go action on the password field while the button is enabled, calls verifyEmail.
 * For staff and agent accounts, verifyEmail first runs an email check, then calls
 * navigateToNextPage. That method collects the registerAccount flow, showing a progress dialog,
 * moving to OTP verification on success, or setting an inline email error or opening an error
 * dialog on failure.
 */
package com.teldelor.newmove.sign_in.fragment

import android.os.Bundle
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.teldelor.move.R
import com.teldelor.newmove.auth_complexity.compose.PasswordRequirementVerify
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.style.DottedLine
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.MoveHtmlText
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager
import com.teldelor.newmove.sign_in.dialog.MoveAccountType
import com.teldelor.newmove.sign_in.dialog.accountTypeFromBundle
import com.teldelor.newmove.sign_in.dialog.accountTypeToBundle
import com.teldelor.newmove.sign_in.fragment.viewmodel.CreateAccountViewModel
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt injects the two lateinit managers before the fragment's lifecycle callbacks run, so
 * onViewCreated and later code can use them without a check.
 */
@AndroidEntryPoint
class CreateAccountFragment : Hilt_CreateAccountFragment() {

    /**
     * One dialog manager serves every registration attempt; navigateToNextPage dismisses and
     * re-shows it on each emitted state.
     */
    @Inject
    lateinit var progressDialogManager: ProgressDialogManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * The view model is scoped to this fragment, so email, password and error fields survive
     * recomposition and configuration changes while the fragment lives.
     */
    private val viewModel: CreateAccountViewModel by viewModels()
    /**
     * Resolved once, at first access: the navigation argument wins and the view model's stored
     * type is only a fallback. A later change to the stored value is not seen here.
     */
    private val accountType by lazy { arguments?.accountTypeFromBundle() ?: viewModel.getAccountTypeStored() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole UI is Compose; no XML layout is inflated, and InitPage runs inside a Material
        // theme.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    InitPage()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fires each time the view is created, so returning to this screen from the back stack
        // logs the screen event again.
        analyticsManager.trackCreateAccountEmail()
    }

    /**
     * Starts a fresh collection of registerAccount in the view lifecycle scope for each call, so
     * collection stops when the view is destroyed.
     */
    private fun navigateToNextPage() {
        viewModel.registerAccount().onEach {
            // Dismissing before every state keeps at most one dialog up. Loading then re-shows it,
            // while Success and Error leave it closed before the next screen or error appears.
            progressDialogManager.dismiss()
            when(it) {
                is UIState.Loading<*> -> {
                    progressDialogManager.show(childFragmentManager)
                }
                is UIState.Success<*> -> {
                    navigateToVerifyOtp()
                }
                is UIState.Error<*> -> {
                    // Code 1067 shows the localized account-deletion message under the email
                    // field; InitPage shows it because emailErrorMessage is no longer empty.
                    if(it.errorCode == 1067) {
                        viewModel.emailErrorMessage = translateOrEmpty(
                            LocalizationKey.AccountDeletionCreateAccountErrorMessage,
                            "Contact our Customer Centre at xxxxxx@customer-centre.example for support"
                        )
                    }else if(it.errorCode == 1068) {
                        // Code 1068 picks the invalid-email text for the staff or agent account
                        // type, so the wording matches the resolved accountType.
                        viewModel.emailErrorMessage = translateOrEmpty(
                            if(accountType == MoveAccountType.MOVE_STAFF) {
                                LocalizationKey.MoveStaffInvalidEmailError
                            } else {
                                LocalizationKey.MoveAgentInvalidEmailError
                            },
                            ""
                        )
                    }else {
                        // Any other error code opens the error dialog, with text that the view
                        // model derives from the error state.
                        findNavController().navigate(
                            CreateAccountFragmentDirections.toCreateAccountErrorDialog(
                                errorMessage = viewModel.getErrorMessage(it)
                            )
                        )
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Logged right after collection starts, so every submit is tracked whatever the
        // registration result.
        analyticsManager.trackCreateAccountEmailCta()
    }

    private fun navigateToVerifyOtp() {
        // Moves to OTP verification by action id and passes the same account type on in the
        // arguments bundle.
        val destinationId = R.id.toRegisterVerifyOTPFragment
        findNavController().navigate(
            resId = destinationId,
            args = accountTypeToBundle(accountType)
        )
    }

    /**
     * Staff and agent accounts must pass isStaffAgentEmailValid before registering, and nothing is
     * submitted when it fails. All other account types submit straight away.
     */
    private fun verifyEmail() {
        if(accountType == MoveAccountType.MOVE_STAFF || accountType == MoveAccountType.MOVE_AGENT) {
            if(viewModel.isStaffAgentEmailValid(accountType))
                navigateToNextPage()
        }else {
            navigateToNextPage()
        }
    }

    @Composable
    private fun EmailErrorMessageCompose(errorMessage: String) {
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_caution),
                contentDescription = "caution",
                modifier = Modifier.size(16.dp),
                tint = MoveColor.coral01
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                modifier = Modifier,
                text = errorMessage,
                color = MoveColor.coral01,
                style = MoveTypography.captionText
            )
        }
    }

    @Composable
    private fun InitPage() {
        val focusManager = LocalFocusManager.current

        // Starts as false, so the button stays disabled until the view model emits its first
        // validity value.
        val ctaVerifyEnable by viewModel.ctaValid
            .collectAsState(initial = false)

        // Starts as true, so no invalid-email styling shows before the first emission.
        val emailValid by viewModel.getEmailValid()
            .collectAsState(initial = true)

        // Tracks focus so email errors are held back while the user is still typing in the field.
        var emailHasFocus by remember {
            mutableStateOf(false)
        }

        // Plain remember, so the show-password toggle resets to hidden if the activity is
        // recreated.
        var passwordVisible by remember { mutableStateOf(false) }

        Column(Modifier.fillMaxSize()) {

            val title = translateOrEmpty(LocalizationKey.CreateAccountTitle, "createAccountTitle")
            // The back icon defers to the activity's back handling and does not pop the navigation
            // controller directly.
            MoveHeader(
                title = title,
                navIcon = NavIcon.BACK,
                onClick = {
                    activity?.onBackPressed()
                }
            ) {}

            // weight(1f) gives this scrolling column all the height left between the header and
            // the bottom button box.
            Column(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(MoveColor.navy07)
                    .verticalScroll(rememberScrollState())
                    .padding(top = 32.dp, start = 16.dp, end = 16.dp, bottom = 16.dp),
            ) {
                // The label text depends on the resolved account type, so staff, agent and other
                // users may see different prompts.
                val display = viewModel.getEmailLabel(accountType)
                Text(
                    text = display,
                    style = MoveTypography.h3Light
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Blocked-domain error: shown only after leaving the field with a well-formed
                // address whose domain the view model reports as blocked. The message comes from
                // emailErrorMessage.
                val isError = !emailHasFocus && emailValid && viewModel.isBlockedDomain()
                // Malformed-address error: for example, typing "abc" and moving to the password
                // field gives unfocused, non-empty and invalid, so this is true and the field
                // turns coral.
                val staffAgentEmailError =
                    !emailHasFocus && viewModel.email.isNotEmpty() && !emailValid

                // Editing clears emailErrorMessage before storing the new text, so a server or
                // blocked-domain message disappears as soon as the user types.
                BasicTextField(
                    value = viewModel.email,
                    onValueChange = {
                        viewModel.emailErrorMessage = ""
                        viewModel.email = it
                    },
                    modifier = Modifier
                        .background(
                            color = if (!staffAgentEmailError && viewModel.emailErrorMessage.isEmpty())
                                MoveColor.green04
                            else
                                MoveColor.dark_1_coral, shape = DottedLine()
                        )
                        .onPreviewKeyEvent {
                            // Hardware Tab and Enter move focus to the password field and return
                            // true to consume the key, so neither key reaches this single-line
                            // field.
                            when (it.key) {
                                Key.Tab, Key.Enter -> {
                                    focusManager.moveFocus(FocusDirection.Down)
                                    true
                                }
                                else -> false
                            }
                        }
                        .onFocusChanged {
                            // Updated on every focus change, which recomputes isError and
                            // staffAgentEmailError when the user enters or leaves the field.
                            emailHasFocus = it.isFocused
                        },
                    textStyle = MoveTypography.h2DemiBold,
                    keyboardOptions = KeyboardOptions(
                        autoCorrect = false,
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onAny = {
                            focusManager.moveFocus(FocusDirection.Down)
                        }
                    ),
                    singleLine = true,
                    cursorBrush = SolidColor(colorResource(R.color.green03)),
                    decorationBox = { innerTextField ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Box(contentAlignment = Alignment.TopStart) {
                                // The placeholder is drawn only while the email is empty. It
                                // shares the Box with innerTextField, so the cursor overlays it.
                                if (viewModel.email.isEmpty()) {

                                    val text =
                                        translateOrEmpty(LocalizationKey.CreateAccountEmailPlaceholder)

                                    Text(
                                        modifier = Modifier.widthIn(min = 250.dp),
                                        text = text,
                                        color = MoveColor.navy05,
                                        style = MoveTypography.h3Light
                                    )
                                }
                                innerTextField()
                            }
                        }
                    },
                )

                // Uses the view model's validity flow together with the unfocused and non-empty
                // conditions above, not emailErrorMessage.
                if (staffAgentEmailError) {
                    EmailErrorMessageCompose(
                        errorMessage = translateOrEmpty(
                            LocalizationKey.SignUpInvalidEmail,
                            "Hmm... this doesn’t look like an email address Please try again."
                        )
                    )
                }

                // Can appear together with the malformed-address row, because the two conditions
                // are checked on their own and each adds a row.
                if (viewModel.emailErrorMessage.isNotEmpty() || isError) {
                    EmailErrorMessageCompose(
                        errorMessage = viewModel.emailErrorMessage
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = translateOrEmpty(
                        LocalizationKey.CreateAccountPasswordTitle,
                        "Please set your password"
                    ),
                    style = MoveTypography.h3Light
                )
                Spacer(modifier = Modifier.height(6.dp))

                // Password edits go straight to the view model. The Go action submits only when
                // ctaVerifyEnable is true, matching the button's enabled state.
                BasicTextField(
                    value = viewModel.password,
                    onValueChange = {
                        viewModel.password = it
                    },
                    modifier = Modifier.background(color = MoveColor.green04, shape = DottedLine()),
                    textStyle = MoveTypography.h2DemiBold,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Go
                    ),
                    keyboardActions = KeyboardActions(
                        onAny = {
                            if(ctaVerifyEnable)
                                verifyEmail()
                        }
                    ),
                    singleLine = true,
                    visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                    cursorBrush = SolidColor(colorResource(R.color.green03)),
                    decorationBox = { innerTextField ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The placeholder shows only while the password is empty, in the same
                            // Box as the input, so the two overlap in place.
                            Box(contentAlignment = Alignment.TopStart) {
                                if (viewModel.password.isEmpty()) {
                                    val text =
                                        translateOrEmpty(LocalizationKey.CreateAccountPasswordPlaceholder)
                                    Text(
                                        modifier = Modifier.widthIn(min = 150.dp),
                                        text = text,
                                        color = MoveColor.navy05,
                                        style = MoveTypography.h3Light,
                                    )
                                }
                                innerTextField()
                            }

                            Spacer(modifier = Modifier.width(10.dp))

                            // Remembered so the click source stays stable across recompositions of
                            // the decoration box.
                            val interactionSource = remember { MutableInteractionSource() }
                            Icon(
                                painter = painterResource(id = if (passwordVisible) R.drawable.ic_eyeopen else R.drawable.ic_eyeclose),
                                contentDescription = "password visibility",
                                modifier = Modifier
                                    .size(20.dp)
                                    .clickable(
                                        interactionSource = interactionSource,
                                        indication = ripple(bounded = false)
                                    ) {
                                        // Flipping this swaps the field between masked and plain
                                        // text and switches the eye icon on the next
                                        // recomposition.
                                        passwordVisible = !passwordVisible
                                    },
                                tint = MoveColor.navy01
                            )
                        }
                    }
                )

                // The requirement checklist appears only once something is typed. Its flow is
                // collected only while this branch is composed.
                if (viewModel.password.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(18.dp))

                    val passwordCheckList by viewModel.getPasswordCheckList()
                        .collectAsState(initial = emptyList())

                    PasswordRequirementVerify(requirement = passwordCheckList)
                }

                // The weighted spacer pushes the terms notice toward the bottom when the form is
                // short, and heightIn keeps at least a 20dp gap.
                Spacer(modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 20.dp))

                Row(verticalAlignment = Alignment.Top) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_information),
                        contentDescription = "info",
                        modifier = Modifier.size(20.dp),
                        tint = MoveColor.navy05
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    MoveHtmlText(
                        text = translateOrEmpty(
                            LocalizationKey.CreateAccountTermsOfUse,
                            "By clicking “Verify email”, I agree to the Terms of Use"
                        ),
                        style = MoveTypography.subBody
                    )
                }

            }

            Divider(
                color = MoveColor.navy06
            )

            // This bar sits outside the scrolling column, so the submit button stays visible
            // however long the form grows.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(16.dp)
            ) {
                // The button's enabled state comes from ctaValid. Its click is wrapped by
                // createSafeClick before calling verifyEmail.
                NewCTAPrimary(
                    modifier = Modifier.fillMaxWidth(),
                    text = translateOrEmpty(
                        LocalizationKey.CreateAccountVerifyEmail,
                        "Verify email"
                    ),
                    enabled = ctaVerifyEnable,
                    onClick = createSafeClick {
                        verifyEmail()
                    }
                )
            }
        }
    }
}
