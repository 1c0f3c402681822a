/*
 * Checks the staff on-boarding reward for a member seeded as active staff. Before any test, the
 * seed is copied to a temp file with the staff fields set and the backend started on it. The test
 * signs in, takes the reward activities started since then, and expects exactly one. It opens it
 * and closes it with its close icon. Then it launches the main activity again and expects no
 * further reward page, so the dashboard opens it once.
 */
package com.teldelor.newmove.staff_activation

import android.content.Intent
import androidx.compose.animation.ExperimentalAnimationApi
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.teldelor.move5.application.ui.main.MainActivity
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Staff on-boarding reward: a verified staff member's dashboard opens the reward page once; its close button leaves it. */
@OptIn(ExperimentalAnimationApi::class)
@RunWith(RobolectricTestRunner::class)
class OnBoardStaffActivationRewardActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            // The seed's member as the stand-in's staff verification (Musers/staff-activations/verify-otp) leaves them.
            val seed = ObjectMapper().readTree(File("stubs/backend/seed.json")) as ObjectNode
            (seed["users"][0] as ObjectNode).put("staffType", "MOVE_STAFF").put("staffActivationStatus", "active")
            // The changed seed goes to a temp file deleted when the JVM exits; the backend starts
            // from that copy.
            AppHost.startBackend(File.createTempFile("seed", ".json").apply { deleteOnExit(); ObjectMapper().writeValue(this, seed) })
        }

        @AfterClass @JvmStatic
        fun stopBackend() { AppHost.stopBackend() }
    }

    /** The reward pages the app started since the last call. */
    private fun rewardsStarted(): List<Intent> = generateSequence { AppHost.nextStarted() }
        .filter { it.component?.className == OnBoardStaffActivationRewardActivity::class.java.name }.toList()

    @Test
    fun theDashboardOpensTheRewardOnceAndItsCloseButtonLeavesIt() {
        AppHost.signInToMain()
        val opened = rewardsStarted()
        // Exactly one: the dashboard opened the reward page once at sign-in.
        assertEquals(1, opened.size)

        val page = AppHost.launch<OnBoardStaffActivationRewardActivity>(opened[0])
        AppUnderTest.waitForText(page, translateOrEmpty(LocalizationKey.StaffOnboardRewardCardClickLabel))
        AppUnderTest.click(page, NavIcon.CLOSE.name)
        assertTrue(page.isFinishing)

        // The dashboard is shown again; an empty list afterwards shows it does not reopen the
        // reward.
        AppHost.launch<MainActivity>(Intent(AppHost.app, MainActivity::class.java))
        assertEquals(emptyList<Intent>(), rewardsStarted())
    }
}
