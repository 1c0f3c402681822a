/*
 * Exercises the tracker setup screens under Robolectric against a backend started with a patched
 * seed. The seed is read, Samsung Health step permissions and the Fitbit flag are added to its
 * configuration, and the result is written to a temp file for the backend. Each test adds its own
 * user copied from the seed's first user and signs in. It fakes the phone's health data through
 * the health.data property and an installed Samsung Health package, then launches
 * SetupTrackerActivity and taps through. Finally it reads the user node the backend holds to see
 * which tracker was bound. Health data and trackers are reset before and after every test.
 */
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
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import java.io.File
import java.net.URI
import java.security.Security
import org.junit.After
import org.junit.Before
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Setup tracker, opened as the dashboard's connect-tracker card does: Samsung Health with a phone and a watch
 * lists both devices; the one picked is bound at the backend and the setup closes with its "bound" result. A remote
 * tracker whose sign-in ends in the connection-limit warning is bound, confirmed, when the member proceeds; so is a phone
 * that the backend warns about (bound to many accounts before).
 */
@RunWith(RobolectricTestRunner::class)
class SetupTrackerV2FragmentTest {
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic fun up() {
            // Registers the AndroidKeyStore security provider on the JVM, so code that asks for
            // that keystore finds one.
            Security.addProvider(AndroidKeyStoreProvider())
            // The configuration asks Samsung Health for the step permissions.
            val seed = ObjectMapper().readTree(File("stubs/backend/seed.json")) as ObjectNode
            // Jackson's with() creates each missing object along the path, so the permissions
            // array is added even where the seed lacks these nodes.
            seed.with("packages").with("prd-configuration.zip").with("prd-master-configuration.json").with("content")
                .with("trackers").with("samsung").putArray("permissions")
                .add("com.samsung.health.step_count").add("com.samsung.shealth.step_daily_trend")
            seed.with("packages").with("prd-configuration.zip").with("prd-hk-configuration.json").with("content")
                .put("isFitbitTrackerEnabled", true)
            val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); ObjectMapper().writeValue(this, seed) }
            // The backend listens on the port of the backend.url property, or on 8080 when that
            // property is unset.
            backend = Backend.start(URI(System.getProperty("backend.url") ?: "http://localhost:8080").port, file)
        }

        @AfterClass @JvmStatic fun down() { backend.stop() }
    }

    /**
     * Running both before and after keeps one test's health.data path or bound tracker from
     * reaching the next test.
     */
    @Before @After fun noHealthData() { System.clearProperty("health.data"); AppHost.freshTrackers() }

    /**
     * Depth-first search for a TextView whose text equals the given string exactly; returns the
     * first match in child order, or null.
     */
    private fun viewWithText(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { viewWithText(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theWatchPickedFromSamsungHealthIsBoundAndTheSetupCloses() {
        // The fake health data names the phone as the local device plus one watch; the temp file's
        // path is handed over through the health.data property.
        System.setProperty("health.data", File.createTempFile("health", ".json").apply { deleteOnExit(); writeText("""
            {"samsungHealth": {"localDevice": {"uuid": "phone-1", "customName": "My phone", "group": 360001},
              "devices": [{"uuid": "watch-1", "customName": "My watch", "model": "SM-R890", "group": 360003}]}}""") }.path)
        // Registering the Samsung Health package makes it appear installed to the app.
        shadowOf(AppHost.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.sec.android.app.shealth" })
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        // The member is a copy of the seed's first user with its own id, email and mobile. The
        // node that addUser returns is read at the end to see the bound tracker.
        val member = backend.state().addUser((ObjectMapper().readTree(File("stubs/backend/seed.json"))["users"][0] as ObjectNode)
            .put("id", "user-tracker").put("email", "tracker@example.com").put("mobile", "+85290000024"))
        AppUnderTest.signIn("tracker@example.com")

        // SetupTrackerV2FragmentArgs(2) becomes the launch extras, as in every test in this class.
        val setup: SetupTrackerActivity = AppHost.launch(
            Intent(AppHost.app, SetupTrackerActivity::class.java).putExtras(SetupTrackerV2FragmentArgs(2).toBundle()))
        setup.findViewById<View>(R.id.samsungHealthView).performClick()
        AppUnderTest.waitForDestination(setup, R.id.healthDeviceSelectionFragment)
        var row = AppUnderTest.waitFor { viewWithText(setup.window.decorView, "My watch") }
        // The matched text is often not the clickable view itself, so the loop climbs to the first
        // clickable ancestor.
        while (!row.isClickable) row = row.parent as View
        row.performClick()

        // waitFor repeats the lambda until it yields non-null; null here means the activity has
        // not begun finishing.
        AppUnderTest.waitFor { if (setup.isFinishing) true else null }
        assertEquals(101, shadowOf(setup).resultCode)
        // Identifier traced from the health data: the local uuid phone-1, the picked device's uuid
        // watch-1, then wearable, joined by @.
        assertEquals("phone-1@watch-1@wearable", member["tracker"]["identifier"].asText())
        assertTrue(member["tracker"]["data"]["deviceName"].asText().equals("samsunghealth", ignoreCase = true))
    }

    @Test
    fun proceedingOnTheConnectionLimitWarningBindsTheTracker() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        // The phone is online (a failed bind offline only shows the network error).
        AppUnderTest.online()
        val member = backend.state().addUser((ObjectMapper().readTree(File("stubs/backend/seed.json"))["users"][0] as ObjectNode)
            .put("id", "user-limit").put("email", "limit@example.com").put("mobile", "+85290000124"))
        AppUnderTest.signIn("limit@example.com")

        val setup: SetupTrackerActivity = AppHost.launch(
            Intent(AppHost.app, SetupTrackerActivity::class.java).putExtras(SetupTrackerV2FragmentArgs(2).toBundle()))
        setup.findViewById<View>(R.id.fitbitView).performClick()
        AppHost.settle()
        // Clicks the main action of the most recently shown dialog that is still on screen; last()
        // throws if none is showing.
        ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<View>(R.id.mainActionTextView).performClick()
        AppHost.settle()
        // The Fitbit sign-in ends on the fraud-warning page: the remote tracker screen hands back 106 with the tracker.
        val remote = shadowOf(setup).nextStartedActivityForResult
        assertEquals(3, remote.requestCode)
        shadowOf(setup).receiveResult(remote.intent, 106, Intent()
            .putExtra("fraud_prevention_tracker_type", "fitbit").putExtra("fraud_prevention_tracker_id", "fitbit-limit"))
        AppHost.settle()
        AppUnderTest.click(setup, LocalizationKey.WarningConnectTrackerLimitProceedCta.translateOrEmpty())

        AppUnderTest.waitFor { if (setup.isFinishing) true else null }
        assertEquals(101, shadowOf(setup).resultCode)
        assertEquals("fitbit-limit", member["tracker"]["identifier"].asText())
        assertEquals("fitbit", member["tracker"]["data"]["deviceName"].asText())
    }

    @Test
    fun aPhoneBoundToManyAccountsWarnsAndIsBoundWhenTheMemberProceeds() {
        val phone = "phone-2@phone-2@mobile_phone"
        System.setProperty("health.data", File.createTempFile("health", ".json").apply { deleteOnExit(); writeText("""
            {"samsungHealth": {"localDevice": {"uuid": "phone-2", "customName": "My phone", "group": 360001}, "devices": []}}""") }.path)
        shadowOf(AppHost.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.sec.android.app.shealth" })
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        AppUnderTest.online()
        val seedUser = ObjectMapper().readTree(File("stubs/backend/seed.json"))["users"][0] as ObjectNode
        // The seed's warning threshold: two other accounts have had this phone's tracker bound.
        for (n in 1..2) backend.state().addUser(seedUser.deepCopy().put("id", "user-had-$n").put("email", "had$n@example.com")
            .put("mobile", "+8529100000$n")).putArray("boundTrackers").add(phone)
        // The loop adds user-had-1 and user-had-2, with mobiles +85291000001 and +85291000002,
        // each listing the phone in boundTrackers. deepCopy gives every added user, this member
        // included, its own node; otherwise put() would overwrite seedUser's fields.
        val member = backend.state().addUser(seedUser.deepCopy().put("id", "user-warned").put("email", "warned@example.com")
            .put("mobile", "+85290000224"))
        AppUnderTest.signIn("warned@example.com")

        val setup: SetupTrackerActivity = AppHost.launch(
            Intent(AppHost.app, SetupTrackerActivity::class.java).putExtras(SetupTrackerV2FragmentArgs(2).toBundle()))
        setup.findViewById<View>(R.id.samsungHealthView).performClick()
        AppHost.settle()
        // After the tap the warning is up and nothing is bound yet; binding waits for the proceed
        // tap.
        assertFalse(member.has("tracker"))
        AppUnderTest.click(setup, LocalizationKey.WarningConnectTrackerLimitProceedCta.translateOrEmpty())

        AppUnderTest.waitFor { if (setup.isFinishing) true else null }
        // The bound identifier is the same one the two earlier accounts list.
        assertEquals(phone, member["tracker"]["identifier"].asText())
    }

    /** The shipped help text has text around its FAQ link. */
    @Test
    fun theHelpTextWithItsLinkShowsOnTheSetupScreen() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        backend.state().addUser((ObjectMapper().readTree(File("stubs/backend/seed.json"))["users"][0] as ObjectNode)
            .put("id", "user-help").put("email", "help@example.com").put("mobile", "+85290000424"))
        AppUnderTest.signIn("help@example.com")

        val setup: SetupTrackerActivity = AppHost.launch(
            Intent(AppHost.app, SetupTrackerActivity::class.java).putExtras(SetupTrackerV2FragmentArgs(2).toBundle()))
        AppHost.settle()

        val needHelp = setup.findViewById<TextView>(R.id.needHelp)
        assertEquals(View.VISIBLE, needHelp.visibility)
        // The text must match exactly, so any change to the help string's wording fails this test.
        assertEquals("Need help? Read our FAQ", needHelp.text.toString())
    }

    @Test
    fun samsungHealthWithoutItsAccountAsksTheMemberToSignInThere() {
        // This Samsung Health data has no localDevice entry, and the test expects the
        // not-signed-in message.
        System.setProperty("health.data", File.createTempFile("health", ".json").apply { deleteOnExit(); writeText("""
            {"samsungHealth": {"devices": []}}""") }.path)
        shadowOf(AppHost.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.sec.android.app.shealth" })
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        backend.state().addUser((ObjectMapper().readTree(File("stubs/backend/seed.json"))["users"][0] as ObjectNode)
            .put("id", "user-no-samsung-account").put("email", "nosamsung@example.com").put("mobile", "+85290000324"))
        AppUnderTest.signIn("nosamsung@example.com")

        val setup: SetupTrackerActivity = AppHost.launch(
            Intent(AppHost.app, SetupTrackerActivity::class.java).putExtras(SetupTrackerV2FragmentArgs(2).toBundle()))
        setup.findViewById<View>(R.id.samsungHealthView).performClick()
        AppHost.settle()

        val message = LocalizationKey.ErrorSamsungHealthAppNotSignedIn.translateOrEmpty()
        // Passes when any dialog still showing holds a view with exactly that translated message.
        assertTrue(ShadowDialog.getShownDialogs().any { it.isShowing && viewWithText(it.window!!.decorView, message) != null })
    }
}
