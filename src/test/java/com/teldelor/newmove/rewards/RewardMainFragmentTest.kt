package com.teldelor.newmove.rewards

import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.Backend
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.teldelor.move.R
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.activity.challenge.ChallengeDetailActivity
import com.teldelor.newmove.fragment.app_support.JavaScriptInterface
import com.teldelor.newmove.rewards.rewardz.openStore
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.widget.navigation.MoveBottomNavigator
import java.io.File
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Rewards tab: a started challenge the member has not joined is offered to join; its join button opens
 * its page, where the member joins it; back on the tab it runs with its progress. The tab's store shows the stand-in's
 * store page, which goes back to the app through the JavaScript bridge.
 */
@RunWith(RobolectricTestRunner::class)
class RewardMainFragmentTest {
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic fun up() {
            // What joining asks first: a verified e-mail address and a linked tracker (a Fitbit).
            val seed = ObjectMapper().readTree(File("stubs/backend/seed.json")) as ObjectNode
            (seed["users"][0] as ObjectNode).put("isEmailVerified", true).putObject("tracker")
                .put("identifier", "fitbit-member").put("status", "active").put("type", "api").put("platform", "fitbit")
                .putObject("data").put("deviceName", "fitbit")
            backend = AppHost.startBackend(File.createTempFile("seed", ".json").apply { deleteOnExit(); ObjectMapper().writeValue(this, seed) })
        }

        @AfterClass @JvmStatic fun down() { AppHost.stopBackend() }
    }

    @Test
    fun memberJoinsAnOpenChallengeFromTheRewardsTab() {
        val main = AppHost.signInToMain()
        AppUnderTest.online()
        val tabs = main.findViewById<MoveBottomNavigator>(R.id.bottomNavigationView)
        tabs.selectTab(R.id.main_rewards)
        AppHost.settle()
        AppUnderTest.click(main, LocalizationKey.RewardIntroCta.translateOrEmpty())
        assertFalse("300,000" in AppUnderTest.texts(main)) // no running card yet
        // the first challenge to join (the seed's first, Walk 300k): its card's join button
        val join = LocalizationKey.UpcomingMarketChallengeJoinCTA.translateOrEmpty()
        fun shows(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == join } || n.children.any { shows(it) }
        AppHost.nodes(main.window.decorView).first { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.settle()

        assertTrue(backend.state().participationsOf("user-seed-1").isEmpty())
        val detail = AppHost.launch<ChallengeDetailActivity>(AppHost.nextStarted()!!)
        AppUnderTest.click(detail, LocalizationKey.MarketChallengeJoinCTALabel.translateOrEmpty())
        AppUnderTest.click(detail, LocalizationKey.ChallengeAckDialogAckBtn.translateOrEmpty())
        assertEquals(setOf("challenge-steps"), backend.state().participationsOf("user-seed-1").keys)

        AppHost.back(detail, main) // back on the rewards tab
        AppUnderTest.waitForText(main, "300,000")
    }

    @Test
    fun theStorePageGoesBackToTheAppThroughTheBridge() {
        val store = openStore()

        val web = store.findViewById<WebView>(R.id.webview)
        val page = shadowOf(web).lastLoadedUrl
        assertTrue(page, page.startsWith("${backend.url()}/rewards?userId=user-seed-1&"))
        val text = URL(page).readText()
        assertTrue(text, "No rewards yet" in text && "getUserInfo(" in text && "dismissCurrentWebView()" in text)
        // The page's back button, as its script calls it (Robolectric runs none): the bridge answers only pages on the
        // configuration's jsBridgeWhitelist, and closes the store.
        (shadowOf(web).getJavascriptInterface("javascript_obj") as JavaScriptInterface).dismissCurrentWebView()
        AppHost.settle()
        assertTrue(store.isFinishing)
    }
}
