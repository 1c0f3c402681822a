/*
 * Shows the confirmation screen for deleting an account, in Compose, and keeps all form state in
 * an activity-scoped AccountDeletionViewModel. The email and password fields write straight to
 * view model properties. The button and the keyboard Go action both call onContinueClicked, which
 * starts the deletion. The outcome does not come back from that call. It arrives on three view
 * model flows that onViewCreated starts collecting: loading shows or hides a progress dialog, a
 * generic error shows an error dialog, and success clears biometric bindings, flags the deletion
 * and requests a logout.
 */
package com.teldelor.newmove.delete_account

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.teldelor.move.R
import com.teldelor.newmove.biometric.BiometricManager
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveTextField
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.exception.GenericException
import com.teldelor.newmove.fragment.common_dialog.util.ErrorDialogManager
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager
import com.teldelor.newmove.tool.base.LogoutEventManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Supplies the base screen's title, content, CTA button, continue and back behaviour. The injected
 * managers are only touched from the flow observers and the logout path, after the view exists.
 */
@AndroidEntryPoint
class AccountDeletionConfirmFragment : Hilt_AccountDeletionConfirmFragment() {

    /**
     * This instance sends the logout request, while the account-deleted flag is set through the
     * LogoutEventManager type itself.
     */
    @Inject
    lateinit var logoutEventManager: LogoutEventManager

    @Inject
    lateinit var progressDialogManager: ProgressDialogManager

    @Inject
    lateinit var errorDialogManager: ErrorDialogManager

    /**
     * Used only after a successful deletion, to clear every bind identifier before logging out.
     */
    @Inject
    lateinit var biometricManager: BiometricManager

    /**
     * Scoped to the activity rather than this fragment, so the typed email, password and
     * visibility flag outlive this fragment instance.
     */
    private val viewModel: AccountDeletionViewModel by activityViewModels()

    override val titlePage: String
        get() = translateOrEmpty(LocalizationKey.AccountDeletionConfirmTitle, "Delete account")

    @Composable
    override fun ContentPage() {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = translateOrEmpty(LocalizationKey.AccountDeletionConfirmMessage1, "Are you sure you want to delete your account?"),
                style = MoveTypography.h1.copy(
                    fontWeight = FontWeight.Light,
                    fontSize = 24.sp,
                    lineHeight = 32.sp
                )
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = translateOrEmpty(
                    LocalizationKey.AccountDeletionConfirmMessage2,
                    "Enter your password to permanently delete your account."
                ),
                style = MoveTypography.h6.copy(lineHeight = 24.sp)
            )
            Spacer(modifier = Modifier.height(24.dp))

            // A known user email is used directly; otherwise the user has to type one in
            if (!viewModel.userEmail.isNullOrEmpty()) {
                // Runs on every recomposition of this block, so the view model's email stays equal
                // to the known userEmail even though no email field is shown.
                viewModel.email = viewModel.userEmail
            } else {
                EmailTextFieldComponents()
                Spacer(modifier = Modifier.height(32.dp))
            }

