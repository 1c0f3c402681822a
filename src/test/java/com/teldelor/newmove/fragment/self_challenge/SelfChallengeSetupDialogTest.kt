/*
 * Checks, against a backend started once for the class and stopped after it, that the self-set
 * challenge setup stays open when its start is refused. The test opens the setup and stores a
 * target at the backend directly. It then taps start, looks the setup dialog up among the children
 * of the first screen fragment, and expects an error dialog nested inside it.
 */
package com.teldelor.newmove.fragment.self_challenge

import com.teldelor.dacadoo.fragment.DacadooErrorDialogFragment
import com.teldelor.move.R
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Self-set setup: a target the backend refuses leaves the setup open with the error. */
@RunWith(RobolectricTestRunner::class)
class SelfChallengeSetupDialogTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppHost.startBackend() }
        @AfterClass @JvmStatic fun down() { AppHost.stopBackend() }
    }

    @Test
    fun aTargetSetMeanwhileElsewhereKeepsTheSetupOpenWithTheError() {
        val selfSet = openSelfSetSetup()
        selfSetTargets("POST", """{"steps": 8000, "days": 7, "isPreset": true}""") // from the member's other phone
        tapDialogView(R.id.startNowButton)
        assertEquals(R.id.selfChallengeSetupDialog, AppUnderTest.destination(selfSet))
        // single() fails the test if no setup dialog, or more than one, is found among those
        // children.
        val setup = selfSet.supportFragmentManager.fragments.first().childFragmentManager.fragments
            .filterIsInstance<SelfChallengeSetupDialog>().single()
        assertTrue(setup.childFragmentManager.fragments.any { it is DacadooErrorDialogFragment })
    }
}
