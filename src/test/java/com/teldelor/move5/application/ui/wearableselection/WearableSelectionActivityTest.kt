package com.teldelor.move5.application.ui.wearableselection

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.firebase.provider.FirebaseInitProvider
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.external.api.facade.model.HealthTracker
import com.teldelor.newmove.fragment.model.Wearable
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Wearable selection, opened as device selection does for a Samsung Health account with several devices:
 * the device tapped is bound at the backend and handed back; one bound to another account comes back as such.
 */
@RunWith(RobolectricTestRunner::class)
class WearableSelectionActivityTest {
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic fun up() { backend = AppHost.startBackend() }
        @AfterClass @JvmStatic fun down() { AppHost.stopBackend() }
    }

    /**
     * Depth-first search: returns the first TextView whose text equals [text] exactly, visiting
     * children in index order, or null when none matches.
     */
    private fun viewWithText(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { viewWithText(v.getChildAt(it), text) }
        else -> null
    }

    /** Signs the seed member in, opens the selection with the phone and the watch [watch], taps the watch; returns the result. */
    private fun pickTheWatch(watch: String): Intent {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        // The phone is online.
        AppUnderTest.online()
        AppUnderTest.signIn()
        val wearables = arrayOf(
            Wearable("samsunghealth", "My phone", "mobile_phone", deviceId = "phone-1@phone-1@mobile_phone", index = 0),
            Wearable("samsunghealth", "My watch", "wearable", deviceId = watch, index = 1))
        val selection: WearableSelectionActivity = AppHost.launch(Intent(AppHost.app, WearableSelectionActivity::class.java)
            .putExtras(WearableSelectionFragmentArgs(wearables = wearables).toBundle()))
        // The !! fails the test when no view shows "My watch". The label itself may not be
        // clickable, so the loop climbs parents until it reaches the clickable row; if the climb
        // passes the root, the cast to View fails.
        var row = viewWithText(selection.window.decorView, "My watch")!!
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        // The lambda answers null while the activity is still running and true once it is
        // finishing, which is when the result below has been set.
        AppUnderTest.waitFor { if (selection.isFinishing) true else null }
        assertEquals(Activity.RESULT_OK, shadowOf(selection).resultCode)
        return shadowOf(selection).resultIntent
    }

    @Test
    fun theWatchTappedIsBoundAndHandedBack() {
        val result = pickTheWatch("phone-1@watch-1@wearable")
        @Suppress("DEPRECATION")
        assertEquals("phone-1@watch-1@wearable", result.getParcelableExtra<HealthTracker>("TRACKER_BIND_SUCCESS")!!.identifier)
    }

    @Test
    fun aWatchBoundToAnotherAccountComesBackAsAlreadyConnected() {
        // Copies the seed's first user and changes only its id, e-mail and mobile, so the second
        // account differs from the signed-in member in just those fields. The copy is added to the
        // running backend.
        val other = backend.state().addUser((ObjectMapper().readTree(File("stubs/backend/seed.json"))["users"][0] as ObjectNode)
            .put("id", "user-other").put("email", "other@example.com").put("mobile", "+85290000027"))
        // Gives the other account an active tracker with the same identifier the test is about to
        // tap, so the pick meets a watch already bound elsewhere.
        other.putObject("tracker").put("identifier", "phone-1@watch-2@wearable").put("status", "active")
        val result = pickTheWatch("phone-1@watch-2@wearable")
        assertEquals("phone-1@watch-2@wearable", result.getStringExtra("TRACKER_IDENTIFIER"))
        // The extra is read with a default of -1, so 0 proves the activity put 0 there rather than
        // leaving the extra out.
        assertEquals(0, result.getIntExtra("TRACKER_ALREADY_CONNECTED", -1))
    }
}
