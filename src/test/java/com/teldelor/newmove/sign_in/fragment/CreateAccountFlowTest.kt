/*
 * Walks a new, non-customer member through registration on the welcome activity against the
 * class's backend. The test picks create account and the non-customer identity, then types an
 * e-mail and password and asks to verify the e-mail. It reads the OTP the backend recorded for
 * that address, types it, and waits for tracker set-up. Each step waits for its destination before
 * typing, since fields exist only on the shown screen.
 */
package com.teldelor.newmove.sign_in.fragment

import com.teldelor.move.R
import backend.Backend
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.activity.WelcomeActivity
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Create account: a new member registers with e-mail and password, confirms the e-mail by OTP and goes on to tracker set-up. */
@RunWith(RobolectricTestRunner::class)
class CreateAccountFlowTest {
    companion object {
        /**
         * Kept so the test can read the OTP from the backend's state.
         */
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() { backend = AppHost.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() { AppHost.stopBackend() }
    }

    @Test
    fun aNonCustomerRegistersAndVerifiesTheEmail() {
        AppUnderTest.returningUser()
        val welcome = AppUnderTest.start(WelcomeActivity::class.java)
        AppUnderTest.click(welcome, translateOrEmpty(LocalizationKey.SignInCreateAccountCTAText))
        AppUnderTest.click(welcome, translateOrEmpty(LocalizationKey.RegisterUserIdentityNonCustomer))

        AppUnderTest.waitForDestination(welcome, R.id.createAccountFragment)
        AppHost.type(welcome.window.decorView, "new.member@example.com", "Passw0rd-9")
        AppUnderTest.click(welcome, translateOrEmpty(LocalizationKey.CreateAccountVerifyEmail))

        AppUnderTest.waitForDestination(welcome, R.id.registerVerifyOTPFragment)
        // The OTP comes from the backend's record of what it sent; waitFor polls because the send
        // happens after the screen changes.
        val otp = AppUnderTest.waitFor { backend.state().otpSentTo("new.member@example.com") }
        // Typed into the OTP screen's fields, now the only input shown.
        AppHost.type(welcome.window.decorView, otp)
        AppUnderTest.click(welcome, translateOrEmpty(LocalizationKey.VerifyOtpCTA))
        AppUnderTest.waitForDestination(welcome, R.id.setupTrackerV2Fragment)
    }
}
