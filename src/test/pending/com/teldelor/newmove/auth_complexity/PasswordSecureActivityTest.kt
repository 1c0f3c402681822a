package com.teldelor.newmove.auth_complexity

import android.content.Intent
import com.teldelor.move.R
import backend.Backend
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Password upgrade (job 14): a signed-in member confirms by e-mail OTP and sets a stronger password. */
@RunWith(RobolectricTestRunner::class)
class PasswordSecureActivityTest {
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() { backend = AppHost.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() { AppHost.stopBackend() }
    }

    @Test
    fun aMemberUpgradesThePasswordAfterAnEmailOtp() {
        AppUnderTest.signIn()
        val activity = AppHost.launch<PasswordSecureActivity>(Intent(AppHost.app, PasswordSecureActivity::class.java))
        AppUnderTest.click(activity, translateOrEmpty(LocalizationKey.PasswordSecureMainCTA))
        AppUnderTest.click(activity, translateOrEmpty(LocalizationKey.AuthenticationCTA))

        AppUnderTest.waitForDestination(activity, R.id.verifyOTPFragment)
        val otp = AppUnderTest.waitFor { backend.state().otpSentTo("member@example.com") }
        AppHost.type(activity.window.decorView, otp)
        AppUnderTest.click(activity, translateOrEmpty(LocalizationKey.VerifyOtpCTA))

        AppUnderTest.waitForDestination(activity, R.id.upgradePasswordFragment)
        AppHost.type(activity.window.decorView, "Str0nger-Pass", "Str0nger-Pass")
        AppUnderTest.click(activity, translateOrEmpty(LocalizationKey.UpdatePasswordMainCTAButton))
        AppUnderTest.waitForDestination(activity, R.id.upgradePasswordSuccessFragment)
    }
}
