package com.teldelor.newmove.rewards.rewardz

import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.ExperimentalAnimationApi
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.teldelor.move.R
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.widget.navigation.MoveBottomNavigator
import java.io.File
import java.io.IOException
import java.net.ServerSocket
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Rewardz web store: a store page that fails to load shows the store's error, whose button closes the store. */
@OptIn(ExperimentalAnimationApi::class)
@RunWith(RobolectricTestRunner::class)
class RewardWebViewFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun up() {
            // The seed, with a verified member and the store's address on a port where nothing answers.
            val seed = ObjectMapper().readTree(File("stubs/backend/seed.json")) as ObjectNode
            (seed["users"][0] as ObjectNode).put("isEmailVerified", true)
            val port = ServerSocket(0).use { it.localPort }
            seed.with("packages").with("prd-configuration.zip").with("prd-hk-configuration.json").with("content")
                .put("rewardBaseUrl", "http://localhost:$port/rewards")
            AppHost.startBackend(File.createTempFile("seed", ".json").apply { deleteOnExit(); ObjectMapper().writeValue(this, seed) })
        }

        @AfterClass @JvmStatic fun down() { AppHost.stopBackend() }
    }

    @Test
    fun aStorePageThatFailsToLoadShowsTheErrorAndItsButtonClosesTheStore() {
        val store = openStore()

        // Robolectric's web view loads nothing: the test fetches the page as the web view would and reports its failure.
        val web = store.findViewById<WebView>(R.id.webview)
        val page = shadowOf(web).lastLoadedUrl
        assertTrue(page, page.startsWith("http://localhost:") && runCatching { URL(page).readBytes() }.exceptionOrNull() is IOException)
        val client: WebViewClient = shadowOf(web).webViewClient
        client.onReceivedError(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(page)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_CONNECT
            override fun getDescription() = "net::ERR_CONNECTION_REFUSED"
        })
        AppHost.settle()

        AppUnderTest.click(store, LocalizationKey.RewardWebViewErrorTryAgainLabel.translateOrEmpty())
        assertTrue(store.isFinishing)
    }
}

/**
 * A signed-in member opens the rewards tab's store. Not drawn: the store's loading animation would run without end on
 * Robolectric's clock (its page never finishes).
 */
internal fun openStore(): RewardWebViewActivity {
    val main = AppHost.signInToMain()
    AppUnderTest.online()
    main.findViewById<MoveBottomNavigator>(R.id.bottomNavigationView).selectTab(R.id.main_rewards)
    AppHost.settle()
    AppUnderTest.click(main, LocalizationKey.RewardMainRewardEarned.translateOrEmpty())
    return Robolectric.buildActivity(RewardWebViewActivity::class.java, AppHost.awaitStarted()!!)
        .create().start().postCreate(null).resume().get()
}
