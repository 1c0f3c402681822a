/*
 * Drives the password step of the account merge. submitPassword validates the view model's
 * confirmed password through the injected use case and reacts to each state it emits: on success
 * it moves to the one-time-code screen with that password, and on failure it opens an error
 * dialog. It also watches its back stack entry's saved state for an error code returned by the
 * update-password flow, and shows the old-password message for code 1044. Page view and page exit
 * are reported to the analytics manager.
 */
package com.teldelor.newmove.account_merge

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.teldelor.newmove.account_merge.use_case.ValidatePasswordUseCase
import com.teldelor.newmove.auth_complexity.UpgradePasswordFragmentDirections
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class AccountMergeChangePasswordFragment : Hilt_AccountMergeChangePasswordFragment() {

    @Inject
    lateinit var validatePasswordUseCase: ValidatePasswordUseCase

    companion object {}

    override fun trackPageView() {
        analyticsManager.trackUpgradePasswordAccountBinding()
    }

    override fun trackPageExit() {
        analyticsManager.trackUpgradePasswordCta()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation because the observer is tied to viewLifecycleOwner and
        // ends when the view does.
        registerUpdatePasswordErrorListener()
    }

    private fun registerUpdatePasswordErrorListener() {
        // Error code 1044 from the update password flow shows the old password error
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int?>("BINDING_UPDATE_PASSWORD_ERROR_KEY")
            ?.observe(viewLifecycleOwner) { errorResourceId: Int? ->
                if (errorResourceId == 1044) {
                    // Any other code, or null, is ignored.
                    navigateToErrorDialog(
                        LocalizationKey.ChangePWPageErrorEnterAnOldPW.translateOrEmpty()
                    )
                }
            }
    }

    private fun navigateToErrorDialog(errorMessage: String) {
        findNavController().navigate(
            UpgradePasswordFragmentDirections.toUpdatePasswordErrorDialog(
                errorMessage
            )
        )
    }

    override fun navigateNext() {
        findNavController().navigate(
            AccountMergeChangePasswordFragmentDirections.toAccountMergePasswordOtp(
                password = viewModel.confirmPassword
            )
        )
    }

    override fun submitPassword() {
        val flow = validatePasswordUseCase.validatePassword(viewModel.confirmPassword)
            .onEach { uiState ->
                progressDialogManager.dismiss()
                // The dialog is dismissed before every state is handled, so a dialog opened for
                // Loading closes when Success or Error arrives.
                when (uiState) {
                    is UIState.Loading -> {
                        progressDialogManager.show(childFragmentManager)
                    }

                    is UIState.Success -> {
                        navigateNext()
                    }

                    is UIState.Error -> {
                        val errorMessage = validatePasswordUseCase.getErrorMessage(uiState)
                        navigateToErrorDialog(errorMessage)
                    }
                }
            }
        // Collection is bound to the view lifecycle scope and stops when the view is destroyed.
        // Each call starts a new collection.
        flow.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
