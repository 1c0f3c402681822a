/*
 * Runs the app against a stub backend whose seed gets one extra inbox message that lands on the
 * contact-agent link, then follows that message to the page it opens. The companion's setup runs
 * once for the class. It prepares the device keystore, writes the edited seed to a temporary file
 * and starts the backend on the port taken from the backend.url property; teardown stops that
 * backend. The single test goes from sign-in to the inbox to the message tap, then launches the
 * activity the tap started. It checks that activity's localized title and that its call-to-action
 * finishes it.
 */
package com.teldelor.newmove.activity

import android.view.View
import android.widget.TextView
import backend.Backend
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.teldelor.move.R
import com.teldelor.newmove.AppGraph
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import java.io.File
import java.net.URI
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Contact agent: an inbox message that links to the agent opens the contact-agent page, whose button closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone's screen (the start command's): the inbox's filter chips leave the third message in view
class ContactAgentActivityTest {
    /**
     * Holds the one backend shared by every test in the class; JvmStatic makes up() and down()
     * static, as JUnit's class-level hooks require.
     */
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun up() {
            // Prepared before the backend starts and before anything signs in.
            AppGraph.deviceKeystore()
            // The seed, with a broadcast message that lands on the contact-agent link.
            val seed = ObjectMapper().readTree(File("stubs/backend/seed.json")) as ObjectNode
            (seed["inbox"] as ArrayNode).addObject().put("oneSignalId", "msg-agent").put("category", "move")
                .put("landing", "move://main/contact_agent")
                .putObject("contents").put("title", "Talk to your agent").put("message", "Your agent can help.")
            // The backend reads its seed from a file, so the edited tree is written to a uniquely
            // named temporary file, removed when the JVM exits.
            val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); ObjectMapper().writeValue(this, seed) }
            backend = Backend.start(URI(System.getProperty("backend.url") ?: "http://localhost:8080").port, file)
        }

        @AfterClass @JvmStatic
        fun down() { backend.stop() }
    }

    @Test
    fun anAgentMessageOpensTheContactAgentPageAndItsButtonClosesIt() {
        val main = AppHost.signInToMain()
        // Goes straight to the inbox through the tab host's nav controller rather than by tapping.
        AppHost.tabHost(main).navController.navigate(R.id.toNotificationInboxMessagePage)
        // Lets pending work finish so the inbox list is laid out before its text is searched.
        AppHost.settle()
        AppHost.clickText(AppHost.tabFragment(main).requireView(), "Talk to your agent")

        // The message tap starts an activity instead of navigating in place; !! fails the test if
        // no start was recorded.
        val page: ContactAgentActivity = AppHost.launch(AppHost.nextStarted()!!)
        // Compared with the translated key rather than a literal, so the check follows the
        // localisation.
        assertEquals(LocalizationKey.ContactAgentDialogTitle.translateOrEmpty(), page.findViewById<TextView>(R.id.titleTextView).text.toString())
        page.findViewById<View>(R.id.ctaTextView).performClick()
        assertTrue(page.isFinishing)
    }
}
