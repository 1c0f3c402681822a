package com.teldelor.newmove.update_contact

import android.content.Intent
import android.app.Activity
import com.teldelor.move.R
import backend.Backend
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Update contact info (job 56): a signed-in member gives a new e-mail, confirms it by OTP, and the screen closes as done. */
@RunWith(RobolectricTestRunner::class)
class UpdateContactInfoActivityTest {
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() { backend = AppHost.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() { AppHost.stopBackend() }
    }

    @Test
    fun aNewEmailConfirmedByOtpUpdatesTheContact() {
        AppUnderTest.signIn()
        val activity = AppHost.launch<UpdateContactInfoActivity>(Intent(AppHost.app, UpdateContactInfoActivity::class.java))
        AppHost.type(activity.window.decorView, "member.new@example.com")
        AppUnderTest.click(activity, "icon tick")
        AppUnderTest.click(activity, translateOrEmpty(LocalizationKey.UpdateEmailScreenCTA))

        AppUnderTest.waitForDestination(activity, R.id.verifyContactWithOtpFragment)
        val otp = AppUnderTest.waitFor { backend.state().otpSentTo("member.new@example.com") }
        AppHost.type(activity.window.decorView, otp)
        AppUnderTest.click(activity, translateOrEmpty(LocalizationKey.VerifyOtpCTA))

        AppUnderTest.waitFor { if (activity.isFinishing) true else null }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
