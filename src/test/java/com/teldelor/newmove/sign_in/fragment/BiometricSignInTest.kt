/*
 * Follows biometric sign-in end to end with the Play Services and FIDO client shadows from
 * BiometricDevice. A member signs in, turns biometrics on in the settings and signs out through
 * the logout dialog. On the welcome screen, a declined prompt starts nothing and leaves the
 * sign-in destination showing. An accepted prompt leads on to the terms activity.
 * BiometricDevice.setUp() comes first, before turning biometrics on.
 */
package com.teldelor.newmove.sign_in.fragment

import android.view.View
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.teldelor.move.R
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.BiometricDevice
import com.teldelor.newmove.activity.TNCActivity
import com.teldelor.newmove.fragment.setting.LogoutDialog
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Biometric sign-in: a member who turned it on signs in again, signed out, with the authenticator's credential. */
@OptIn(ExperimentalAnimationApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BiometricDevice.PlayServices::class, BiometricDevice.FidoClient::class])
class BiometricSignInTest {
    companion object {
        /**
         * Passed to turnOnInSettings, which needs the backend the member is registered with.
         */
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic fun up() { backend = AppHost.startBackend() }
        @AfterClass @JvmStatic fun down() { AppHost.stopBackend() }
    }

    @Test
    fun theSignInScreensBiometricOptionSignsTheMemberInAndACancelledPromptStaysThere() {
        BiometricDevice.setUp()
        val settings = BiometricDevice.turnOnInSettings(AppHost.signInToMain(), backend)
        // Signs out in the settings.
        val list = settings.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The logout row is the list's last item, and RecyclerView only has views for laid-out
        // positions, so scrolling must happen before findViewById can find it.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppHost.settle()
        list.findViewById<View>(R.id.logoutLabel).performClick()
        AppHost.settle()
        // The dialog is looked up by its simple class name as the tag, in the settings' child
        // fragment manager.
        val logout = settings.childFragmentManager.findFragmentByTag(LogoutDialog::class.java.simpleName)!!
        AppHost.clickText(logout.requireView(), LocalizationKey.LogoutLabel.translateOrEmpty())
        // Logging out starts the welcome activity; its intent is launched here.
        val welcome: FragmentActivity = AppHost.launch(AppHost.nextStarted()!!)
        val biometricCta = translateOrEmpty(LocalizationKey.SignInAndroidFingerprintCTAText, "Sign in with Fingerprint")

        AppUnderTest.click(welcome, biometricCta)
        BiometricDevice.answer(welcome, accept = false)
        // A null next start shows that the cancelled prompt opened no screen.
        assertEquals(null, AppHost.nextStarted())
        assertEquals(R.id.sign_in_dest, AppUnderTest.destination(welcome))

        AppUnderTest.click(welcome, biometricCta)
        BiometricDevice.answer(welcome)
        // waitFor keeps polling until a started intent appears, because the accepted credential's
        // sign-in finishes asynchronously.
        assertEquals(TNCActivity::class.java.name, AppUnderTest.waitFor { AppHost.nextStarted() }.component?.className)
    }
}