            PasswordTextFieldComponents()
        }
    }

    @Composable
    private fun EmailTextFieldComponents() {
        // Remembered so the same requester survives recomposition and stays attached to the same
        // field.
        val focusRequesterEmail = remember { FocusRequester() }
        Text(
            text = translateOrEmpty(LocalizationKey.AccountDeletionConfirmEmailLabel, "Email address"),
            color = MoveColor.navy04,
            style = MoveTypography.subBody
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(4.dp)
        )
        // A null email displays as an empty field. Each keystroke stores the text and also passes
        // it to onEmailChanged.
        MoveTextField(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequesterEmail),
            value = viewModel.email ?: "",
            onValueChanged = {
                viewModel.email = it
                viewModel.onEmailChanged(it)
            },
            isSingleLine = true,
            isError = viewModel.emailInvalid == true,
            hintTextStyle = MoveTypography.h6,
            keyboardOptions = KeyboardOptions.Default
                .copy(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            hintText = {
                Text(
                    text = translateOrEmpty(LocalizationKey.AccountDeletionConfirmEmailLabel, "Email address"),
                    color = MoveColor.navy03,
                    style = MoveTypography.h6
                )
            }
        )
        // Only an exact true shows the error; null and false both count as valid and hide it,
        // matching the field's isError flag.
        if (viewModel.emailInvalid == true)
            ErrorTextCompose(
                translateOrEmpty(
                    LocalizationKey.AccountDeletionConfirmEmailError,
                    "Invalid format (Eg. your@email.com)"
                )
            )
    }

    @Composable
    private fun PasswordTextFieldComponents() {
        val focusRequesterPassword = remember { FocusRequester() }
        Text(
            text = translateOrEmpty(LocalizationKey.AccountDeletionConfirmPasswordLabel, "Password"),
            color = MoveColor.navy04,
            style = MoveTypography.subBody
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(4.dp)
        )
        // A null password displays as empty.
        MoveTextField(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequesterPassword),
            value = viewModel.password ?: "",
            onValueChanged = {
                viewModel.password = it
                viewModel.passwordErrorMessage = null
            },
            isSingleLine = true,
            isError = !viewModel.passwordErrorMessage.isNullOrEmpty(),
            hintTextStyle = MoveTypography.h6,
            hintText = {
                Text(
                    text = translateOrEmpty(LocalizationKey.AccountDeletionConfirmPasswordLabel, "Password"),
                    color = MoveColor.navy03,
                    style = MoveTypography.h6
                )
            },
            trailingIcon = {
                Icon(
                    modifier = Modifier
                        .size(20.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false)
                        ) {
                            // Flips passwordVisible in the view model. getTrailingIcon and
                            // getVisualTransformation both read that flag, so the eye icon and the
                            // masking change together on the next recomposition.
                            viewModel.togglePasswordVisibility()
                        },
                    painter = painterResource(id = getTrailingIcon()),
                    contentDescription = "password visibility",
                    tint = MoveColor.navy01,
                )
            },
            visualTransformation = getVisualTransformation(),
            keyboardOptions = KeyboardOptions.Default
                .copy(keyboardType = KeyboardType.Password, imeAction = ImeAction.Go),
            keyboardActions = KeyboardActions(onGo = {
                if (viewModel.isCTAEnabled) {
                    onContinueClicked()
                }
            })
        )

        // A null message and an empty message both hide the error row. Only a non-empty string is
        // shown.
        if (viewModel.passwordErrorMessage != null && viewModel.passwordErrorMessage?.isNotEmpty() == true)
            ErrorTextCompose(viewModel.passwordErrorMessage.toString())
    }

    /**
     * Draws an 11dp gap, then a row with a 16dp caution icon and the message, both in coral.
     */
    @Composable
    private fun ErrorTextCompose(message: String) {
        Spacer(modifier = Modifier.height(11.dp))
        Row(verticalAlignment = Alignment.Top) {
            Icon(
                painter = painterResource(id = R.drawable.ic_caution),
                contentDescription = "error",
                modifier = Modifier.size(16.dp),
                tint = MoveColor.coral01
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = message,
                color = MoveColor.coral01,
                style = MoveTypography.captionTextDemiBold
            )
        }
    }

    /**
     * A null passwordVisible is treated like false: closed eye icon and masked text.
     */
    private fun getTrailingIcon(): Int =
        if (viewModel.passwordVisible == true) R.drawable.ic_eyeopen
        else R.drawable.ic_eyeclose

    /**
     * Returns VisualTransformation.None only when the flag is exactly true; otherwise characters
     * are masked.
     */
    private fun getVisualTransformation(): VisualTransformation =
        if (viewModel.passwordVisible == true) VisualTransformation.None
        else PasswordVisualTransformation()

    @Composable
    override fun CTAButton() {
        // Enabled state follows isCTAEnabled, the same flag that gates the keyboard Go action.
        NewCTAPrimary(
            modifier = Modifier.fillMaxWidth(),
            text = translateOrEmpty(LocalizationKey.AccountDeletionConfirmPopupCTA, "Delete account"),
            enabled = viewModel.isCTAEnabled,
            onClick = { onContinueClicked() }
        )
    }

    /**
     * Fires the deletion and then the analytics event. Nothing is returned here; success, loading
     * and errors are handled by the flow observers started in onViewCreated.
     */
    override fun onContinueClicked() {
        viewModel.deleteAccount()
        analyticsManager.trackAccountDeletionSecondCta()
    }

    /**
     * Starts the three observers before tracking the screen view. Each runs in its own coroutine
     * on the fragment's lifecycleScope and ends when that scope is cancelled.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        observeLoadingState()
        observeSuccessState()
        observeGenericErrorState()

        analyticsManager.trackAccountDeletionSecondScreen()
    }

    /**
     * Clears biometric bindings and marks the account as deleted before the logout request, so
     * both are already done when requestLogout runs with the current activity.
     */
    private fun logoutAfterDeletion() {
        biometricManager.clearAllBindIdentifiers()
        LogoutEventManager.setAccountDeleted(true)

        logoutEventManager.requestLogout(requireActivity())
    }

    private fun hideKeyboard(activity: Activity) {
        // The window token comes from whichever view currently has focus in the activity. If
        // nothing is focused, the keyboard is left alone.
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = activity.currentFocus
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Hides the keyboard before popping the back stack, while this screen's focused view still
     * exists.
     */
    override fun goBack() {
        hideKeyboard(requireActivity())
        findNavController().popBackStack()
    }

    private fun observeGenericErrorState() {
        lifecycleScope.launch {
            // Only true opens the error dialog. False or null do nothing, so this observer never
            // closes a dialog it opened.
            viewModel.genericErrorFlow.collect { hasError ->
                if (hasError == true) {
                    errorDialogManager.show(childFragmentManager, GenericException(""))
                }
            }
        }
    }

    private fun observeLoadingState() {
        lifecycleScope.launch {
            // Any value other than true, including null, dismisses the progress dialog. For
            // example, a sequence of true then false shows the dialog and then closes it.
            viewModel.loadingFlow.collect { isLoading ->
                if (isLoading == true) {
                    progressDialogManager.show(childFragmentManager)
                } else {
                    progressDialogManager.dismiss()
                }
            }
        }
    }

    private fun observeSuccessState() {
        lifecycleScope.launch {
            // A true value runs the logout sequence; false or null are ignored.
            viewModel.successFlow.collect { success ->
                if (success == true) {
                    logoutAfterDeletion()
                }
            }
        }
    }
}
