/*
 * Drives the settings' biometric row end to end against the test backend, with BiometricDevice's
 * shadows registered in place of Play Services and the FIDO client.
 * BiometricDevice.turnOnInSettings signs in, turns biometric sign-in on and returns the settings
 * screen. The test then checks the credential the backend holds and the identifier in the default
 * shared preferences, and finally turns sign-in off through the toggle dialog. One backend serves
 * the whole class: it starts before the first case and stops after the last.
 */
package com.teldelor.newmove.biometric

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.preference.PreferenceManager
import backend.Backend
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.BiometricDevice
import com.teldelor.newmove.fragment.setting.BiometricToggleDialog
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** In-app biometric toggle: the settings' biometric row turns biometric sign-in on (authenticator, e-mail OTP) and off. */
@OptIn(ExperimentalAnimationApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BiometricDevice.PlayServices::class, BiometricDevice.FidoClient::class])
class InAppBiometricOTPActivityTest {
    companion object {
        private lateinit var backend: Backend

        /**
         * The returned backend is kept so the case can read the credentials it stored.
         */
        @BeforeClass @JvmStatic fun up() { backend = AppHost.startBackend() }
        @AfterClass @JvmStatic fun down() { AppHost.stopBackend() }
    }

    @Test
    fun theBiometricRowTurnsBiometricSignInOnThroughTheAuthenticatorAndAnOtpAndOffAgain() {
        // Runs before sign-in, so the shadows are prepared when turnOnInSettings goes through the
        // authenticator and the OTP.
        BiometricDevice.setUp()
        val settings = BiometricDevice.turnOnInSettings(AppHost.signInToMain(), backend)
        // The backend keeps the authenticator's credential, and the member's identifier is kept as the biometric sign-in's.
        assertEquals(1, backend.state().webAuthnCredentials("move:member@example.com").size)
        // The same default preferences are read before and after turning off, so the second read
        // shows the identifier removed.
        val preferences = PreferenceManager.getDefaultSharedPreferences(AppHost.app)
        assertEquals("member@example.com", preferences.getString("key_pref_identifier", null))

        AppHost.tapSettingsRow(settings, "view_item_biometric")
        val dialog = settings.childFragmentManager.findFragmentByTag(BiometricToggleDialog::class.java.simpleName)!!
        // Turning off clears the stored identifier; with a null default, the assertion below
        // cannot tell a removed key from one holding null.
        AppHost.clickText(dialog.requireView(), LocalizationKey.ProfileToggleDialogTurnOff.translateOrEmpty())
        assertEquals(null, preferences.getString("key_pref_identifier", null))
    }
}
