package com.teldelor.newmove.activity.lead_gen

import android.content.Intent
import android.view.View
import android.webkit.WebView
import backend.Backend
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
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

/** Lead generation (job 42): the member accepts the terms, fills the web form, and its reference reaches the backend. */
@RunWith(RobolectricTestRunner::class)
class LeadGenTermsActivityTest {
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun up() {
            AppGraph.deviceKeystore()
            // The seed, with the region's lead-gen form and the address that form lands on when it is sent.
            val seed = ObjectMapper().readTree(File("stubs/backend/seed.json")) as ObjectNode
            seed.with("packages").with("prd-configuration.zip").with("prd-hk-en-localization.json").with("content")
                .put("leadGenFormUrl", "https://leadgen.example/form").put("leadGenFormSuccessDeepLinkUrl", "https://leadgen.example/done")
            val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); ObjectMapper().writeValue(this, seed) }
            backend = Backend.start(URI(System.getProperty("backend.url") ?: "http://localhost:8080").port, file)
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

    /** Signs in, accepts the terms on [terms] (started as its callers start it), sends the form with [reference]. */
    private fun sendForm(terms: Class<out android.app.Activity>, reference: String) {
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
        assertEquals("https://leadgen.example/form", started.getStringExtra("url"))
        val form: LeadGenWebViewActivity = AppHost.launch(started)
        // The form, once sent, lands on the success address with the lead's reference.
        val webView = AppHost.shownFragment(form)!!.requireView().findViewById<WebView>(R.id.webview)
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://leadgen.example/done?result=success&refId=$reference"))
        AppUnderTest.waitFor { if (form.isFinishing) true else null }
    }

    @Test
    fun acceptedTermsOpenTheFormAndItsReferenceIsStored() {
        // As RewardzManager and SelfChallengeMainFragment start it.
        sendForm(LeadGenTermsActivity::class.java, "LG-7")
        assertEquals("LG-7", storedMember()["refId"].asText())
    }

    @Test
    fun theMyHealthFormsReferenceIsStoredAsAHealthLead() {
        // As the health & wellness page starts it.
        sendForm(MyHealthLeadGenTermsActivity::class.java, "LG-8")
        assertEquals("LG-8", storedMember()["myHealthRefId"].asText())
    }
}
