package com.teldelor.move5.application.ui.change_password

import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import backend.Backend
import com.google.firebase.provider.FirebaseInitProvider
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.teldelor.move.R
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The signed-in member changes the password from the profile's change-password screen. */
@RunWith(RobolectricTestRunner::class)
class ChangePassswordActivityTest {
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic fun startBackend() { backend = AppHost.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() { AppHost.stopBackend() }
    }

    /** Signs [identifier] in, opens the screen as the settings do, fills old, new and confirmation and taps the button. */
    private fun change(identifier: String, old: String): ChangePassswordActivity {
        // the app's Firebase start, which Android runs from the manifest's provider
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        AppUnderTest.signIn(identifier)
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
        // a member of its own: the changed password stays changed in the class's backend
        val user = backend.state().addUser(ObjectMapper().readTree(
            """{"email": "changer@example.com", "password": "Passw0rd!", "country": "hk", "language": "en"}""") as ObjectNode)
        val screen = change("changer@example.com", "Passw0rd!")
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("N3wPassw0rd!", user["password"].asText())
    }

    @Test
    fun aWrongOldPasswordShowsTheErrorAndStays() {
        val screen = change("member@example.com", "Wr0ngPassw0rd!")
        assertFalse(screen.isFinishing)
        val host = screen.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        assertEquals(R.id.upgradePasswordErrorDialog, host.navController.currentDestination?.id)
    }
}
