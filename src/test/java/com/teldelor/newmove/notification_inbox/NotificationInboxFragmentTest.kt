package com.teldelor.newmove.notification_inbox

import com.teldelor.move.R
import android.view.View
import backend.Backend
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Notification inbox (job 48): the member's messages from the backend, narrowed by the category filter. */
@RunWith(RobolectricTestRunner::class)
class NotificationInboxFragmentTest {
    companion object {
        private lateinit var backend: Backend
        @BeforeClass @JvmStatic fun up() { backend = AppHost.startBackend() }
        @AfterClass @JvmStatic fun down() { AppHost.stopBackend() }
    }

    @Test
    fun theBellOpensTheMessagesAndTheChipsNarrowThemByCategory() {
        val main = AppHost.signInToMain()
        main.findViewById<View>(R.id.notificationInboxView).performClick() // the dashboard's bell
        AppHost.settle()
        val inbox = AppHost.tabFragment(main) as NotificationInboxFragment
        fun shown() = AppHost.texts(inbox.requireView())
        assertTrue(shown().containsAll(listOf("Welcome", "Your policy")))

        AppUnderTest.click(main, LocalizationKey.NotificationInboxFilterMOVE.translateOrEmpty())
        assertEquals(listOf(true, false), listOf("Welcome" in shown(), "Your policy" in shown()))
        AppUnderTest.click(main, LocalizationKey.NotificationInboxFilterMyPolicies.translateOrEmpty())
        assertEquals(listOf(false, true), listOf("Welcome" in shown(), "Your policy" in shown()))
    }

    @Test
    fun markAllAsReadFromTheOptionMenu() {
        val main = AppHost.signInToMain()
        AppUnderTest.online()
        main.findViewById<View>(R.id.notificationInboxView).performClick() // the dashboard's bell
        AppHost.settle()
        val inbox = AppHost.tabFragment(main) as NotificationInboxFragment
        assertTrue(inbox.viewModel.inboxItems.any { it?.hasRead != true })
        AppUnderTest.click(main, "MORE")
        AppUnderTest.click(main, LocalizationKey.NotificationInboxMarkAllAsReadSelection.translateOrEmpty())
        val messages = backend.state().inboxOf("user-seed-1")
        assertTrue(messages.isNotEmpty() && messages.all { it["acknowledge"].asBoolean() })
        assertTrue(inbox.viewModel.inboxItems.all { it?.hasRead == true }) // the list draws them read
    }
}
