package com.teldelor.newmove.fragment.setup_tracker

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidkeystore.AndroidKeyStoreProvider
import backend.Backend
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.firebase.provider.FirebaseInitProvider
import com.teldelor.move.R
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.activity.SetupTrackerActivity
import java.io.File
import java.net.URI
import java.security.Security
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Setup tracker (job 24), opened as the dashboard's connect-tracker card does: Samsung Health with a phone and a watch
 * lists both devices; the one picked is bound at the backend and the setup closes with its "bound" result.
 */
@RunWith(RobolectricTestRunner::class)
class SetupTrackerV2FragmentTest {
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic fun up() {
            Security.addProvider(AndroidKeyStoreProvider())
            // The configuration asks Samsung Health for the step permissions.
            val seed = ObjectMapper().readTree(File("stubs/backend/seed.json")) as ObjectNode
            seed.with("packages").with("prd-configuration.zip").with("prd-master-configuration.json").with("content")
                .with("trackers").with("samsung").putArray("permissions")
                .add("com.samsung.health.step_count").add("com.samsung.shealth.step_daily_trend")
            val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); ObjectMapper().writeValue(this, seed) }
            backend = Backend.start(URI(System.getProperty("backend.url")).port, file)
        }

        @AfterClass @JvmStatic fun down() { backend.stop() }
    }

    @After fun noHealthData() { System.clearProperty("health.data") }

    private fun viewWithText(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { viewWithText(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theWatchPickedFromSamsungHealthIsBoundAndTheSetupCloses() {
        System.setProperty("health.data", File.createTempFile("health", ".json").apply { deleteOnExit(); writeText("""
            {"samsungHealth": {"localDevice": {"uuid": "phone-1", "customName": "My phone", "group": 360001},
              "devices": [{"uuid": "watch-1", "customName": "My watch", "model": "SM-R890", "group": 360003}]}}""") }.path)
        shadowOf(AppHost.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.sec.android.app.shealth" })
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val member = backend.state().addUser((ObjectMapper().readTree(File("stubs/backend/seed.json"))["users"][0] as ObjectNode)
            .put("id", "user-tracker").put("email", "tracker@example.com").put("mobile", "+85290000024"))
        AppUnderTest.signIn("tracker@example.com")

        val setup: SetupTrackerActivity = AppHost.launch(
            Intent(AppHost.app, SetupTrackerActivity::class.java).putExtras(SetupTrackerV2FragmentArgs(2).toBundle()))
        setup.findViewById<View>(R.id.samsungHealthView).performClick()
        AppUnderTest.waitForDestination(setup, R.id.healthDeviceSelectionFragment)
        var row = AppUnderTest.waitFor { viewWithText(setup.window.decorView, "My watch") }
        while (!row.isClickable) row = row.parent as View
        row.performClick()

        AppUnderTest.waitFor { if (setup.isFinishing) true else null }
        assertEquals(101, shadowOf(setup).resultCode)
        assertEquals("phone-1@watch-1@wearable", member["tracker"]["identifier"].asText())
        assertTrue(member["tracker"]["data"]["deviceName"].asText().equals("samsunghealth", ignoreCase = true))
    }
}
