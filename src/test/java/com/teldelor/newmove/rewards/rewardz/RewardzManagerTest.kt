/*
 * Checks which screen RewardzManager opens for a reward, using an AppGraph built per test with a
 * chosen email-verified flag. manager() signs the graph in, loads the member's overall data, then
 * returns the graph's manager. It keeps the graph in a field so @After can stop it. A verified
 * member gets the store's web view with a URL for the reward and an authorization header. An
 * unverified member gets the e-mail verification screen.
 */
package com.teldelor.newmove.rewards.rewardz

import com.teldelor.move.auth.AuthManager
import com.teldelor.move5.application.ui.verifyemail.VerifyEmailActivity
import com.teldelor.move5.application.ui.webview.WebViewFragmentArgs
import com.teldelor.newmove.AppGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rewardz web store: a verified member's reward opens in the store's web view, signed with the member's token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RewardzManagerTest {
    /**
     * Nullable, so stop() does nothing if a test fails before manager() builds a graph.
     */
    private var graph: AppGraph? = null

    @After
    fun stop() { graph?.stop() }

    private fun manager(emailVerified: Boolean): RewardzManager {
        val graph = AppGraph(user = mapOf("isEmailVerified" to emailVerified)).signIn()
        this.graph = graph
        // Loads the member's data, including the flag set above, before the manager is asked for
        // an intent.
        graph.call { graph.moveServiceManager.fetchUserOverall() }
        return graph.rewardzManager
    }

    @Test
    fun rewardOpensTheStorePageWithTheMembersToken() {
        val intent = manager(emailVerified = true).createRewardIntent(graph!!.context, "reward-1")

        assertEquals(RewardWebViewActivity::class.java.name, intent.component?.className)
        val args = WebViewFragmentArgs.fromBundle(intent.extras!!)
        assertTrue(args.url, args.url!!.startsWith("${graph!!.backend.url()}/facade/Rewards/navigation/reward/reward-1?userId=user-seed-1&"))
        // The first extra header is "mAuthorization:" followed by the token of the same auth data
        // the graph signed in with.
        assertEquals("mAuthorization:${AuthManager(graph!!.authData).accessToken}", args.extraHeader!![0])
    }

    @Test
    fun anUnverifiedEmailIsVerifiedFirst() {
        val intent = manager(emailVerified = false).createRewardIntent(graph!!.context, "reward-1")
        assertEquals(VerifyEmailActivity::class.java.name, intent.component?.className)
    }
}
