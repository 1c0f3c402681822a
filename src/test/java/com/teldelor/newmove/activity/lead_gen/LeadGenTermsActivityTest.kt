package com.teldelor.newmove.activity.lead_gen

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import backend.Backend
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.provider.FirebaseInitProvider
import com.teldelor.move.R
import com.teldelor.newmove.AppGraph
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import java.io.File
import java.net.HttpURLConnection
import java.net.URI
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

/** Lead generation: the member accepts the terms, fills the web form, and its reference reaches the backend. */
@RunWith(RobolectricTestRunner::class)
class LeadGenTermsActivityTest {
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun up() {
            AppGraph.deviceKeystore()
            backend = Backend.start(URI(System.getProperty("backend.url") ?: "http://localhost:8080").port, File("stubs/backend/seed.json"))
        }

        @AfterClass @JvmStatic
        fun down() { backend.stop() }
    }

    /** The member as the backend keeps it (a fresh sign-in answers with it). */
    private fun storedMember(): JsonNode {
        val connection = URL(backend.facadeUrl() + "/Musers/login").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"identifier":"member@example.com","password":"Passw0rd!"}""".toByteArray()) }
        return ObjectMapper().readTree(connection.inputStream)["user"]
    }

    /** Signs in, accepts the terms on [terms] (started as its callers start it), sends the stand-in's form; returns the lead's reference. */
    private fun sendForm(terms: Class<out android.app.Activity>): String {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        AppUnderTest.signIn()
        val page: android.app.Activity = AppHost.launch(Intent(AppHost.app, terms))
        val confirm = page.findViewById<View>(R.id.leadGenTermsDescriptionTv)
        assertFalse(confirm.isEnabled)
        page.findViewById<View>(R.id.leadGenTermsCheckbox).performClick()
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        AppHost.settle()
        assertTrue(page.isFinishing)

        val started = AppHost.nextStarted()!!
        val formUrl = URL(started.getStringExtra("url"))
        assertEquals("${backend.url()}/lead-gen/form", formUrl.toString())
        val form: LeadGenWebViewActivity = AppHost.launch(started)
        // The member fills and sends the form; its answer redirects to the success address with the lead's reference.
        val action = Regex("action=\"([^\"]+)\"").find(formUrl.readText())!!.groupValues[1]
        val send = URL(formUrl, "$action?name=Jane&mobile=91234567").openConnection() as HttpURLConnection
        send.instanceFollowRedirects = false
        val done = URL(send.url, send.getHeaderField("Location")).toString()
        val webView = AppHost.shownFragment(form)!!.requireView().findViewById<WebView>(R.id.webview)
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, done))
        AppUnderTest.waitFor { if (form.isFinishing) true else null }
        return Uri.parse(done).getQueryParameter("refId")!!
    }

    @Test
    fun acceptedTermsOpenTheFormAndItsReferenceIsStored() {
        // As RewardzManager and SelfChallengeMainFragment start it.
        val reference = sendForm(LeadGenTermsActivity::class.java)
        assertEquals(reference, storedMember()["refId"].asText())
    }

    @Test
    fun theMyHealthFormsReferenceIsStoredAsAHealthLead() {
        // As the health & wellness page starts it.
        val reference = sendForm(MyHealthLeadGenTermsActivity::class.java)
        assertEquals(reference, storedMember()["myHealthRefId"].asText())
    }
}
