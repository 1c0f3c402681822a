package com.teldelor.newmove.account_merge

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

/** Account merge (job 57): a signed-in member confirms by OTP and the accounts are merged. */
@RunWith(RobolectricTestRunner::class)
class AccountMergeActivityTest {
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() { backend = AppHost.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() { AppHost.stopBackend() }
    }

    @Test
    fun aMemberMergesTheAccountAfterAnOtp() {
        AppUnderTest.signIn()
        val activity = AppHost.launch<AccountMergeActivity>(Intent(AppHost.app, AccountMergeActivity::class.java))
        AppUnderTest.click(activity, translateOrEmpty(LocalizationKey.AccountMergeInfoCTA))

        AppUnderTest.waitForDestination(activity, R.id.accountMergeVerifyOTPFragment)
        val state = backend.state()
        val otp = AppUnderTest.waitFor { state.otpSentTo("+85290000001") ?: state.otpSentTo("member@example.com") }
        AppHost.type(activity.window.decorView, otp)
        AppUnderTest.click(activity, translateOrEmpty(LocalizationKey.VerifyOtpCTA))
        AppUnderTest.waitForDestination(activity, R.id.accountMergeSuccessDialog)
    }
}
