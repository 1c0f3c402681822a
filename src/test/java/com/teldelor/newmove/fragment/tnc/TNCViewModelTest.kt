/*
 * Tests the terms-and-conditions flow after sign-in. Each test builds its own graph through
 * signedIn, which switches the terms and the new-user rule on and then loads the user's overall
 * record. It stores that graph for stop() and hands back a TNCLogic. Tests must call signedIn
 * before reading graph.
 */
package com.teldelor.newmove.fragment.tnc

import com.teldelor.newmove.AppGraph
import com.teldelor.newmove.tool.navigation.RedirectManager
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Terms and conditions after sign-in: shown to the user group the configuration names until accepted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TNCViewModelTest {
    /**
     * Nullable because each test builds its graph with its own settings, and stop() then has
     * nothing to stop if none was built.
     */
    private var graph: AppGraph? = null

    @After
    fun stop() { graph?.stop() }

    private fun signedIn(vararg settings: Pair<String, Any>): TNCLogic {
        // The extra pairs are spread after the defaults, so a pair with the same key replaces the
        // default, since mapOf keeps the last value for a key.
        val graph = AppGraph(settings = mapOf("isTncEnable" to true, "isTncNewUserOn" to true, *settings)).signIn()
        this.graph = graph
        // Loads the signed-in user's record, which the old-user and show-terms checks are made
        // against.
        graph.call { graph.moveServiceManager.fetchUserOverall() }
        return TNCLogic(graph.appCache, graph.configRepository, graph.moveServiceManager)
    }

    @Test
    fun termsShowUntilAcceptedThenMainOpensDirectly() {
        val logic = signedIn()
        val graph = graph!!
        assertFalse(logic.isOldUser())
        assertTrue(logic.shouldShowTnc(graph.context))

        val viewModel = TNCViewModel(logic, graph.appCache, RedirectManager(graph.appCache, graph.configRepository))
        // Subscribes a test observer to the accept call; the wait below ends once it has received
        // one value.
        val accepted = viewModel.acceptTnc(graph.context).test()
        graph.await { accepted.valueCount() == 1 }

        // The consent the server now holds comes back with the user, as on the next start.
        graph.call { graph.moveServiceManager.fetchUserOverall() }
        assertFalse(logic.shouldShowTnc(graph.context))
    }

    @Test
    fun usersCreatedBeforeTheNewUserDateSeeNoTermsWhenOnlyNewUsersAreAsked() {
        // Long.MAX_VALUE puts the new-user date after any creation date, so this user counts as
        // old.
        val logic = signedIn("tncNewUserDate" to Long.MAX_VALUE)
        assertTrue(logic.isOldUser())
        assertFalse(logic.shouldShowTnc(graph!!.context))
    }
}
