package com.teldelor.move5.application.ui.change_password

import android.app.Activity
import android.content.Intent
import androidkeystore.AndroidKeyStoreProvider
import androidx.navigation.fragment.NavHostFragment
import com.teldelor.move.R
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import java.security.Security
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 15: the signed-in member changes the password from the profile's change-password screen. */
@RunWith(RobolectricTestRunner::class)
class ChangePassswordActivityTest {
    companion object {
        /** The keystore stand-in, before the app starts. */
        @BeforeClass @JvmStatic fun keystore() { Security.addProvider(AndroidKeyStoreProvider()) }
    }

    // a fresh backend for each test: a changed password stays changed in it
    @Before fun start() { AppHost.startBackend() }
    @After fun stop() { AppHost.stopBackend() }

    /** Signs in, opens the screen as the settings do, fills old, new and confirmation and taps the button. */
    private fun change(old: String): ChangePassswordActivity {
        AppHost.signInToMain()
        val screen: ChangePassswordActivity = AppHost.launch(Intent(AppHost.app, ChangePassswordActivity::class.java))
        val root = screen.window.decorView
        // each field opens once the one before it is filled
        AppHost.type(root, old)
        AppHost.type(root, old, "N3wPassw0rd!")
        AppHost.type(root, old, "N3wPassw0rd!", "N3wPassw0rd!")
        AppHost.clickText(root, LocalizationKey.UpdatePasswordMainCTAButton.translateOrEmpty("Update password"))
        return screen
    }

    @Test
    fun theRightOldPasswordChangesItAndReturnsOk() {
        val screen = change("Passw0rd!")
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun aWrongOldPasswordShowsTheErrorAndStays() {
        val screen = change("Wr0ngPassw0rd!")
        assertFalse(screen.isFinishing)
        val host = screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        assertEquals(R.id.upgradePasswordErrorDialog, host.navController.currentDestination?.id)
    }
}
