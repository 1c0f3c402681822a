/*
 * Drives the notification inbox through the real screens under Robolectric, against one backend
 * started for the whole class. Each test signs in, taps the dashboard's bell, settles the main
 * looper and takes the shown tab fragment as the inbox. Tests then compare what the view shows
 * after the category chips, follow "mark all as read" into both the backend's stored messages and
 * the view model, and check paging. The companion's backend reference is shared by every test, so
 * the paging test adds its messages to the member's stored inbox and removes them again before it
 * ends.
 */
package com.teldelor.newmove.notification_inbox

import com.teldelor.move.R
import android.view.View
import backend.Backend
import com.fasterxml.jackson.databind.ObjectMapper
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import java.time.LocalDate
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Notification inbox: the member's messages from the backend, narrowed by the category filter. */
@RunWith(RobolectricTestRunner::class)
class NotificationInboxFragmentTest {
    companion object {
        /**
         * Set in up() before any test runs; tests read and change the backend's stored state
         * through it, not through the app.
         */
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
        // A function rather than a value, so each call reads the view again and sees the list as
        // the last chip click left it.
        fun shown() = AppHost.texts(inbox.requireView())
        assertTrue(shown().containsAll(listOf("Welcome", "Your policy")))

        AppUnderTest.click(main, LocalizationKey.NotificationInboxFilterMOVE.translateOrEmpty())
        // Both checks go in one assertion so a failure shows both results; under the MOVE chip
        // only "Welcome" stays, giving [true, false].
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
        // Precondition: at least one item is unread, or the final all-read check would pass with
        // no action; a null item or a null hasRead counts as unread here.
        assertTrue(inbox.viewModel.inboxItems.any { it?.hasRead != true })
        AppUnderTest.click(main, "MORE")
        AppUnderTest.click(main, LocalizationKey.NotificationInboxMarkAllAsReadSelection.translateOrEmpty())
        val messages = backend.state().inboxOf("user-seed-1")
        // isNotEmpty is needed because all() on an empty list is true, which would pass with no
        // messages at all.
        assertTrue(messages.isNotEmpty() && messages.all { it["acknowledge"].asBoolean() })
        assertTrue(inbox.viewModel.inboxItems.all { it?.hasRead == true }) // the list draws them read
    }

    @Test
    fun reachingTheEndOfAFullPageLoadsTheNextOneWhereTheListIs() {
        // 25 older messages besides the seed's two: the first page holds 20.
        val older = (1..25).map {
            // Each message is a JSON node in the backend's inbox entry shape, dated yesterday as
            // an ISO date string, with a unique id and title per index.
            ObjectMapper().createObjectNode().put("oneSignalId", "msg-old-$it").put("category", "move").put("landing", "")
                .put("sendDate", LocalDate.now().minusDays(1).toString()).put("acknowledge", false)
                .apply { putObject("contents").put("title", "Old $it").put("message", "Message $it") }
        }
        val messages = backend.state().inboxOf("user-seed-1")
        // The test relies on this list being the one the backend serves, so adding to it changes
        // what the app fetches.
        messages.addAll(older)
        try {
            val main = AppHost.signInToMain()
            main.findViewById<View>(R.id.notificationInboxView).performClick() // the dashboard's bell
            AppHost.settle()
            val inbox = AppHost.tabFragment(main) as NotificationInboxFragment
            assertEquals(20, inbox.viewModel.inboxItems.size)
            inbox.scrollToPosition(19) // the member scrolls to the page's last message
            AppHost.settle()
            // With 27 messages (25 added plus the seed's two) and 20 on the first page, the next
            // page adds the other 7: 20 + 7 = 27.
            assertEquals(27, inbox.viewModel.inboxItems.size)
            assertTrue(inbox.listState.firstVisibleItemIndex > 0) // the list stays where the member was
        } finally {
            // In finally so the shared backend is restored even when an assertion fails and the
            // other tests still see only the seed's messages.
            messages.removeAll(older)
        }
    }
}
