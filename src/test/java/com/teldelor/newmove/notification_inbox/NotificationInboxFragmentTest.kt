package com.teldelor.newmove.notification_inbox

import com.teldelor.move.R
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.external.api.facade.model.FilterType
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Notification inbox (job 48): the member's messages from the backend, narrowed by the category filter. */
@RunWith(RobolectricTestRunner::class)
class NotificationInboxFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppHost.startBackend() }
        @AfterClass @JvmStatic fun down() { AppHost.stopBackend() }
    }

    @Test
    fun listsMessagesAndFiltersByCategory() {
        val main = AppHost.signInToMain()
        AppHost.tabHost(main).navController.navigate(R.id.toNotificationInboxMessagePage)
        AppHost.settle()
        val inbox = AppHost.tabFragment(main) as NotificationInboxFragment
        assertTrue(AppHost.texts(inbox.requireView()).containsAll(listOf("Welcome", "Your policy")))

        // what the MOVE chip of the filter row does
        inbox.viewModel.selectFilter(inbox.viewModel.inboxFilters.first { it.filterType == FilterType.MOVE })
        AppHost.settle()
        val moveOnly = AppHost.texts(inbox.requireView())
        assertTrue("Welcome" in moveOnly)
        assertFalse("Your policy" in moveOnly)
    }
}
