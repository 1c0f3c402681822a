/*
 * Adapts an OTP method choice screen for biometric sign-in, reading an isForCWS flag from its
 * navigation arguments. The header and the call-to-action are drawn in Compose. The button's click
 * runs navigateToVerify, which passes the chosen OTP type and the flag on to the biometric
 * verification screen. The back icon leaves the screen and then switches biometrics off through
 * biometricManager.
 */
package com.teldelor.newmove.sign_in.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class SignInBiometricOTPMethodFragment : Hilt_SignInBiometricOTPMethodFragment() {
    /**
     * This is parsed lazily from the fragment's argument Bundle, and a missing isForCWS key yields
     * true.
     */
    private val args: SignInBiometricOTPMethodFragmentArgs by navArgs()

    override fun navigateToVerify() {
        // While no OTP type is selected the value is null, so the click does not navigate.
        otpTypeOption.value?.let { otpType ->
            findNavController().navigate(
                SignInBiometricOTPMethodFragmentDirections.toSignInBiometricVerifyOTP(
                    otpType,
                    args.isForCWS
                )
            )
        }
    }

    // Outside the CWS flow the mobile option is always offered; inside it only for phone-based identifiers.
    override fun isMobileOptionVisible(): Boolean {
        return !args.isForCWS ||
            (args.isForCWS && biometricManager.getAuthIdentifierType() == OtpType.TYPE_PHONE.value)
    }

    @Composable
    override fun renderPageCta() {
        // The Box stacks the divider and the button at the top start, and the button's 16dp
        // padding sets it apart from the divider line.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.White),
            contentAlignment = Alignment.TopStart,
        ) {

            Divider(
                color = MoveColor.navy06
            )

            NewCTAPrimary(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                text = LocalizationKey.AuthenticationCTA.translateOrEmpty(),
                onClick = createSafeClick {
                    // This is the only caller of navigateToVerify shown here, so pressing the
                    // call-to-action is what starts verification.
                    navigateToVerify()
                },
            )
        }
    }

    @Composable
    override fun renderPageHeader() {
        // Back does two things in order: first the activity handles the back press, then
        // setBiometric(false) runs, so leaving this way also disables biometric sign-in.
        MoveHeader(
            title = LocalizationKey.AuthenticationTitle.translateOrEmpty("Authentication"),
            navIcon = NavIcon.BACK,
            onClick = {
                activity?.onBackPressed()
                biometricManager.setBiometric(false)
            },
        )
    }
}
