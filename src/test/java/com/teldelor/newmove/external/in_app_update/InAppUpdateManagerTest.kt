/*
 * Starts the test backend from a copy of the seed with the Hong Kong in-app update package changed
 * for each case, brings a returning user to the sign-in screen and drives the update dialog that
 * appears there. shownDialog polls the dialogs Robolectric has shown until a matching AlertDialog
 * is up. Each case points the backend.url property at its own backend, and stop() restores the
 * original so later classes see it unchanged.
 */
package com.teldelor.newmove.external.in_app_update

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidkeystore.AndroidKeyStoreProvider
import backend.Backend
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.teldelor.move5.application.ui.webview.WebViewActivity
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.activity.WelcomeActivity
import java.io.File
import java.net.URI
import java.security.Security
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** In-app update and the announcement after it, as the sign-in screen of a returning user checks them. */
@RunWith(RobolectricTestRunner::class)
class InAppUpdateManagerTest {
    companion object {
        // Before Robolectric creates the application, whose start opens the encrypted preferences.
        @BeforeClass @JvmStatic
        fun keystore() { if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider()) }
    }

    private var backend: Backend? = null
    /**
     * Read when the test object is built, before startBackend overwrites the property, so stop()
     * can restore it.
     */
    private val url = System.getProperty("backend.url") ?: "http://localhost:8080"

    @After
    fun stop() { backend?.stop(); System.setProperty("backend.url", url) }

    /** The backend stand-in with the seed's Hong Kong update texts changed by [change]. */
    private fun startBackend(change: (ObjectNode) -> Unit) {
        val seed = ObjectMapper().readTree(File("stubs/backend/seed.json")) as ObjectNode
        // Only the hk object under content is passed to change, so each case edits that region's
        // versions and dialog texts and nothing else.
        change(seed.with("packages").with("prd-in-app-update-package.zip").with("prd-universal-in-app-update.json").with("content").with("hk"))
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        // Listens on the port taken from the configured URL.
        backend = Backend.start(URI(url).port, file)
        // Where the app's package downloads go (the configuration asset names the same server).
        System.setProperty("backend.url", backend!!.url())
    }

    /**
     * waitFor retries until a showing AlertDialog whose window contains the title appears;
     * lastOrNull takes the newest if several match.
     */
    private fun shownDialog(title: String): AlertDialog = AppUnderTest.waitFor {
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing && title in AppHost.texts(it.window!!.decorView) }
    }

    private fun signInScreen(): WelcomeActivity {
        AppUnderTest.returningUser()
        return AppHost.startAppUntil(WelcomeActivity::class.java)
    }

    @Test
    fun aNewerVersionOffersTheUpdateAndThenShowsTheAnnouncement() {
        // The case expects 9.5.0 to be newer than the app, which brings the soft update dialog.
        startBackend { it.put("latestVersionAndroid", "9.5.0") }
        signInScreen()

        val update = shownDialog("Update available")
        // The neutral button opens WebViewActivity on the backend's update page while the dialog
        // stays up for the next step.
        update.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        val page = AppHost.nextStarted()!!
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertEquals("${backend!!.url()}/update", page.extras?.getString("url"))

        // The positive button dismisses the soft update, and the announcement from the same
        // package is then expected.
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        assertTrue(!update.isShowing)
        shownDialog("Service maintenance on Sunday 02:00-04:00.")
    }

    @Test
    fun belowTheMinimumVersionTheForcedUpdateCannotBeClosed() {
        startBackend {
            // Puts the app below the minimum, and the next line gives the forced dialog the soft
            // texts, so the same title finds it.
            it.put("minVersionAndroid", "9.5.0")
            it.set<ObjectNode>("forceUpdateDialogTexts", it.get("softUpdateDialogTexts").deepCopy())
        }
        signInScreen()

        val update = shownDialog("Update available")
        // The positive button still opens the update page, but the forced dialog stays showing.
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        assertEquals(WebViewActivity::class.java.name, AppHost.nextStarted()?.component?.className)
        assertTrue(update.isShowing)
    }
}
