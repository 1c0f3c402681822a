package com.teldelor.move5.application.ui.deviceselection

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.animation.ExperimentalAnimationApi
import com.teldelor.newmove.AppHost
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Device selection, opened as the dashboard's connect-tracker card does: the trackers the country enables; picking one whose app is not installed opens its store page. */
@OptIn(ExperimentalAnimationApi::class)
@RunWith(RobolectricTestRunner::class)
class DeviceSelectionFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppHost.startBackend() }
        @AfterClass @JvmStatic fun down() { AppHost.stopBackend() }
    }

    /**
     * Depth-first search for the first TextView whose text equals [text] exactly; null when no
     * view matches.
     */
    private fun viewWithText(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { viewWithText(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun listsTheCountrysTrackersAndOpensTheStoreForAMissingTrackerApp() {
        val main = AppHost.signInToMain()
        val selection: DeviceSelectionActivity =
            AppHost.launch(Intent(main, DeviceSelectionActivity::class.java).putExtras(DeviceSelectionFragmentArgs(1).toBundle()))
        val root = selection.window.decorView
        assertTrue(AppHost.texts(root).containsAll(listOf("Google Fit", "Samsung Health")))

        // Drains the starts recorded by sign-in and launch, so the intent read after the click is
        // the one the click caused.
        while (AppHost.nextStarted() != null) Unit
        var row = viewWithText(root, "Google Fit")
        // The text view itself may not take clicks, so this climbs to the nearest clickable
        // ancestor, the row; !! fails when there is none.
        while (row != null && !row.isClickable) row = row.parent as? View
        row!!.performClick()
        AppHost.settle()
        val store = AppHost.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.startsWith("market://details?id="))
    }
}
