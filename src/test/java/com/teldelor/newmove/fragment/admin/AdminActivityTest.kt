package com.teldelor.newmove.fragment.admin

import androidx.compose.animation.ExperimentalAnimationApi
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

/** Admin and debug tools (job 66): ten taps on the sign-in title open the admin screen. */
@OptIn(ExperimentalAnimationApi::class)
@RunWith(RobolectricTestRunner::class)
class AdminActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppHost.startBackend() }
        @AfterClass @JvmStatic fun down() { AppHost.stopBackend() }
    }

    @Test
    fun tenTapsOnTheSignInTitleOpenAdmin() {
        val signIn = AppHost.shownFragment(AppHost.reachSignIn())!!.requireView()
        val title = LocalizationKey.SignInPageTitle.translateOrEmpty()
        repeat(9) {
            AppHost.clickText(signIn, title)
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        }
        assertEquals(null, AppHost.nextStarted())
        AppHost.clickText(signIn, title)

        val admin = AppHost.launch<AdminActivity>(AppHost.awaitStarted()!!)
        assertTrue(AppHost.shownFragment(admin) is AdminFragment)
    }
}
