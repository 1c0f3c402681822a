package com.teldelor.newmove.my_policy

import com.google.android.material.tabs.TabLayout
import com.teldelor.move.R
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.widget.navigation.MoveBottomNavigator
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My Policies tab: a PH member without a servicing session is sent to the servicing sign-in; the tab tapped again starts over. */
@RunWith(RobolectricTestRunner::class)
class MyPolicyRoutingFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppHost.startBackend() }
        @AfterClass @JvmStatic fun down() { AppHost.stopBackend() }
    }

    @Test
    fun memberWithoutServicingSessionGetsServicingSignIn() {
        val main = AppHost.signInToMain("ph.member@example.com")
        main.findViewById<MoveBottomNavigator>(R.id.bottomNavigationView).selectTab(R.id.my_policies)
        AppHost.settle()
        assertEquals(CWSSignInFragment::class.java, AppHost.tabFragment(main).javaClass)
    }

    /** The servicing web app serves PH alone: an HK policy holder gets neither the tab nor the settings' policy address row. */
    @Test
    fun anHkPolicyHolderIsOfferedNoServicingPath() {
        val main = AppHost.signInToMain()
        val tabs = AppHost.texts(main.findViewById<TabLayout>(R.id.bottomTabLayout))
        assertTrue(tabs.toString(), LocalizationKey.ProfileBottomNavigation.translateOrEmpty() in tabs)
        assertFalse(tabs.toString(), LocalizationKey.MyPoliciesBottomNavigation.translateOrEmpty() in tabs)
        main.findViewById<MoveBottomNavigator>(R.id.bottomNavigationView).selectTab(R.id.main_setting)
        AppHost.settle()
        assertThrows(IllegalStateException::class.java) { AppHost.tapSettingsRow(AppHost.tabFragment(main), "view_item_policy_address") }
    }

    @Test
    fun reselectedTabReturnsToItsStartDestination() {
        AppUnderTest.online()
        val main = servicingSignIn("ph.member@example.com", "Passw0rd!")
        AppUnderTest.waitFor { AppHost.tabFragment(main) as? CWSOTPMethodFragment }

        main.findViewById<MoveBottomNavigator>(R.id.bottomNavigationView).selectTab(R.id.my_policies)
        AppHost.settle()
        // the start destination (the routing) opened anew, which sends the member to the sign-in again
        assertEquals(CWSSignInFragment::class.java, AppHost.tabFragment(main).javaClass)
        assertEquals(listOf(R.id.my_policies, R.id.myPolicyRoutingFragment, R.id.cwsSignInFragment),
            AppHost.tabHost(main).navController.currentBackStack.value.map { it.destination.id })
    }
}
