/*
 * Supplies the forgot-password details to an OTP verification screen whose behaviour comes from
 * the generated Hilt base class. It reads the OTP type and identifier from navigation arguments,
 * with the identifier normalized on each read. It marks the view model as forget-password before
 * base view setup runs. When asked for the next page, it navigates to the upgrade-password
 * destination with the normalized identifier and the request code. Error code 1070 is handed back
 * to the previous screen before popping, and the remaining hooks only record analytics events.
 */
package com.teldelor.newmove.forgot_password.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.sign_in.use_case.IdentifierHandling
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ForgotPasswordVerifyOTPFragment : Hilt_ForgotPasswordVerifyOTPFragment() {
    /**
     * Parsed lazily from the fragment's arguments through
     * ForgotPasswordVerifyOTPFragmentArgs.fromBundle, so a missing or null required argument
     * throws on first access, not at creation.
     */
    val args: ForgotPasswordVerifyOTPFragmentArgs by navArgs()

    @Inject
    lateinit var identifierHandling: IdentifierHandling

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Composable
    override fun GetHeader() {
        MoveHeader(
            title = translateOrEmpty(LocalizationKey.VerifyAccountOtpTitle, "Verify account"),
            navIcon = NavIcon.BACK,
            onClick = createSafeClick {
                findNavController().navigateUp()
            }
        )
    }

    // Normalized on every read. The next screen receives this normalized form, not the raw
    // argument.
    override val identifier: String
        get() = identifierHandling.normalizeIdentifier(args.identifier)

    override val otpType: OtpType
        get() = args.otpType

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before calling super so that anything super reads while creating the view already
        // sees the forgot-password flag.
        viewModel.isForgetPassword = true
        super.onViewCreated(view, savedInstanceState)
    }

    override fun navigateToNextPage(requestCode: String) {
        // Only the identifier and request code go forward; the dob argument is parsed but not
        // passed on.
        val direction =
            ForgotPasswordVerifyOTPFragmentDirections.actionToUpgradePasswordFragment(
                identifier,
                requestCode
            )
        findNavController().navigate(direction)
    }

    override fun onOtpErrorCode(code: Int?) {
        when (code) {
            // The code is written into the previous entry's savedStateHandle before popping, while
            // that entry is still the previous one. If there is no previous entry, the safe calls
            // skip the write but the pop still runs. Any other code, including null, leaves the
            // screen in place.
            1070 -> {
                // pass error back to the previous screen
                findNavController().previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("FORGOT_PW_VERIFY_OTP_ERROR_KEY", 1070)
                findNavController().popBackStack()
            }
            else -> { /* noop */
            }
        }
    }

    /**
     * These three hooks only log analytics events; when they run is decided by the base screen.
     */
    override fun onViewReady() {
        analyticsManager.trackForgotPasswordOtp()
    }

    override fun onOtpSucceeded() {
        analyticsManager.trackForgotPasswordOtpVerified()
    }

    override fun onOtpFailed() {
        analyticsManager.trackForgotPasswordInvalidOtp()
    }
}
