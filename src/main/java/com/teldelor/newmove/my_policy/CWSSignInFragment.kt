/*
 * Renders the servicing sign-in form in Compose and runs the sign-in flow from its button. The
 * text fields read and write email and password on the activity-scoped CWSSignInViewModel, and the
 * button follows the view model's ctaEnabled flow. signIn clears the old error and then collects
 * signInFlow on the view lifecycle scope: it shows the progress dialog while loading, and
 * dismisses it on success or on error.
 */
package com.teldelor.newmove.my_policy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.teldelor.newmove.biometric.BiometricManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.fragment.common_dialog.util.ProgressDialogManager
import com.teldelor.newmove.my_policy.viewmodel.CWSSignInViewModel
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.FAQUtils
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * My Policies servicing (CWS) sign-in: email or phone and password; a successful sign-in keeps the
 * access in the activity's view model and goes on to the OTP method screen, whose verify step stores
 * the DSA session; an error shows its message under the fields.
 */
@AndroidEntryPoint
class CWSSignInFragment : Hilt_CWSSignInFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var biometricManager: BiometricManager

    @Inject
    lateinit var faqUtils: FAQUtils

    @Inject
    lateinit var progressDialogManager: ProgressDialogManager

    /**
     * Activity scoped, so the typed values and the error text outlive this fragment's view until
     * clearInputs runs or the activity ends.
     */
    private val viewModel: CWSSignInViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // The button starts disabled until the flow delivers its first value.
                val ctaEnabled by viewModel.ctaEnabled.collectAsState(initial = false)
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(text = translateOrEmpty(LocalizationKey.SignInPageTitle, "Sign in"))
                    OutlinedTextField(
                        value = viewModel.email,
                        onValueChange = { viewModel.email = it },
                        placeholder = { renderEmailHint() },
                        modifier = Modifier.fillMaxWidth(),
                    )
                    OutlinedTextField(
                        value = viewModel.password,
                        onValueChange = { viewModel.password = it },
                        placeholder = { renderPasswordHint() },
                        visualTransformation = if (viewModel.isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                        modifier = Modifier.fillMaxWidth(),
                    )
                    // An empty message means there is no error, so no line is drawn.
                    if (viewModel.errorMessage.isNotEmpty()) {
                        Text(text = viewModel.errorMessage, color = MoveColor.coral01)
                    }
                    NewCTAPrimary(
                        modifier = Modifier.fillMaxWidth(),
                        text = translateOrEmpty(LocalizationKey.SignInCTAText, "Sign in"),
                        enabled = ctaEnabled,
                        onClick = ::signIn,
                    )
                    TextButton(onClick = ::forgotPassword) {
                        Text(text = translateOrEmpty(LocalizationKey.SignInForgotPassword, "Forgot password?"))
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.trackMyPoliciesSignInPage()
    }

    private fun signIn() {
        analyticsManager.trackSignInMyPolicies()
        // Clears the previous error first, so a retry starts without the old message.
        viewModel.errorMessage = ""
        // Collection is tied to the view lifecycle, so leaving the screen cancels it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.signInFlow().collect { state ->
                when (state) {
                    is UIState.Loading -> progressDialogManager.show(childFragmentManager)
                    is UIState.Success -> {
                        progressDialogManager.dismiss()
                        // Inputs are cleared before leaving, so coming back to this screen shows
                        // an empty form.
                        viewModel.clearInputs()
                        findNavController().navigate(CWSSignInFragmentDirections.toServicingOTPMethod())
                    }
                    is UIState.Error -> {
                        progressDialogManager.dismiss()
                        // The view model turns the error code into the message drawn under the
                        // fields.
                        viewModel.setError(state.errorCode)
                    }
                }
            }
        }
    }

    private fun forgotPassword() {
        analyticsManager.trackMyPoliciesForgotPassword()
        // Tracked before navigating, in the same way as the sign-in tap.
        findNavController().navigate(CWSSignInFragmentDirections.toForgotPassword())
    }
}
