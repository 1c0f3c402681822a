package com.teldelor.dsaframework

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import com.teldelor.dsaframework.data.model.ErrorDialogConfig
import com.teldelor.dsaframework.helper.CommonHelper
import com.teldelor.dsaframework.helper.KeystoreHelper
import com.teldelor.dsaframework.ui.view.DSAWebViewActivity
import com.teldelor.dsaframework.utils.common.DSASessionManager
import com.teldelor.dsaframework.utils.enum_.DSAEnv
import com.teldelor.dsaframework.utils.enum_.DSAWebHost
import com.teldelor.dsaframework.utils.error.DSAException
import com.teldelor.dsaframework.utils.model.DSAModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DSAWebAppTest {
    private lateinit var activity: Activity

    /**
     * Joins two URL-safe Base64 parts, unpadded and unwrapped, a header and a payload with only
     * exp in seconds, with a literal third part; e.g. jwt(now + 600) expires ten minutes from now.
     */
    private fun jwt(expSeconds: Long): String {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return part("{\"alg\":\"none\"}") + "." + part("{\"exp\":$expSeconds}") + ".sig"
    }

    /**
     * Seconds since the epoch, the unit JWT uses for exp.
     */
    private val now get() = System.currentTimeMillis() / 1000

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // DSAFramework is an object shared by every test, so it is released and handed the context
        // and error dialog text again before each one.
        DSAFramework.release()
        DSAFramework.setApplicationContext(activity.applicationContext)
        DSAFramework.errorDialogConfig = ErrorDialogConfig("Sorry", "Title", "Message", "Try again", "Back to home")
        // CommonHelper drops a tap within 500 ms of the last one; the clock restarts with each test
        CommonHelper::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // Advances the main looper by a second, past the 500 ms window, and runs whatever setup
        // posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun showHomeLoadsTheHomePageInTheConfiguredLanguage() {
        val webApp = DSAFramework.webAppInstance.initKeystoreHelper()
        webApp.configure(DSAModel.Config(DSAModel.WebLocale("vi", "vn")), DSAEnv.fromId("prd"))
        val parent = FrameLayout(activity)

        webApp.showHome(parent)

        val webView = parent.findViewById<WebView>(R.id.j)
        // The expected URL is the environment host, then the hash route /#/home, then the
        // configured language and country as query parameters; it also shows fromId("prd")
        // resolving to PRD's host.
        assertEquals("${DSAEnv.PRD.host}/#/home?language=vi&country=vn", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun profileLinkInTheWebAppOpensTheProfilePageOnItsOwnScreen() {
        val webApp = DSAFramework.webAppInstance.initKeystoreHelper()
        webApp.configure(DSAModel.Config(DSAModel.WebLocale("en", "ph")), DSAEnv.PRD)
        val parent = FrameLayout(activity)
        webApp.showHome(parent)
        val homeView = parent.findViewById<WebView>(R.id.j)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // A main-frame GET with a user gesture aimed at the app's profile route, as a tap inside
        // the page would produce.
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("dsawebapp://profile")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // A true result means the client handled the URL itself instead of letting the WebView
        // load it.
        assertTrue(shadowOf(homeView).webViewClient.shouldOverrideUrlLoading(homeView, link))

        // The started intent names the screen and carries the page under the host extra; building
        // that activity from the same intent checks the profile page loads with the locale from
        // configure.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DSAWebViewActivity::class.java.name, started.component?.className)
        assertEquals(DSAWebHost.PROFILE, started.getSerializableExtra("host"))
        val screen = Robolectric.buildActivity(DSAWebViewActivity::class.java, started).setup().get()
        val profileView = screen.findViewById<WebView>(R.id.j)
        assertEquals("${DSAEnv.PRD.host}/#/profile?language=en&country=ph", shadowOf(profileView).lastLoadedUrl)
    }

    @Test
    fun languageNotOfferedInTheCountryIsRejectedAndTheOldOneKept() {
        val webApp = DSAFramework.webAppInstance
        webApp.updateLanguage(DSAModel.WebLocale("en", "ph"))
        try {
            webApp.updateLanguage(DSAModel.WebLocale("vi", "ph"))
            fail("vi is not offered in ph")
        } catch (e: DSAException) {
            assertEquals("ERROR_NOT_SUPPORT_LANGUAGE", e.message)
        }
        // After the thrown exception the earlier en/ph locale is still in place, so a rejected
        // update changes nothing.
        assertEquals(DSAModel.WebLocale("en", "ph"), webApp.language)
    }

    @Test
    fun storedSessionIsValidUntilItsAccessTokenExpires() {
        // Access token expiring in ten minutes and refresh token in an hour, stored through the
        // session manager.
        DSASessionManager.storeSession(DSAModel.Token(jwt(now + 600), jwt(now + 3600), 600))
        assertTrue(DSASessionManager.isSessionValid())

        // Writes through KeystoreHelper directly a token whose exp passed ten seconds ago.
        // isSessionValid then reports false, and configure refuses with ERROR_ACCESS_TOKEN_EXPIRY.
        KeystoreHelper(activity).setSessionData(DSAModel.Token(jwt(now - 10), jwt(now + 3600), 600))
        assertFalse(DSASessionManager.isSessionValid())
        try {
            DSAFramework.webAppInstance.initKeystoreHelper()
                .configure(DSAModel.Config(DSAModel.WebLocale("en", "vn")), DSAEnv.PRD)
            fail("an expired access token fails configure")
        } catch (e: DSAException) {
            assertEquals("ERROR_ACCESS_TOKEN_EXPIRY", e.errorCode)
        }
    }
}
