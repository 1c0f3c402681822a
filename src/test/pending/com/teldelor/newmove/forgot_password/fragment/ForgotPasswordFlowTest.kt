package com.teldelor.newmove.forgot_password.fragment

import com.teldelor.move.R
import backend.Backend
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.activity.TNCActivity
import com.teldelor.newmove.activity.WelcomeActivity
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Forgot password (job 10): from the sign-in screen, an e-mail OTP lets the member set a new password to sign in with. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordFlowTest {
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() { backend = AppHost.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() { AppHost.stopBackend() }
    }

    @Test
    fun aNewPasswordSetThroughAnEmailOtpSignsIn() {
        AppUnderTest.returningUser()
        val welcome = AppUnderTest.start(WelcomeActivity::class.java)
        AppUnderTest.click(welcome, translateOrEmpty(LocalizationKey.SignInForgotPassword))
        AppHost.type(welcome.window.decorView, "member@example.com")
        AppUnderTest.click(welcome, translateOrEmpty(LocalizationKey.ForgotPasswordDetailConfirm))

        AppUnderTest.waitForDestination(welcome, R.id.forgotPasswordVerifyOTPFragment)
        val otp = AppUnderTest.waitFor { backend.state().otpSentTo("member@example.com") }
        AppHost.type(welcome.window.decorView, otp)
        AppUnderTest.click(welcome, translateOrEmpty(LocalizationKey.VerifyOtpCTA))

        AppUnderTest.waitForDestination(welcome, R.id.upgradePasswordFragment)
        AppHost.type(welcome.window.decorView, "N3w-Passw0rd", "N3w-Passw0rd")
        AppUnderTest.click(welcome, translateOrEmpty(LocalizationKey.UpdatePasswordMainCTAButton))
        AppUnderTest.waitForDestination(welcome, R.id.forgetPasswordSuccessFragment)

        // The new password signs in (the sign-in screen of a fresh start).
        val again = AppUnderTest.start(WelcomeActivity::class.java)
        AppHost.type(again.window.decorView, "member@example.com", "N3w-Passw0rd")
        AppUnderTest.click(again, translateOrEmpty(LocalizationKey.SignInCTAText))
        val next = AppUnderTest.waitFor { AppHost.nextStarted() }
        assertEquals(TNCActivity::class.java.name, next.component?.className)
    }
}
