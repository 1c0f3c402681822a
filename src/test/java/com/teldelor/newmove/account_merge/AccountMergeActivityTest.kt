package com.teldelor.newmove.account_merge

import android.content.Intent
import com.teldelor.move.R
import com.teldelor.newmove.AppGraph
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Account merge: a member with an unbound servicing account confirms by OTP and the accounts are merged. */
@RunWith(RobolectricTestRunner::class)
class AccountMergeActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun keystore() = AppGraph.deviceKeystore()
    }

    private lateinit var graph: AppGraph

    @After
    fun stop() = graph.stop()

    /** The merge as the dashboard starts it, through the OTP to the servicing account's mobile. */
    private fun mergeAfterOtp(passwordResetRequired: Boolean): AccountMergeActivity {
        // The member's user data, as the dashboard loads it, holds the binding still to be made.
        graph = AppGraph(user = mapOf("cwsBindingDetail" to mapOf(
            "mobile" to "+85290000001", "isBound" to false, "isPasswordResetRequired" to passwordResetRequired
        ))).signIn().apply { call { moveServiceManager.fetchUserOverall() } }
        val activity = AppHost.launch<AccountMergeActivity>(Intent(AppHost.app, AccountMergeActivity::class.java))
        AppUnderTest.click(activity, translateOrEmpty(LocalizationKey.AccountMergeInfoCTA))

        AppUnderTest.waitForDestination(activity, R.id.accountMergeVerifyOTPFragment)
        enterOtp(activity)
        return activity
    }

    private fun enterOtp(activity: AccountMergeActivity) {
        val otp = AppUnderTest.waitFor { graph.backend.state().otpSentTo("+85290000001") }
        AppHost.type(activity.window.decorView, otp)
        AppUnderTest.click(activity, translateOrEmpty(LocalizationKey.VerifyOtpCTA))
    }

    @Test
    fun aMemberMergesTheAccountAfterAnOtp() {
        val activity = mergeAfterOtp(passwordResetRequired = false)

        AppUnderTest.waitForDestination(activity, R.id.accountMergeSuccessDialog)
        // The member's servicing account is bound now.
        graph.call { graph.moveServiceManager.fetchUserOverall() }
        assertEquals(true, graph.appCache.accountMerge?.isBound)
    }

    @Test
    fun aMemberWhoseServicingAccountNeedsAPasswordResetSetsANewOneAfterASecondOtp() {
        val activity = mergeAfterOtp(passwordResetRequired = true)

        AppUnderTest.waitForDestination(activity, R.id.changePasswordFragment)
        // The confirmation field opens once the new password meets the rules.
        AppHost.type(activity.window.decorView, "Str0nger-Pass")
        AppHost.type(activity.window.decorView, "Str0nger-Pass", "Str0nger-Pass")
        AppUnderTest.click(activity, translateOrEmpty(LocalizationKey.UpdatePasswordMainCTAButton))
        AppUnderTest.waitForDestination(activity, R.id.accountMergePasswordOTPFragment)
        enterOtp(activity)

        AppUnderTest.waitForDestination(activity, R.id.accountMergeSuccessDialog)
        // The new password signs the member in.
        graph.signIn(password = "Str0nger-Pass")
    }
}
