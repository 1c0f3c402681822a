package com.teldelor.newmove.staff_activation

import android.content.Intent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.preference.PreferenceManager
import backend.Backend
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Staff on-boarding reward (job 59): the page is shown once, and its close button leaves it. */
@OptIn(ExperimentalAnimationApi::class)
@RunWith(RobolectricTestRunner::class)
class OnBoardStaffActivationRewardActivityTest {
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() { backend = AppHost.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() { AppHost.stopBackend() }
    }

    @Test
    fun theRewardPageIsMarkedSeenAndClosesOnTheCloseButton() {
        AppUnderTest.signIn()
        val activity = AppHost.launch<OnBoardStaffActivationRewardActivity>(Intent(AppHost.app, OnBoardStaffActivationRewardActivity::class.java))
        AppUnderTest.waitForText(activity, translateOrEmpty(LocalizationKey.StaffOnboardRewardCardClickLabel))
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        // What the dashboard's pop-up check reads.
        assertTrue(prefs.getBoolean("key_pref_identifier_onboard_reward_show", false))

        AppUnderTest.click(activity, NavIcon.CLOSE.name)
        assertTrue(activity.isFinishing)
    }
}
