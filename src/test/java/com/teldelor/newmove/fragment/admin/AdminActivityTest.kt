package com.teldelor.newmove.fragment.admin

import androidx.navigation.fragment.findNavController
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.sign_in.fragment.SignInFragmentDirections
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Admin and debug tools. The sign-in title's ten-tap entry is disabled in this build (`clickable(enabled =
 * false)`), so the test takes the action that entry navigates with, from the sign-in screen.
 */
@RunWith(RobolectricTestRunner::class)
class AdminActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppHost.startBackend() }
        @AfterClass @JvmStatic fun down() { AppHost.stopBackend() }
    }

    @Test
    fun theSignInScreensAdminActionOpensTheAdminTools() {
        val signIn = AppHost.shownFragment(AppHost.reachSignIn())!!
        signIn.findNavController().navigate(SignInFragmentDirections.adminActivityAction())
        AppHost.settle()

        val admin = AppHost.launch<AdminActivity>(AppHost.awaitStarted()!!)
        assertTrue(AppHost.shownFragment(admin) is AdminFragment)
    }

    @Test
    fun leavingTheAdminToolsAtOnceClosesThemQuietly() {
        val signIn = AppHost.shownFragment(AppHost.reachSignIn())!!
        signIn.findNavController().navigate(SignInFragmentDirections.adminActivityAction())
        AppHost.settle()

        // The user goes back before the list is set up, 300 ms after the screen shows.
        Robolectric.buildActivity(AdminActivity::class.java, AppHost.awaitStarted()!!).setup().pause().stop().destroy()
        AppHost.settle()
    }
}
