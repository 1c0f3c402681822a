package com.teldelor.move5.application.ui.verifyemail

import android.content.Intent
import android.view.View
import android.widget.EditText
import backend.Backend
import com.teldelor.move.R
import com.teldelor.newmove.AppHost
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A signed-in member asks for a code to the stored e-mail address, enters it and sees the success screen. */
@RunWith(RobolectricTestRunner::class)
class VerifyEmailActivityTest {
    companion object {
        /**
         * Kept so the test can read the code this backend issued; stopBackend stops the same
         * server that AppHost started.
         */
        private lateinit var backend: Backend
        @BeforeClass @JvmStatic fun start() { backend = AppHost.startBackend() }
        @AfterClass @JvmStatic fun stop() { AppHost.stopBackend() }
    }

    @Test
    fun theCodeSentToTheMembersAddressVerifiesIt() {
        AppHost.signInToMain()
        val activity: VerifyEmailActivity = AppHost.launch(Intent(AppHost.app, VerifyEmailActivity::class.java))
        activity.findViewById<View>(R.id.tvContinue).performClick()
        AppHost.settle()
        assertTrue(AppHost.shownFragment(activity) is SubmitOTPFragment)

        activity.findViewById<EditText>(R.id.edtPassCode).setText(backend.state().otpSentTo("member@example.com"))
        activity.findViewById<View>(R.id.tvVerify).performClick()
        AppHost.settle()
        assertTrue(AppHost.shownFragment(activity) is VerifySuccessFragment)
    }
}
