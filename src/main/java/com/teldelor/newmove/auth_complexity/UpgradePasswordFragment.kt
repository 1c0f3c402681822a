/*
 * Compose fragment that draws a password form from UpgradePasswordViewModel state and submits it
 * through a flow of UIState values. onCreateView tells the view model whether the old-password
 * field is in play. The page then collects the view model's flows for field enablement, rule
 * checks and the CTA. On submit, Loading shows a progress dialog, Success calls navigateNext and
 * Error navigates to an error dialog. The open members let subclasses change the header, tracking,
 * old-password display and next destination without touching the form.
 */
package com.teldelor.newmove.auth_complexity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teldelor.move.R
import com.teldelor.newmove.auth_complexity.compose.PasswordRequirementVerify
import com.teldelor.newmove.auth_complexity.view_model.UpgradePasswordViewModel
import com.teldelor.newmove.biometric.BiometricManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.MoveTextField
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Form for a new password: the old password (only where isShowOldPassword is true), the new one
 * with its rules, and its confirmation. Subclasses change the header, tracking and what follows a
 * successful submit.
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
open class UpgradePasswordFragment : Hilt_UpgradePasswordFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var biometricManager: BiometricManager

    @Inject
    lateinit var progressDialogManager: ProgressDialogManager

    /**
     * Supplies requestCode and identifier to the submit call. navArgs reads the bundle lazily, so
     * a missing argument fails at the first submit rather than when the fragment is created.
     */
    private val args: UpgradePasswordFragmentArgs by navArgs()

    /**
     * Scoped to this fragment; subclasses reach the same instance through this protected property.
     */
    protected val viewModel: UpgradePasswordViewModel by viewModels()

    /**
     * This one flag drives several choices: the view model's isChangePasswordFlow, whether the
     * old-password field is drawn, the new-password field's initial enabled state, and both
     * error-dialog arguments.
     */
    open fun isShowOldPassword(): Boolean = false

    open fun trackPageView() = analyticsManager.trackUpgradePasswordPage()

    /**
     * Empty here and called from onStop, so leaving the page is tracked only where a subclass
     * overrides this.
     */
    open fun trackPageExit() {}

    open fun onFormError() = analyticsManager.trackUpgradePasswordErrorMessage()

    open fun navigateNext() {
        findNavController().navigate(UpgradePasswordFragmentDirections.toUpgradePasswordSuccessFragment())
    }

    /**
     * Each click starts a new collection in the view lifecycle scope. That scope is cancelled with
     * the view, so a state emitted after the view is destroyed is not handled.
     */
    open fun submitPassword() {
        viewModel.submitPassword(args.requestCode, args.identifier)
            .onEach { state ->
                progressDialogManager.dismiss()
                // The dialog is dismissed before every state, so only Loading re-shows it. For
                // example, Loading then Error gives show, dismiss, then the error dialog with no
                // spinner left behind.
                when (state) {
                    is UIState.Loading -> progressDialogManager.show(childFragmentManager)
                    is UIState.Success -> navigateNext()
                    is UIState.Error -> {
                        // Error tracking runs before the navigation. Because the method is open,
                        // subclasses can report their own error event instead.
                        onFormError()
                        // isShowOldPassword sets both flags together: true gives isProfileEntry
                        // true with PROFILE, and false gives false with REGISTRATION.
                        findNavController().navigate(
                            UpgradePasswordFragmentDirections.toUpdatePasswordErrorDialog(
                                errorMessage = viewModel.toErrorMessage(state),
                                isProfileEntry = isShowOldPassword(),
                                entryPoint = if (isShowOldPassword()) UpgradePasswordErrorEntryPoint.PROFILE
                                else UpgradePasswordErrorEntryPoint.REGISTRATION
                            )
                        )
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Default header: a back icon that calls the activity's onBackPressed, under a localized title
     * with an English fallback. Subclasses override it to change either one.
     */
    @Composable
    open fun GetHeader() {
        MoveHeader(
            title = LocalizationKey.UpdatePasswordPageTitle.translateOrEmpty("Update password"),
            navIcon = NavIcon.BACK,
            onClick = { activity?.onBackPressed() }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set before the form's flows are collected, which read it.
        viewModel.isChangePasswordFlow = isShowOldPassword()
        // The fragment has no XML layout; its whole view is this ComposeView hosting the page.
        return ComposeView(requireContext()).apply {
            setContent { UpgradePasswordPage() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracked once the view exists, so it repeats whenever the view is recreated, for example
        // when this destination comes back from the back stack.
        trackPageView()
    }

    override fun onStop() {
        super.onStop()
        // This runs on every onStop, including when the app goes to the background, not only when
        // the user leaves the page.
        trackPageExit()
    }

    @Composable
    private fun UpgradePasswordPage() {
        // The outer column splits the screen. The scrolling form takes all remaining height
        // through weight(1f), which keeps the divider and CTA box pinned below it.
        Column {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .background(colorResource(R.color.navy07))
            ) {
                GetHeader()
                Column(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
                    if (isShowOldPassword()) {
                        PasswordField(
                            title = LocalizationKey.UpdatePasswordOldPasswordTitle.translateOrEmpty("Old password"),
                            value = viewModel.oldPassword,
                            onValueChange = { viewModel.oldPassword = it },
                            visible = viewModel.isOldPasswordVisible,
                            onToggleVisible = { viewModel.isOldPasswordVisible = !viewModel.isOldPasswordVisible },
                            enabled = true,
                            onFocus = {}
                        )
                        Spacer(Modifier.height(24.dp))
                    }
                    // Until the flow emits, the field's enabled state is the opposite of
                    // isShowOldPassword. With no old password it starts enabled; with one it
                    // starts disabled.
                    val newPasswordEnable = viewModel.newPasswordEnable.collectAsState(initial = !isShowOldPassword()).value
                    PasswordField(
                        title = LocalizationKey.UpdatePasswordNewPasswordTitle.translateOrEmpty("New password"),
                        value = viewModel.newPassword,
                        onValueChange = { viewModel.newPassword = it },
                        visible = viewModel.isNewPasswordVisible,
                        onToggleVisible = { viewModel.isNewPasswordVisible = !viewModel.isNewPasswordVisible },
                        enabled = newPasswordEnable,
                        onFocus = { viewModel.isNewPasswordDescShowing = it }
                    )
                    // The rule list shows only while the new-password field has focus, because
                    // that field's onFocus writes isNewPasswordDescShowing.
                    if (viewModel.isNewPasswordDescShowing) {
                        Spacer(Modifier.height(12.dp))
                        // An empty list is drawn until the checklist flow emits.
                        PasswordRequirementVerify(viewModel.passwordCheckList.collectAsState(initial = listOf()).value)
                    }
                    Spacer(Modifier.height(24.dp))
                    // The confirmation field starts disabled until confirmPasswordEnable emits.
                    val confirmPasswordEnable = viewModel.confirmPasswordEnable.collectAsState(initial = false).value
                    PasswordField(
                        title = LocalizationKey.UpdatePasswordConfirmPasswordTitle.translateOrEmpty("Confirm new password"),
                        value = viewModel.confirmPassword,
                        onValueChange = { viewModel.confirmPassword = it },
                        visible = viewModel.isConfirmPasswordVisible,
                        onToggleVisible = { viewModel.isConfirmPasswordVisible = !viewModel.isConfirmPasswordVisible },
                        enabled = confirmPasswordEnable,
                        onFocus = { viewModel.isConfirmPasswordDescShowing = it }
                    )
                    if (viewModel.isConfirmPasswordDescShowing) {
                        Spacer(Modifier.height(12.dp))
                        // checkIdentical starts as null, and null draws nothing. A non-null result
                        // is wrapped in a one-item list so the same requirement view can show it.
                        viewModel.checkIdentical.collectAsState(initial = null).value?.let {
                            PasswordRequirementVerify(listOf(it))
                        }
                    }
                }
            }
            Divider(color = colorResource(R.color.navy06))
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(16.dp)
            ) {
                // Disabled until ctaEnable emits true. The click calls the open submitPassword, so
                // a subclass override replaces the whole submit flow.
                NewCTAPrimary(
                    modifier = Modifier.fillMaxWidth(),
                    text = LocalizationKey.UpdatePasswordMainCTAButton.translateOrEmpty("Update password"),
                    enabled = viewModel.ctaEnable.collectAsState(initial = false).value,
                    onClick = { submitPassword() }
                )
            }
        }
    }

    /**
     * Shared label-and-field row. All of its state is hoisted: the caller passes the text, the
     * visibility flag, the enabled state and the callbacks.
     */
    @Composable
    private fun PasswordField(
        title: String,
        value: String,
        onValueChange: (String) -> Unit,
        visible: Boolean,
        onToggleVisible: () -> Unit,
        enabled: Boolean,
        onFocus: (Boolean) -> Unit
    ) {
        Text(text = title, style = MoveTypography.subBody, color = colorResource(R.color.navy04))
        // onFocusEvent reports isFocused on both gain and loss, so onFocus receives true and then
        // false. When visible is false, PasswordVisualTransformation masks only the display and
        // the value stays unchanged. The eye icon's clickable has no indication, so tapping it
        // shows no ripple.
        MoveTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusEvent { onFocus(it.isFocused) },
            enabled = enabled,
            visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            singleLine = true,
            trailingIcon = {
                Icon(
                    painter = painterResource(if (visible) R.drawable.ic_eyeopen else R.drawable.ic_eyeclose),
                    contentDescription = "password visibility",
                    modifier = Modifier
                        .size(20.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onToggleVisible
                        ),
                    tint = colorResource(R.color.navy01)
                )
            }
        )
    }
}
