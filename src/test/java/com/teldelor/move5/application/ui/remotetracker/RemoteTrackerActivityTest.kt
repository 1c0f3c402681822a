package com.teldelor.move5.application.ui.remotetracker

import android.content.Intent
import android.webkit.WebView
import backend.Backend
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.firebase.provider.FirebaseInitProvider
import com.teldelor.move.R
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.fragment.model.FitDevice
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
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

/**
 * Remote tracker, opened as the setup does for Fitbit: the web view signs in to Fitbit at the tracker
 * gateway; a Fitbit account of the member's own closes the screen as bound, one of another account's opens the
 * already-connected dialog, one bound to too many accounts the exceeded-connections screen.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteTrackerActivityTest {
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic fun up() { backend = AppHost.startBackend() }
        @AfterClass @JvmStatic fun down() { AppHost.stopBackend() }
    }

    /** The web login the screen opened, signed in with [account] as the page's form does; returns where it leads. */
    private fun signInToFitbit(remote: RemoteTrackerActivity, account: String): String {
        val page = shadowOf(remote.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(URL(page).readText().contains("name=\"account\""))
        val answer = URL("$page&account=$account").openConnection() as HttpURLConnection
        answer.instanceFollowRedirects = false
        assertEquals(302, answer.responseCode)
        return answer.getHeaderField("Location")
    }

    /** A member of the seed's kind signed in, and the screen opened with the Fitbit entry of the configuration. */
    private fun open(member: ObjectNode): RemoteTrackerActivity {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        // The phone is online.
        AppUnderTest.online()
        AppUnderTest.signIn(member["email"].asText())
        return AppHost.launch(Intent(AppHost.app, RemoteTrackerActivity::class.java)
            .putExtras(RemoteTrackerFragmentArgs(FitDevice("fitbit", "Fitbit", "api", null, null, null)).toBundle()))
    }

    private fun user(id: String) = backend.state().addUser((ObjectMapper().readTree(File("stubs/backend/seed.json"))["users"][0] as ObjectNode)
        .put("id", id).put("email", "$id@example.com").put("mobile", "+852" + id.hashCode().toString().takeLast(8)))

    @Test
    fun aFitbitSignInBindsTheTrackerAndClosesAsBound() {
        val member = user("m28")
        val remote = open(member)
        val web = remote.findViewById<WebView>(R.id.webView)
        val client = shadowOf(web).webViewClient
        @Suppress("DEPRECATION")
        client.shouldOverrideUrlLoading(web, signInToFitbit(remote, "fitbit-member"))
        @Suppress("DEPRECATION")
        client.shouldOverrideUrlLoading(web, "lifeclub://closeloginwebview")
        AppHost.settle()

        assertTrue(remote.isFinishing)
        assertEquals(101, shadowOf(remote).resultCode)
        assertEquals("fitbit-member", member["tracker"]["identifier"].asText())
    }

    @Test
    fun aFitbitAccountOfAnotherMemberOpensTheAlreadyConnectedDialog() {
        user("other28").putObject("tracker").put("identifier", "fitbit-other").put("status", "active")
        val remote = open(user("m28b"))
        val web = remote.findViewById<WebView>(R.id.webView)
        @Suppress("DEPRECATION")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, signInToFitbit(remote, "fitbit-other"))
        AppHost.settle()
        assertEquals(R.id.alreadyConnectTrackerDialog, AppUnderTest.destination(remote))
        assertTrue(AppUnderTest.texts(remote).any { "fitbit-other" in it })
    }

    @Test
    fun aFitbitAccountBoundToTooManyAccountsOpensTheExceededScreen() {
        // The seed's refusal threshold: four other accounts have had this Fitbit account bound.
        for (n in 1..4) user("had28-$n").putArray("boundTrackers").add("fitbit-many")
        val member = user("m28c")
        val remote = open(member)
        val web = remote.findViewById<WebView>(R.id.webView)
        @Suppress("DEPRECATION")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, signInToFitbit(remote, "fitbit-many"))
        AppHost.settle()
        val shown = AppUnderTest.texts(remote)
        assertTrue(LocalizationKey.ExceededTrackerConnectionErrorTitle.translateOrEmpty() in shown)
        assertTrue(shown.any { "fitbit-many" in it })
        assertFalse(member.has("tracker"))
    }
}
