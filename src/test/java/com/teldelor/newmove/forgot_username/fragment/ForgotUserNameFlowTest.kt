/*
 * Drives the forgot-username flow end to end under Robolectric, against one backend started for
 * the whole class. The shared toOtpPage helper goes from the welcome screen through the ID and
 * birth-date form to the OTP page. Each test then reads the code the backend sent out of the
 * backend's state, types it and taps the verify button. The second test switches on the admin
 * analytics log on the app's own AdminManager. It then counts logged events by name, to check that
 * a wrong code and the right one are each logged exactly once.
 */
package com.teldelor.newmove.forgot_username.fragment

import android.widget.DatePicker
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import backend.Backend
import com.teldelor.move.R
import com.teldelor.move5.application.MoveApplication
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.activity.WelcomeActivity
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Forgot username: a policy's ID number and birth date, then an OTP to its e-mail, show the member's username. */
@RunWith(RobolectricTestRunner::class)
class ForgotUserNameFlowTest {
    /**
     * The backend sits in the companion so that one instance serves every test in the class; it is
     * lateinit because only startBackend assigns it.
     */
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() { backend = AppHost.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() { AppHost.stopBackend() }
    }

    @Test
    fun thePolicysIdAndBirthDateAndAnEmailOtpShowTheUsername() {
        val welcome = toOtpPage()
        // waitFor keeps polling until the backend's state yields the code sent to the member's
        // e-mail, so the test does not race the app's send request.
        val otp = AppUnderTest.waitFor { backend.state().otpSentTo("member@example.com") }
        AppHost.type(welcome.window.decorView, otp)
        AppUnderTest.click(welcome, translateOrEmpty(LocalizationKey.VerifyOtpCTA))

        // The success destination alone does not prove the username was revealed, so the test also
        // waits for the member's e-mail to appear as shown text.
        AppUnderTest.waitForDestination(welcome, R.id.forgotUserNameSucessFragment)
        AppUnderTest.waitForText(welcome, "member@example.com")
    }

    @Test
    fun withTheAdminAnalyticsLogOnAWrongOtpIsLoggedInvalidAndTheRightOneVerified() {
        val welcome = toOtpPage()
        // The admin screen's analytics-log switch, as it applies it: the app made its AdminManager (which reads the
        // stored switch) at its start, before the test runs.
        val admin = (AppHost.app as MoveApplication).adminManager.get().apply { showAnalyticsToast = true }
        // Counts the log entries whose event name is the OTP-page prefix followed by the given
        // state; an exact count also catches an event logged twice.
        fun logged(state: String) = admin.adminAnalyticsLogList.count { it.eventName == "Forgot username |OTP Page| $state" }
        val otp = AppUnderTest.waitFor { backend.state().otpSentTo("member@example.com") }

        // A code that is always wrong: the right one plus one, wrapped at a million and
        // zero-padded to six digits. For example, "012345" becomes "012346" and "999999" becomes
        // "000000".
        AppHost.type(welcome.window.decorView, "%06d".format((otp.toInt() + 1) % 1_000_000))
        AppUnderTest.click(welcome, translateOrEmpty(LocalizationKey.VerifyOtpCTA))
        AppUnderTest.waitForText(welcome, translateOrEmpty(LocalizationKey.VerifyCodeIncorrect))
        // This is checked before the right code is typed, so the single invalid event can only
        // come from the wrong attempt.
        assertEquals(1, logged("Invalid OTP"))

        AppHost.type(welcome.window.decorView, otp)
        AppUnderTest.click(welcome, translateOrEmpty(LocalizationKey.VerifyOtpCTA))
        AppUnderTest.waitForDestination(welcome, R.id.forgotUserNameSucessFragment)
        assertEquals(1, logged("OTP Verified"))
        // Invalid OTP still counting 1 shows that the successful verify did not also log a
        // failure.
        assertEquals(1, logged("Invalid OTP"))
    }

    /** The forgot-username OTP page, reached with the seed's policy and birth date; an OTP is sent to the member's e-mail. */
    private fun toOtpPage(): WelcomeActivity {
        // Both are set before start, so the welcome activity is created with them already in
        // place.
        AppUnderTest.returningUser()
        AppUnderTest.online()
        val welcome = AppUnderTest.start(WelcomeActivity::class.java)
        AppUnderTest.click(welcome, translateOrEmpty(LocalizationKey.SignInForgotUserName))
        AppUnderTest.waitForDestination(welcome, R.id.forgotUserNameInputInfoFragment)

        // The seed's policy A1234567 (born 1990-01-01) belongs to member@example.com.
        AppHost.type(welcome.window.decorView, "A1234567")
        // Tapping the birth-date hint opens a date dialog, which is then the latest dialog.
        // DatePicker months are zero-based, so the 0 passed next means January.
        AppUnderTest.click(welcome, translateOrEmpty(LocalizationKey.LinkMoveKeyDateOfBirthInputHint))
        ShadowDialog.getLatestDialog().findViewById<DatePicker>(R.id.pickerView).updateDate(1990, 0, 1)
        AppUnderTest.click(welcome, translateOrEmpty(LocalizationKey.DatePickerOkBtn))
        // Each Compose node with a toggleable state is toggled once through its semantics OnClick
        // action. settle then lets the UI recompose before the continue button is tapped.
        AppHost.nodes(welcome.window.decorView).filter { SemanticsProperties.ToggleableState in it.config }
            .forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        AppHost.settle()
        AppUnderTest.click(welcome, translateOrEmpty(LocalizationKey.CreateAccountCustomerCta))

        // Waiting for the verify destination ensures the OTP request has been made before the
        // caller polls the backend for the code.
        AppUnderTest.waitForDestination(welcome, R.id.forgotUserNameVerifyOTPFragment)
        return welcome
    }
}
