/*
 * Checks that registration resumes at biometric set-up. The test stores SETUP_BIOMETRIC as the
 * resume page before the welcome activity starts. It asserts the activity opens there, then skips
 * set-up with "maybe later" and waits for the tracker set-up screen.
 */
package com.teldelor.newmove.sign_in.fragment

import com.teldelor.move.R
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.activity.WelcomeActivity
import com.teldelor.newmove.sign_in.use_case.RegisterResumeLogic
import com.teldelor.newmove.sign_in.use_case.ResumePage
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Biometric sign-in set-up, as registration reaches it. */
@RunWith(RobolectricTestRunner::class)
class RegisterBiometricFragmentTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { AppHost.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() { AppHost.stopBackend() }
    }

    @Test
    fun aRegistrationLeftAtBiometricSetUpResumesThereAndMaybeLaterGoesOnToTheTracker() {
        AppUnderTest.returningUser()
        // Must be stored before start(), since the welcome activity chooses its first screen from
        // it when it starts.
        RegisterResumeLogic(AppHost.app).setResumePage(ResumePage.SETUP_BIOMETRIC) // left there at an earlier start

        val welcome = AppUnderTest.start(WelcomeActivity::class.java)
        // Asserted right after start with no wait, so the resume page is shown at start, not after
        // a later move.
        assertEquals(R.id.setupBiometricFragment, AppUnderTest.destination(welcome))
        AppUnderTest.click(welcome, translateOrEmpty(LocalizationKey.SetupBiometricCtaSkip))
        AppUnderTest.waitForDestination(welcome, R.id.setupTrackerV2Fragment)
    }
}
