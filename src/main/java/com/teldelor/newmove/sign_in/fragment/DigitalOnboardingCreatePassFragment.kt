/*
 * Runs the password-creation step of digital onboarding as a Compose screen inside a fragment. The
 * user types a password, sees requirement checks while the field has focus, and submits once the
 * view model's continue flow allows it. Submitting copies the access token and agent id held by an
 * activity-scoped shared view model into this screen's view model, then submits them with the
 * identifier and request code taken from the fragment arguments. Three collectors started in
 * onViewCreated turn the view model's loading, error and success flows into a progress dialog, an
 * error dialog, and on success a save, a reset and navigation to the next screen. When the error
 * dialog is dismissed, its callback clears the error.
 */
package com.teldelor.newmove.sign_in.fragment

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
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.teldelor.move.R
import com.teldelor.newmove.auth_complexity.UpgradePasswordErrorDialog
import com.teldelor.newmove.auth_complexity.compose.PasswordRequirementVerify
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.MoveTextField
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager
import com.teldelor.newmove.sign_in.fragment.viewmodel.DigitalOnboardShareVM
import com.teldelor.newmove.sign_in.fragment.viewmodel.DigitalOnboardingCreatePassVM
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implements the error dialog's Callback so that onErrorDismissed can clear the view model's error
 * after the user closes the dialog.
 */
