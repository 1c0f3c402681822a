package com.teldelor.newmove.my_policy

import com.teldelor.move.R
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.widget.navigation.MoveBottomNavigator
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My Policies tab (job 43): a member without a servicing session is sent to the servicing sign-in; the tab tapped again starts over. */
@RunWith(RobolectricTestRunner::class)
class MyPolicyRoutingFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppHost.startBackend() }
        @AfterClass @JvmStatic fun down() { AppHost.stopBackend() }
    }

    @Test
    fun memberWithoutServicingSessionGetsServicingSignIn() {
        val main = AppHost.signInToMain()
        main.findViewById<MoveBottomNavigator>(R.id.bottomNavigationView).selectTab(R.id.my_policies)
        AppHost.settle()
        assertEquals(CWSSignInFragment::class.java, AppHost.tabFragment(main).javaClass)
    }

    @Test
    fun reselectedTabReturnsToItsStartDestination() {
        AppUnderTest.online()
        val main = servicingSignIn("member@example.com", "Passw0rd!")
        AppUnderTest.waitFor { AppHost.tabFragment(main) as? CWSOTPMethodFragment }

        main.findViewById<MoveBottomNavigator>(R.id.bottomNavigationView).selectTab(R.id.my_policies)
        AppHost.settle()
        // the start destination (the routing) opened anew, which sends the member to the sign-in again
        assertEquals(CWSSignInFragment::class.java, AppHost.tabFragment(main).javaClass)
        assertEquals(listOf(R.id.my_policies, R.id.myPolicyRoutingFragment, R.id.cwsSignInFragment),
            AppHost.tabHost(main).navController.currentBackStack.value.map { it.destination.id })
    }
}
