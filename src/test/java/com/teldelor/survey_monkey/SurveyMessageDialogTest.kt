/*
 * Starts one local backend for every test in the class and checks the survey prompt that appears
 * after a member signs in. The seed is extended with two more members, each with its own pending
 * step-sync survey, plus a tracker for every member and the prompt's texts. Each test signs in a
 * different member, because accepting or skipping a survey stops the backend from offering it
 * again. A test finds the prompt by its class's simple name in the tab host's child fragment
 * manager, then clicks it and lets the app settle. It then checks the started intent, the survey
 * page and what `pending` still pulls.
 */
package com.teldelor.survey_monkey

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidkeystore.AndroidKeyStoreProvider
import backend.Backend
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.teldelor.move.R
import com.teldelor.move.app.model.Status
import com.teldelor.move5.application.ui.main.MainActivity
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.external.api.facade.model.SurveyPullAction
import com.teldelor.newmove.fragment.dashboard.DashboardFragment
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager
import java.io.File
import java.net.URI
import java.security.Security
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A completed sync of the member's tracker pulls the NPS survey; its prompt opens the survey page, or skips it.
 * A link out of the survey that no app on the phone opens leaves the survey page open.
 */
@RunWith(RobolectricTestRunner::class)
class SurveyMessageDialogTest {
    companion object {
        /**
         * Shared by all tests; it is started once before the first test and stopped after the
         * last.
         */
        private lateinit var backend: Backend

        /**
         * The seed, with a second member and survey, a Fitbit (a remote tracker: its sync completes on the backend)
         * bound to each member, and the prompt's texts.
         */
        @BeforeClass @JvmStatic fun startBackend() {
            // Registered before any sign-in; it serves the "AndroidKeyStore" key store and the AES
            // key generator, which the JVM host lacks, with keys held in memory for this process
            // only.
            Security.addProvider(AndroidKeyStoreProvider())
            val seed = ObjectMapper().readTree(File("stubs/backend/seed.json")) as ObjectNode
            // The new member is a deep copy of the first seeded user, so it keeps all of that
            // user's fields; only id, email and mobile are replaced, so the copy signs in under
            // its own identifier.
            seed.withArray("users").add((seed["users"][0].deepCopy() as ObjectNode).put("id", "user-seed-2")
                .put("email", "walker@example.com").put("mobile", "+85290000002"))
            seed.withArray("surveys").addObject().put("userSurveyId", "survey-2").put("userId", "user-seed-2")
                .put("event", "STEP_SYNC").put("surveyKey", "NPS2")
            seed.withArray("users").add((seed["users"][0].deepCopy() as ObjectNode).put("id", "user-seed-3")
                .put("email", "reader@example.com").put("mobile", "+85290000003"))
            seed.withArray("surveys").addObject().put("userSurveyId", "survey-3").put("userId", "user-seed-3")
                .put("event", "STEP_SYNC").put("surveyKey", "NPS3")
            // Runs after both copies are added, so all three users get a tracker, with identifiers
            // ending in 0, 1 and 2.
            seed["users"].forEachIndexed { i, user -> (user as ObjectNode).putObject("tracker").put("identifier", "fitbit-$i")
                .put("status", "active").put("type", "fitbit").putObject("data").put("deviceName", "fitbit") }
            // `with` creates each missing object along the path, so the texts are stored whether
            // or not the seed already has that content.
            seed.with("packages").with("prd-configuration.zip").with("prd-hk-en-localization.json").with("content")
                .put("surveyPromptCTAText", "Take the survey").put("surveyPromptDefaultMessage", "How likely are you to recommend Move?")
            // The backend reads the extended seed from this file, which is deleted when the JVM
            // exits.
            val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); ObjectMapper().writeValue(this, seed) }
            // Only the port of the backend.url property is used, with 8080 when the property is
            // unset.
            backend = Backend.start(URI(System.getProperty("backend.url") ?: "http://localhost:8080").port, file)
        }

        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    /**
     * Null while no prompt is showing; `waitFor` polls it until it is non-null.
     */
    private fun dialog(main: MainActivity) =
        AppHost.tabHost(main).childFragmentManager.findFragmentByTag(SurveyMessageDialog::class.simpleName) as SurveyMessageDialog?

    /** The survey the dashboard would pull now. */
    private fun pending(main: MainActivity): String {
        val pull = (AppHost.tabFragment(main) as DashboardFragment).moveServiceManager.getNPSSurvey(SurveyPullAction.STEP_SYNC).test()
        // Waits for the first emitted value that reports SUCCESS; `values()[0]` below relies on
        // that value being present.
        AppUnderTest.waitFor { pull.values().firstOrNull()?.takeIf { it.status == Status.SUCCESS } }
        // An empty key means that no survey is offered.
        return pull.values()[0].data!!.surveyKey
    }

    @Test
    fun theSyncShowsTheSurveyPromptAndItsButtonOpensTheSurveyOnce() {
        val main = AppHost.signInToMain()
        val prompt = AppUnderTest.waitFor { dialog(main) }
        assertTrue(AppUnderTest.texts(main).contains("How likely are you to recommend Move?"))

        prompt.requireView().findViewById<TextView>(R.id.positiveBtn).performClick()
        AppHost.settle()
        // The intent that the positive button started, which has not been launched yet.
        val intent = AppHost.nextStarted()!!
        assertEquals(NPSSurveyActivity::class.java.name, intent.component!!.className)
        // accepted: the backend offers it no more, and the next completed sync shows no prompt
        assertEquals("", pending(main))
        (AppHost.tabFragment(main) as DashboardFragment).syncingProcessManager.updateStatus(SyncingProcessManager.STATUS.COMPLETED)
        AppHost.settle()
        assertNull(dialog(main))

        val page: NPSSurveyActivity = AppHost.launch(intent)
        val url = shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // Only the prefix is checked: it holds survey key NPS1, the member's id and the pull
        // reason. The URL is passed as the failure message.
        assertTrue(url, url.startsWith("https://www.surveymonkey.com/r/NPS1?UserID=user-seed-1&Reason=STEP_SYNC"))
    }

    @Test
    fun aLinkOutOfTheSurveyThatNoAppOnThePhoneOpensLeavesTheSurveyPageOpen() {
        val main = AppHost.signInToMain("reader@example.com")
        AppUnderTest.waitFor { dialog(main) }.requireView().findViewById<TextView>(R.id.positiveBtn).performClick()
        AppHost.settle()
        val page: NPSSurveyActivity = AppHost.launch(AppHost.nextStarted()!!)
        val webView = page.findViewById<WebView>(R.id.webView)
        // this phone has no app for the survey's privacy link
        shadowOf(AppHost.app).checkActivities(true)
        // True means the page's client handled the link itself rather than loading it in the web
        // view; `isFinishing` then shows that the failed start left the page open.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://www.surveymonkey.com/mp/legal/privacy/"))
        assertFalse(page.isFinishing)
    }

    @Test
    fun closingThePromptSkipsTheSurveyWithoutOpeningIt() {
        val main = AppHost.signInToMain("walker@example.com")
        // The close icon, not the positive button, dismisses the prompt.
        AppUnderTest.waitFor { dialog(main) }.requireView().findViewById<View>(R.id.closeIcon).performClick()
        AppHost.settle()
        assertNull(dialog(main))
        assertNull(AppHost.nextStarted())
        // Skipping also stops the backend from offering the survey.
        assertEquals("", pending(main))
    }
}
