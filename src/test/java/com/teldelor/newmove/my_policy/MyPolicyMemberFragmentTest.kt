package com.teldelor.newmove.my_policy

import android.webkit.WebView
import backend.Backend
import com.teldelor.dsaframework.helper.CommonHelper
import com.teldelor.dsaframework.helper.KeystoreHelper
import com.teldelor.dsaframework.utils.common.DSASessionManager
import com.teldelor.move.R
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.fragment.common_dialog.FullScreenProgressDialogFragment
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.widget.navigation.MoveBottomNavigator
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Policy pages in the DSA web app: a Philippine policy holder's servicing pages, from the tab and from the dashboard. */
@RunWith(RobolectricTestRunner::class)
class MyPolicyMemberFragmentTest {
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic fun up() { backend = AppHost.startBackend() } // its PH policy holder: the web app serves vn and ph
        @AfterClass @JvmStatic fun down() { AppHost.stopBackend() }
    }

    @Before
    fun setUp() {
        AppUnderTest.online()
        // The DSA web app drops a page opened within 500 ms of the last one; the clock restarts with each test.
        CommonHelper::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    private fun loadedUrl(member: MyPolicyMemberFragment): String =
        shadowOf(member.requireView().findViewById<WebView>(com.teldelor.dsaframework.R.id.j)).lastLoadedUrl

    @Test
    fun servicingSignInShowsTheHomePageThenTheDashboardOpensChangeHistoryInTheOpenTab() {
        val main = servicingSignIn("ph.member@example.com", "Passw0rd!")
        assertFalse("no servicing session before the OTP", DSASessionManager.isSessionValid())
        val home = servicingOtp(main, backend, "+639170000001")
        val webApp = "${System.getProperty("backend.url")}/dsa/"
        assertEquals("${webApp}#/home?language=en&country=ph", loadedUrl(home))
        val page = URL(webApp).openConnection() as HttpURLConnection
        assertEquals(200, page.responseCode)

        main.findViewById<MoveBottomNavigator>(R.id.bottomNavigationView).selectTab(R.id.main_dashboard)
        AppHost.settle()
        AppHost.clickText(AppHost.tabFragment(main).requireView(), LocalizationKey.PortfolioPolicyChangeHistory.translateOrEmpty())

        val changes = AppUnderTest.waitFor { AppHost.tabFragment(main) as? MyPolicyMemberFragment }
        assertEquals("${webApp}#/policy-change-history?language=en&country=ph", loadedUrl(changes))
    }

    /** Settings: with a servicing session, the policy address row opens the policy tab on the web app's address page. */
    @Test
    fun thePolicyAddressRowOfTheSettingsShowsTheAddressPageInThePolicyTab() {
        val main = servicingSignIn("ph.member@example.com", "Passw0rd!")
        servicingOtp(main, backend, "+639170000001")
        main.findViewById<MoveBottomNavigator>(R.id.bottomNavigationView).selectTab(R.id.main_setting)
        AppHost.settle()
        AppHost.tapSettingsRow(AppHost.tabFragment(main), "view_item_policy_address")

        val address = AppUnderTest.waitFor { AppHost.tabFragment(main) as? MyPolicyMemberFragment }
        assertEquals("${System.getProperty("backend.url")}/dsa/#/policy-address?language=en&country=ph", loadedUrl(address))
    }

    /**
     * A day after the servicing sign-in its refresh token has run out while the access token (renewed by the web app)
     * still holds: tapping the policy tab again opens the page, and its loading dialog does not stay over it.
     */
    @Test
    fun thePolicyTabTappedAgainWithARunOutRefreshTokenLeavesNoLoadingDialog() {
        val main = servicingSignIn("ph.member@example.com", "Passw0rd!")
        val home = servicingOtp(main, backend, "+639170000001")
        val ranOut = listOf("{\"alg\":\"none\"}", "{\"exp\":${System.currentTimeMillis() / 1000 - 60}}")
            .joinToString(".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }
        val store = KeystoreHelper(AppHost.app)
        store.setSessionData(store.getSessionData().copy(refreshToken = ranOut))

        main.findViewById<MoveBottomNavigator>(R.id.bottomNavigationView).selectTab(R.id.my_policies)
        AppHost.settle()

        val page = AppUnderTest.waitFor { (AppHost.tabFragment(main) as? MyPolicyMemberFragment)?.takeIf { it !== home } }
        AppHost.settle()
        assertNull(page.childFragmentManager.findFragmentByTag(FullScreenProgressDialogFragment::class.simpleName))
    }
}
