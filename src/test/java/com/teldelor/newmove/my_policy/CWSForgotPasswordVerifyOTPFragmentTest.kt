/*
 * Tests the servicing password reset from the My Policies tab against a backend started once for
 * the class. The path runs from forgot password, through an e-mail OTP, to new password and
 * success. It then signs in again on the servicing sign-in with the new password. Each step waits
 * for the next tab fragment before acting, and codes are read from the backend's record of OTPs it
 * sent.
 */
package com.teldelor.newmove.my_policy

import backend.Backend
import com.teldelor.move.R
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.widget.navigation.MoveBottomNavigator
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Policy servicing forgotten password: from the servicing sign-in, an e-mail OTP sets a new password. */
@RunWith(RobolectricTestRunner::class)
class CWSForgotPasswordVerifyOTPFragmentTest {
    companion object {
        /**
         * Read to fetch the OTP the backend recorded as sent to the member's e-mail.
         */
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic fun up() { backend = AppHost.startBackend() }
        @AfterClass @JvmStatic fun down() { AppHost.stopBackend() }
    }

    @Test
    fun passwordResetThroughAnEmailOtpSignsInToServicing() {
        // Signs in as the PH seed member; with no servicing session yet, the My Policies tab opens
        // on the servicing sign-in.
        val main = AppHost.signInToMain("ph.member@example.com")
        main.findViewById<MoveBottomNavigator>(R.id.bottomNavigationView).selectTab(R.id.my_policies)
        AppHost.settle()
        AppUnderTest.click(main, translateOrEmpty(LocalizationKey.SignInForgotPassword, "Forgot password?"))
        // Chooses e-mail as the way to receive the OTP, so the code goes to the address typed
        // below.
        AppUnderTest.click(main, LocalizationKey.ForgotPasswordOptionEmail.translateOrEmpty())
        AppUnderTest.click(main, LocalizationKey.ForgotPasswordNext.translateOrEmpty())
        AppHost.type(AppHost.tabFragment(main).requireView(), "ph.member@example.com")
        AppUnderTest.click(main, translateOrEmpty(LocalizationKey.ForgotPasswordDetailConfirm, "Confirm"))

        val verify = AppUnderTest.waitFor { AppHost.tabFragment(main) as? CWSForgotPasswordVerifyOTPFragment }
        // Polls until the backend has recorded an OTP for the address, then types that code.
        AppHost.type(verify.requireView(), AppUnderTest.waitFor { backend.state().otpSentTo("ph.member@example.com") })
        AppUnderTest.click(main, LocalizationKey.VerifyOtpCTA.translateOrEmpty())
        val upgrade = AppUnderTest.waitFor { AppHost.tabFragment(main) as? CWSUpgradePasswordFragment }
        AppHost.type(upgrade.requireView(), "N3w-Passw0rd") // the confirmation opens once the new password is valid
        // Fills the new-password field and its confirmation with the same value.
        AppHost.type(upgrade.requireView(), "N3w-Passw0rd", "N3w-Passw0rd")
        AppUnderTest.click(main, LocalizationKey.UpdatePasswordMainCTAButton.translateOrEmpty())
        AppUnderTest.waitFor { AppHost.tabFragment(main) as? CWSForgotPasswordSuccessFragment }
        AppUnderTest.click(main, LocalizationKey.UpdatePasswordSuccessCTAButton.translateOrEmpty())

        // Back on the servicing sign-in, the new password signs in.
        val signIn = AppUnderTest.waitFor { AppHost.tabFragment(main) as? CWSSignInFragment }
        // The new password is entered into the sign-in's two fields together with the identifier.
        AppHost.type(signIn.requireView(), "ph.member@example.com", "N3w-Passw0rd")
        AppUnderTest.click(main, translateOrEmpty(LocalizationKey.SignInCTAText, "Sign in"))
        // Reaching the OTP method page shows that the new password was accepted.
        AppUnderTest.waitFor { AppHost.tabFragment(main) as? CWSOTPMethodFragment }
    }
}
