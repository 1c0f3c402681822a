/*
 * Drives MainGoalRollOverManager with an AppGraph test backend and a real activity's fragment
 * manager. It checks that a new goal trophy period brings up GoalRollOverDialogFragment only once.
 * updateTrophyFromCasMember runs after the dashboard refresh and before checkRolloverOnClick, so
 * the manager has the newer period when the click is checked. Confirming the dialog stores that
 * period as shown, so a second click finds nothing to show.
 */
package com.teldelor.newmove.tool.main

import android.os.Looper
import android.widget.Button
import com.teldelor.move.R
import com.teldelor.newmove.AppGraph
import com.teldelor.newmove.activity.AboutActivity
import com.teldelor.newmove.fragment.goal.GoalRollOverDialogFragment
import com.teldelor.newmove.tool.goal.GoalTimeManager
import com.teldelor.newmove.tool.navigation.BottomNavigationManager
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Goal roll-over: when the program's goal period has moved on, a tap on the dashboard shows the roll-over once. */
@RunWith(RobolectricTestRunner::class)
class MainGoalRollOverManagerTest {
    private val graph = AppGraph(settings = mapOf("isRolloverPopupEnabled" to true)).signIn()

    companion object {
        // Runs once before the class's tests; the instance field graph is built later, as JUnit
        // creates each test instance.
        @BeforeClass @JvmStatic
        fun keystore() = AppGraph.deviceKeystore()
    }

    @After
    fun stop() = graph.stop()

    @Test
    fun newGoalPeriodShowsTheRollOverUntilConfirmed() {
        // Period 0 was current and shown at the last start; the server now reports period 1.
        graph.appCache.currentGoalTrophyPeriod = 0
        graph.appCache.shownGoalTrophyPeriod = 0
        graph.call { graph.moveServiceManager.refreshDashboard() }
        // The manager is built by hand from the graph's own cache, policy time manager and
        // configuration. It therefore reads the same periods that the refresh wrote.
        val manager = MainGoalRollOverManager(
            graph.appCache, GoalTimeManager(graph.policyTimeManager),
            MainConfigurationManager(graph.appData, graph.appCache, graph.configRepository, graph.policyTimeManager),
            BottomNavigationManager()
        )
        manager.updateTrophyFromCasMember()
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val tag = GoalRollOverDialogFragment::class.java.simpleName

        manager.checkRolloverOnClick(activity.supportFragmentManager)
        // The dialog is added through a fragment transaction, so the main looper is idled before
        // the lookup by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as GoalRollOverDialogFragment
        // Clicking the dialog's button is what acknowledges the period; the looper is idled again
        // so the dismissal commits.
        dialog.requireView().findViewById<Button>(R.id.goalRollOverDialogBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, graph.appCache.shownGoalTrophyPeriod)
        assertNull(activity.supportFragmentManager.findFragmentByTag(tag))
        // With the shown period now equal to the current one, a second click must not add the
        // dialog again.
        manager.checkRolloverOnClick(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(tag))
    }
}
