/*
 * Checks that MainUserStatusManager shows SuspendedDialogFragment for a cached suspended status
 * and nothing for a valid member. The helper builds a signed-in AppGraph seeded with a member
 * status and a dialog title text. It refreshes the dashboard so the status reaches the cache. Then
 * the manager tries both the suspended and the terminated dialog on an activity's fragment
 * manager.
 */
package com.teldelor.newmove.tool.main

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.teldelor.move.R
import com.teldelor.newmove.AppGraph
import com.teldelor.newmove.activity.AboutActivity
import com.teldelor.newmove.fragment.dashboard.SuspendedDialogFragment
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Suspended account: once the member's data says suspended, the main screen shows the suspended dialog. */
@RunWith(RobolectricTestRunner::class)
class MainUserStatusManagerTest {
    /**
     * Nullable because each test builds its own graph with a different status inside the helper;
     * stop() skips it when none was made.
     */
    private var graph: AppGraph? = null

    companion object {
        @BeforeClass @JvmStatic
        fun keystore() = AppGraph.deviceKeystore()
    }

    @After
    fun stop() { graph?.stop() }

    /** The member's data as MainActivity has it after its first download, then the status dialogs it launches. */
    private fun statusDialogFor(memberStatus: String): DialogFragment? {
        val graph = AppGraph(
            texts = mapOf("newDashboardSuspendedDialogTitle" to "Account suspended"), user = mapOf("memberStatus" to memberStatus)
        ).signIn()
        this.graph = graph
        graph.call { graph.moveServiceManager.refreshDashboard() }
        // Any screen of the app (a Hilt activity) can host the dialogs.
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        MainUserStatusManager(graph.appCache).apply {
            showSuspendedDialog(activity.supportFragmentManager)
            showTerminatedDialog(activity.supportFragmentManager)
        }
        // Pending transactions run and the main looper idles, so a dialog added by either call is
        // attached before the lookup.
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag(SuspendedDialogFragment::class.java.simpleName) as DialogFragment?
    }

    @Test
    fun suspendedMemberSeesTheSuspendedDialog() {
        val dialog = statusDialogFor("S") as SuspendedDialogFragment
        // dialog!! relies on the fragment having created its dialog, which the idle above allows.
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals("Account suspended", dialog.requireView().findViewById<TextView>(R.id.titleTextView).text)
    }

    @Test
    fun validMemberSeesNoStatusDialog() {
        // For status V, no fragment carries the suspended dialog's tag, so the lookup returns
        // null.
        assertNull(statusDialogFor("V"))
    }
}
