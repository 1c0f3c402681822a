package com.teldelor.newmove.my_policy

import android.webkit.WebView
import backend.Backend
import com.fasterxml.jackson.databind.ObjectMapper
import com.teldelor.dsaframework.helper.CommonHelper
import com.teldelor.dsaframework.utils.common.DSASessionManager
import com.teldelor.dsaframework.utils.enum_.DSAEnv
import com.teldelor.dsaframework.utils.model.DSAModel
import com.teldelor.move.R
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.widget.navigation.MoveBottomNavigator
import java.net.HttpURLConnection
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Policy details in the DSA web app (job 45): a member with a servicing session opens a policy page from the dashboard. */
@RunWith(RobolectricTestRunner::class)
class MyPolicyMemberFragmentTest {
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic fun up() { backend = AppHost.startBackend() }
        @AfterClass @JvmStatic fun down() { AppHost.stopBackend() }
    }

    @Before
    fun setUp() {
        // The DSA web app drops a page opened within 500 ms of the last one; the clock restarts with each test.
        CommonHelper::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /** A servicing session from the backend's CWS sign-in, stored the way the app stores it. */
    private fun servicingSession() {
        val http = URL(backend.facadeUrl() + "/Musers/cws/login").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use { it.write("""{"identifier":"member@example.com","password":"Passw0rd!"}""".toByteArray()) }
        val access = ObjectMapper().readTree(http.inputStream)
        DSASessionManager.storeSession(
            DSAModel.Token(access["accessToken"].asText(), access["refreshToken"].asText(), access["expiresIn"].asInt())
        )
    }

    @Test
    fun premiumHistoryFromTheDashboardShowsItsPolicyWebPage() {
        val main = AppHost.signInToMain()
        servicingSession()
        // what the dashboard's portfolio card "premium history" asks the bottom navigation for
        main.findViewById<MoveBottomNavigator>(R.id.bottomNavigationView)
            .selectTab(R.id.my_policies, MyPolicyRoutingFragmentArgs(MyPolicyDeepLink.PREMIUM_HISTORY).toBundle())
        AppHost.settle()

        val member = AppHost.tabFragment(main)
        assertEquals(MyPolicyMemberFragment::class.java, member.javaClass)
        val page = member.requireView().findViewById<WebView>(com.teldelor.dsaframework.R.id.j)
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.startsWith("${DSAEnv.PRD.host}/#/premium-history?"))
    }
}
