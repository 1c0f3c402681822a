/*
 * Tests staff verification end to end against a backend started once for the class. Most tests
 * begin with emailPage, which signs in and launches the activity with the STAFF role directly. The
 * full-path test reaches the activity through the settings tab and the help centre instead.
 * enterEmail and enterOtp drive the two pages, and their order matters because the OTP page has to
 * be open before a code can be read. Results are checked through the app's destination, shown
 * texts, and the backend's record of the OTPs it sent.
 */
package com.teldelor.newmove.fragment.verify_staff_or_agent

import android.content.Intent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.teldelor.dacadoo.fragment.DacadooErrorDialogFragment
import com.teldelor.move.R
import com.teldelor.move5.application.MoveApplication
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.activity.verify_staff_or_agent.VerifyStaffOrAgentActivity
import com.teldelor.newmove.activity.verify_staff_or_agent.VerifyStaffOrAgentActivityArgs
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.widget.navigation.MoveBottomNavigator
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Verify as staff or agent: from the help centre row of the settings tab to the thank-you page, and its error paths. */
@OptIn(ExperimentalAnimationApi::class)
@RunWith(RobolectricTestRunner::class)
class VerifyStaffOrAgentTest {
    companion object {
        /**
         * Reassigned when the resend test restarts the backend, so later tests read the running
         * instance.
         */
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic fun up() { backend = AppHost.startBackend() }
        @AfterClass @JvmStatic fun down() { AppHost.stopBackend() }

        /**
         * The address the tests treat as valid, in contrast with the example.com address that is
         * refused.
         */
        private const val EMAIL = "jane@teldelor.example"
    }


    /** A signed-in member on the e-mail page, started as the role dialog starts it. */
    private fun emailPage(): VerifyStaffOrAgentActivity {
        AppUnderTest.signIn()
        AppUnderTest.online()
        // Puts the role into the intent as navigation args, standing in for the role dialog.
        return AppHost.launch(Intent(AppHost.app, VerifyStaffOrAgentActivity::class.java)
            .putExtras(VerifyStaffOrAgentActivityArgs(EmployeeRole.STAFF).toBundle()))
    }

    private fun enterEmail(activity: FragmentActivity, email: String) {
        AppHost.type(activity.window.decorView, email)
        // Types the address, then presses the e-mail page's call-to-action.
        AppUnderTest.click(activity, translateOrEmpty(LocalizationKey.StaffVerifyEmailCTA))
    }

    /** On the OTP page (which sends a fresh OTP as it opens), enters [otp] and proceeds. */
    private fun enterOtp(activity: FragmentActivity, otp: () -> String) {
        // The OTP is supplied as a lambda: it is read only after this wait and the settle, once
        // the page has sent its fresh code.
        AppUnderTest.waitForDestination(activity, R.id.verifyStaffOrAgentVerifyOtpFragment)
        AppHost.settle()
        AppHost.type(activity.window.decorView, otp())
        AppUnderTest.click(activity, translateOrEmpty(LocalizationKey.VerifyOtpCTA))
    }

    @Test
    fun aStaffMemberVerifiesTheirWorkEmailFromTheHelpCentre() {
        val main = AppHost.signInToMain()
        main.findViewById<MoveBottomNavigator>(R.id.bottomNavigationView).selectTab(R.id.main_setting)
        AppHost.settle()
        AppHost.tapSettingsRow(AppHost.tabFragment(main), "view_item_help_center")
        val helpCentre: FragmentActivity = AppHost.launch(AppHost.nextStarted()!!)
        AppHost.tapSettingsRow(AppHost.shownFragment(helpCentre)!!, "VIEW_ITEM_VERIFY_AS_STAFF_OR_AGENT")
        AppUnderTest.click(helpCentre, LocalizationKey.teldelorStaffLabel.translateOrEmpty())

        val verify: VerifyStaffOrAgentActivity = AppHost.launch(AppHost.nextStarted()!!)
        // Choosing the staff label in the help centre reaches the activity as the STAFF role.
        assertEquals(EmployeeRole.STAFF, verify.args.getEmployeeRole)
        enterEmail(verify, EMAIL)
        // Enters the exact code the backend records as sent to that address.
        enterOtp(verify) { backend.state().otpSentTo(EMAIL)!! }

        AppUnderTest.waitForDestination(verify, R.id.staffAgentThankYouFragment)
        AppUnderTest.waitForText(verify, LocalizationKey.StaffActivationSuccessTitle.translateOrEmpty())
    }

    @Test
    fun anEmailOutsideTheStaffDomainIsMarkedAndNoOtpIsSent() {
        val verify = emailPage()
        enterEmail(verify, "jane@example.com")

        AppUnderTest.waitForText(verify, translateOrEmpty(LocalizationKey.StaffVerifyEmailInvalidError))
        assertEquals(R.id.verifyStaffOrAgentFragment, AppUnderTest.destination(verify))
        // A null result means the backend recorded no OTP for the refused address.
        assertNull(backend.state().otpSentTo("jane@example.com"))
    }

    @Test
    fun aWrongOtpShowsTheStaffCodeErrorAndStaysOnTheOtpPage() {
        val verify = emailPage()
        enterEmail(verify, EMAIL)
        // Picks a code that cannot match the one sent: "111111" if the sent code is "000000",
        // otherwise "000000".
        enterOtp(verify) { if (backend.state().otpSentTo(EMAIL) == "000000") "111111" else "000000" }

        AppUnderTest.waitForText(verify, LocalizationKey.StaffVerifyCodeIncorrect.translateOrEmpty())
        assertEquals(R.id.verifyStaffOrAgentVerifyOtpFragment, AppUnderTest.destination(verify))
    }

    @Test
    fun aResendTheBackendCannotTakeShowsTheErrorOnce() {
        // With the switch on, events are recorded in adminAnalyticsLogList, which is counted at
        // the end.
        val admin = (AppHost.app as MoveApplication).adminManager.get().apply { showAnalyticsToast = true } // the admin screen's analytics log switch
        val verify = emailPage()
        enterEmail(verify, EMAIL)
        AppUnderTest.waitForDestination(verify, R.id.verifyStaffOrAgentVerifyOtpFragment)
        AppUnderTest.waitForText(verify, translateOrEmpty(LocalizationKey.VerifyOtpResendOtp)) // the resend countdown has run out
        AppHost.stopBackend()
        // Stopping the backend makes the resend call fail. The finally block restarts the backend
        // and stores the new instance even if the click throws.
        try { AppUnderTest.click(verify, translateOrEmpty(LocalizationKey.VerifyOtpResendOtp)) } finally { backend = AppHost.startBackend() }

        // singleOrNull yields null while there is no error dialog, or more than one, so the wait
        // continues until exactly one is shown.
        AppUnderTest.waitFor { AppHost.shownFragment(verify)!!.childFragmentManager.fragments.singleOrNull { it is DacadooErrorDialogFragment } }
        // Exactly one logged invalid-OTP event means the error was reported once.
        assertEquals(1, admin.adminAnalyticsLogList.count { it.eventName == "MOVE for staff|OTP page|Invalid OTP" })
    }
}