@AndroidEntryPoint
class DigitalOnboardingCreatePassFragment :
    Hilt_DigitalOnboardingCreatePassFragment(),
    UpgradePasswordErrorDialog.Callback {
    /**
     * Shown and dismissed against childFragmentManager by the loading collector.
     */
    @Inject
    lateinit var progressDialogManager: ProgressDialogManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Scoped to this fragment, so its password, visibility, session and flows belong to this
     * screen alone.
     */
    private val viewModel: DigitalOnboardingCreatePassVM by viewModels<DigitalOnboardingCreatePassVM>()

    /**
     * Fetched from the activity's ViewModelProvider, so every fragment of the same activity gets
     * the same instance. It is lazy because requireActivity throws before the fragment is
     * attached.
     */
    private val digitalOnboardVm: DigitalOnboardShareVM by lazy {
        ViewModelProvider(requireActivity())[DigitalOnboardShareVM::class.java]
    }

    /**
     * Identifier and request code passed in the fragment arguments
     **/
    private val identifier: String by lazy {
        // A missing bundle or key yields an empty string. That value is still displayed through
        // normalizePhone and passed to submitPassword.
        arguments?.getString("DIGITAL_ONBOARDING_IDENTIFIER").orEmpty()
    }
    /**
     * Same fallback as identifier: an absent argument becomes an empty string sent with the
     * submission.
     */
    private val requestCode: String by lazy {
        arguments?.getString("DIGITAL_ONBOARDING_REQUEST_CODE").orEmpty()
    }

    /**
     * The getter is evaluated on every read inside composition, so the icon follows
     * passwordVisible at each recomposition. A null value counts as hidden.
     */
    private val trailingIcon: Int
        get() = if (viewModel.passwordVisible == true) {
            R.drawable.ic_eyeopen
        } else {
            R.drawable.ic_eyeclose
        }

    /**
     * Only passwordVisible == true shows plain text. False or null masks the characters, with a
     * new PasswordVisualTransformation on each read.
     */
    private val visualTransformation: VisualTransformation
        get() = if (viewModel.passwordVisible == true) {
            VisualTransformation.None
        } else {
            PasswordVisualTransformation()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each collector runs in the view's lifecycleScope, so it stops when the view is
        // destroyed and starts again with the next view.
        observerLoadingState()
        observerErrorMessage()
        observerSuccessState()

        // Runs every time a new view is created, not once per fragment instance.
        analyticsManager.trackDigitalOnboardingPasswordCreated()
    }

    private fun observerLoadingState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Every value is handled: true shows the progress dialog, while false or null
            // dismisses it.
            viewModel.loadingStateFlow.collect { isLoading ->
                if (isLoading == true) {
                    progressDialogManager.show(childFragmentManager)
                } else {
                    progressDialogManager.dismiss()
                }
            }
        }
    }

    /**
     * show the error message dialog
     */
    private fun observerErrorMessage() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A null message means no error and is skipped. Only a non-null text opens a dialog.
            viewModel.errorMessageFlow.collectLatest { errorMessage ->
                Timber.d("observerErrorMessage: $errorMessage")
                errorMessage?.let { showErrorDialog(it) }
            }
        }
    }

    /**
     * Observe the success state, if success, navigate to next page
     * 1. persist session in the shared view model
     * 2. reset session from this page
     * 3. next page navigation
     */
    private fun observerSuccessState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only true acts; false and null are ignored. Bio data is saved in the shared view
            // model before this screen's session is reset and before navigation leaves the screen.
            viewModel.successFlow.collect { isSucceed ->
                if (isSucceed == true) {
                    digitalOnboardVm.saveUserBioData()
                    viewModel.resetSession()
                    findNavController().navigate(DigitalOnboardingCreatePassFragmentDirections.toCreateAccountSuccessFragment())
                }
            }
        }
    }

    private fun prepareCreatePass() {
        // get access token and user data from digitalOnboardViewModel
        val tokenString = digitalOnboardVm.getTempUserData().first?.accessToken
        val agentId = digitalOnboardVm.getTempUserData().second?.id

        // store session to DigitalOnboardingCreatePassVM
        viewModel.storeSession(agentId, tokenString)

        // storeSession runs first, so the agent id and token are stored before the submission
        // starts.
        viewModel.submitPassword(identifier, requestCode)

        // Tracked on every submit attempt, whatever the result.
        analyticsManager.trackDigitalOnboardingPassword()
    }

    private fun showErrorDialog(errorMessage: String) {
        // Each error creates a new dialog instance, tagged with the dialog class's simple name.
        val dialog = UpgradePasswordErrorDialog.newInstance(errorMessage)
        dialog.show(childFragmentManager, UpgradePasswordErrorDialog::class.java.simpleName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole UI is built in Compose on a new ComposeView each time the view is created;
        // there is no XML layout.
        return ComposeView(requireContext()).apply {
            setContent {
                DigitalOnboardingCreatePassPage()
            }
        }
    }

    override fun onErrorDismissed() {
        // Called through the dialog's Callback once it is dismissed.
        viewModel.clearErrorMessage()
    }

    @Composable
    private fun DigitalOnboardingCreatePassPage() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives this scrolling column all the height the footer leaves free. The
            // body therefore scrolls while the Continue button stays pinned below it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .background(colorResource(R.color.navy07))
            ) {
                HeaderPage()
                BodyPage()
            }
            FooterPage()
        }
    }

    @Composable
    fun HeaderPage() {
        MoveHeader(
            title = translateOrEmpty(LocalizationKey.DigitalOnboardingCreatePasswordTitle, "Create password"),
            navIcon = NavIcon.BACK,
            onClick = createSafeClick {
                // Back simply delegates to the activity's back handling, so nothing from this
                // screen is submitted or saved.
                activity?.onBackPressed()
            }
        ) {}
    }

    @Composable
    private fun BodyPage() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(18.dp)
            )
            Text(
                text = translateOrEmpty(LocalizationKey.DigitalOnboardingCreatePasswordDescription, "Set up a password for your Exampleco account"),
                style = MoveTypography.h1.copy(fontSize = 16.sp, lineHeight = 24.sp)
            )
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(24.dp)
            )
            Text(
                text = translateOrEmpty(LocalizationKey.DigitalOnboardingTeldelorIdLabel, "Your Exampleco ID"),
                style = MoveTypography.h1.copy(color = MoveColor.navy04, fontSize = 16.sp, lineHeight = 24.sp)
            )
            // Shows the identifier from the arguments after normalizePhone. With a missing
            // argument, an empty identifier is normalized.
            Text(
                text = viewModel.normalizePhone(identifier),
                style = MoveTypography.h1.copy(fontSize = 16.sp, lineHeight = 24.sp),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp, bottom = 4.dp)
            )
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(40.dp)
            )
            PasswordTextFiledComponents()
            InterpretationView()
        }
    }

    @Composable
    private fun PasswordTextFiledComponents() {
        val focusRequester = remember { FocusRequester() }
        // Starts as false, so both the Go key and the footer button stay disabled until
        // enableContinueCTA emits.
        val continueEnabled = viewModel.enableContinueCTA().collectAsState(initial = false).value
        Text(
            text = translateOrEmpty(LocalizationKey.DigitalOnboardingUpdatePasswordLabel, "Password"),
            style = MoveTypography.subBody,
            color = MoveColor.navy04
        )
        // The field holds no state of its own. It reads viewModel.password, with null shown as
        // empty, and writes every edit straight back. Focus changes drive interpretationShown.
        MoveTextField(
            value = viewModel.password.orEmpty(),
            onValueChange = { viewModel.password = it },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Go
            ),
            keyboardActions = KeyboardActions(
                onGo = {
                    if (continueEnabled) {
                        // The Go key submits under the same continueEnabled condition as the
                        // footer button, so the keyboard cannot bypass the disabled button.
                        prepareCreatePass()
                    }
                }
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp)
                .focusRequester(focusRequester)
                .onFocusEvent { viewModel.interpretationShown = it.isFocused },
            visualTransformation = visualTransformation,
            placeholder = {},
            trailingIcon = {
                Icon(
                    painter = painterResource(trailingIcon),
                    contentDescription = "password visibility",
                    modifier = Modifier
                        .size(20.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false),
                            onClick = { viewModel.togglePasswordVisible() }
                        ),
                    tint = MoveColor.navy01
                )
            },
            singleLine = true,
            textStyle = MoveTypography.h6
        )
    }

    @Composable
    private fun InterpretationView() {
        // Starts with an empty list until the checklist flow emits.
        val passwordValidChecks = viewModel.passwordChecklist.collectAsState(initial = listOf())
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(22.dp)
        )
        // The requirement checks appear only while the password field has focus, set by
        // onFocusEvent. A null value counts as hidden, but the spacer above keeps its space either
        // way.
        if (viewModel.interpretationShown == true) {
            PasswordRequirementVerify(passwordValidChecks.value)
        }
    }

    @Composable
    private fun FooterPage() {
        // Collected separately from the copy in PasswordTextFiledComponents, with the same false
        // start, so the button is disabled until the first emission.
        val continueEnabled = viewModel.enableContinueCTA().collectAsState(initial = false).value
        Divider(color = MoveColor.navy06)
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(16.dp)
        ) {
            // The button is the second path into prepareCreatePass, gated by the same flow as the
            // Go key.
            NewCTAPrimary(
                text = translateOrEmpty(LocalizationKey.DigitalOnboardingCreatePasswordCTA, "Continue"),
                modifier = Modifier.fillMaxWidth(),
                enabled = continueEnabled,
                onClick = createSafeClick { prepareCreatePass() }
            )
        }
    }
}
