/*
 * Drives the real main screen. The PH member signs in, and sections reads which of the two section
 * model classes the dashboard's Epoxy adapter holds, and in what order. The test then opens the
 * customise dialog, drags the portfolio row onto the move row and saves. The order is checked
 * before the change, right after saving, and in a newly launched MainActivity. The companion
 * starts the backend once for the class, so it is up before any sign-in.
 */
package com.teldelor.newmove.fragment.dashboards

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.teldelor.move.R
import com.teldelor.move5.application.MoveApplication
import com.teldelor.move5.application.ui.main.MainActivity
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.epoxy.dashboard.DashboardSetupTrackerModel_
import com.teldelor.newmove.epoxy.dashboard.compose.DashboardPortfolioComposeModel_
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Dashboard customise: the dialog opened from the dashboard saves the section order the dashboard then shows. */
@OptIn(ExperimentalAnimationApi::class)
@RunWith(RobolectricTestRunner::class)
class DashboardCustomiseTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppHost.startBackend() } // its PH member: PH shows the portfolio section and its customising

        /**
         * Runs once after the last test and stops the backend that up started.
         */
        @AfterClass @JvmStatic fun down() { AppHost.stopBackend() }
    }

    /**
     * Model classes are compared by equality, and sections drops every other dashboard row, so
     * other cards never change the expected lists.
     */
    private val move = DashboardSetupTrackerModel_::class.java
    private val portfolio = DashboardPortfolioComposeModel_::class.java

    /** The dashboard's move (tracker set-up) and portfolio sections, in list order. */
    private fun sections(main: MainActivity): List<Class<*>> {
        val list = AppHost.tabFragment(main).requireView().findViewById<RecyclerView>(R.id.dashboardRecyclerView)
        // Maps the adapter's current models to their classes. For example, models [header, move,
        // card, portfolio] give [move, portfolio].
        return (list.adapter as EpoxyControllerAdapter).copyOfModels.map { it.javaClass }.filter { it == move || it == portfolio }
    }

    /** Drags the row showing [from] onto the row showing [to], as a finger would. */
    private fun drag(root: View, from: String, to: String) {
        // Takes the center, in window coordinates, of the first semantics node whose Text holds an
        // entry equal to text; first throws if no node shows it.
        fun center(text: String) = AppHost.nodes(root)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.boundsInWindow.center
        val start = center(from)
        // Signed: negative when to lies above from, so the drag then moves up.
        val distance = center(to).y - start.y
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, step: Int) {
            // Event time advances 20 ms per step from one shared down time, and y moves a tenth of
            // distance per step. For example, step 5 with distance -300 gives time down+100 and y
            // start.y-150, and step 10 lands on the target's center.
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20L, action, start.x, start.y + distance * step / 10, 0))
            // Runs queued main-looper work after each event, so every move is handled before the
            // next one arrives.
            shadowOf(Looper.getMainLooper()).idle()
        }
        send(MotionEvent.ACTION_DOWN, 0)
        (1..10).forEach { send(MotionEvent.ACTION_MOVE, it) }
        send(MotionEvent.ACTION_UP, 10)
        AppHost.settle()
    }

    @Test
    fun theMemberMovesThePortfolioFirstAndTheDashboardKeepsThatOrder() {
        val main = AppHost.signInToMain("ph.member@example.com")
        assertEquals(listOf(move, portfolio), sections(main))

        AppUnderTest.click(main, LocalizationKey.DashboardCustomiseCTA.translateOrEmpty())
        // Takes the last dialog still showing, which is the one the click just opened.
        val dialog = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView
        drag(dialog, LocalizationKey.DashboardCustomiseDialogPortfolio.translateOrEmpty(), LocalizationKey.DashboardCustomiseDialogMOVE.translateOrEmpty())
        AppUnderTest.click(main, LocalizationKey.DashboardCustomiseDialogSaveCTA.translateOrEmpty())
        // saved is used only as the assert's failure message, so a mismatch prints the stored
        // option list.
        val saved = (main.application as MoveApplication).appData.get().dashboardCustomiseOptionList
        assertEquals(saved, listOf(portfolio, move), sections(main))

        // Passes only if the order outlives the first activity.
        val restarted: MainActivity = AppHost.launch(Intent(AppHost.app, MainActivity::class.java))
        assertEquals(listOf(portfolio, move), sections(restarted))
    }
}
