/*
 * Covers the password upgrade flow with a fresh signed-in AppGraph for each test, stopped after
 * it, and a device keystore prepared once for the class. toOtpPage() launches the activity, taps
 * the main CTA and then the authentication CTA, and waits for the OTP page. It then polls the
 * backend until an OTP was sent to the member's e-mail. From there one test completes the upgrade
 * and signs in with the new password, one enters a wrong code, and one types a password that
 * breaks a rule.
 */
package com.teldelor.newmove.auth_complexity

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.teldelor.move.R
import com.teldelor.newmove.AppGraph
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Password upgrade: a signed-in member confirms by e-mail OTP and sets a stronger password. */
@RunWith(RobolectricTestRunner::class)
class PasswordSecureActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun keystore() = AppGraph.deviceKeystore()
    }

    /**
     * JUnit creates a new instance for each test, so every test gets its own signed-in graph and
     * backend.
     */
    private val graph = AppGraph().signIn()

    @After
    fun stop() = graph.stop()

    /** The flow as the dashboard starts it, up to the OTP page; returns the page's activity and the OTP sent. */
    private fun toOtpPage(): Pair<PasswordSecureActivity, String> {
        val activity = AppHost.launch<PasswordSecureActivity>(Intent(AppHost.app, PasswordSecureActivity::class.java))
        AppUnderTest.click(activity, translateOrEmpty(LocalizationKey.PasswordSecureMainCTA))
        AppUnderTest.click(activity, translateOrEmpty(LocalizationKey.AuthenticationCTA))
        AppUnderTest.waitForDestination(activity, R.id.verifyOTPFragment)
        // waitFor polls until the backend reports the code it sent, since sending happens after
        // the navigation.
        return activity to AppUnderTest.waitFor { graph.backend.state().otpSentTo("member@example.com") }
    }

    @Test
    fun aMemberUpgradesThePasswordAfterAnEmailOtp() {
        val (activity, otp) = toOtpPage()
        AppHost.type(activity.window.decorView, otp)
        AppUnderTest.click(activity, translateOrEmpty(LocalizationKey.VerifyOtpCTA))

        AppUnderTest.waitForDestination(activity, R.id.upgradePasswordFragment)
        // The confirmation field opens once the new password meets the rules.
        AppHost.type(activity.window.decorView, "Str0nger-Pass")
        // Typed again with two values now that the confirmation field is open, so both fields hold
        // the same password.
        AppHost.type(activity.window.decorView, "Str0nger-Pass", "Str0nger-Pass")
        AppUnderTest.click(activity, translateOrEmpty(LocalizationKey.UpdatePasswordMainCTAButton))
        AppUnderTest.waitForDestination(activity, R.id.upgradePasswordSuccessFragment)
        // The new password signs the member in.
        graph.signIn(password = "Str0nger-Pass")
    }

    @Test
    fun aWrongOtpIsToldOnThePageAndGoesNoFurther() {
        val (activity, otp) = toOtpPage()
        // Adds 1 modulo 1,000,000 and pads to six digits, so the code always differs yet keeps its
        // length: 012345 becomes 012346 and 999999 wraps to 000000.
        AppHost.type(activity.window.decorView, "%06d".format((otp.toInt() + 1) % 1_000_000))
        AppUnderTest.click(activity, translateOrEmpty(LocalizationKey.VerifyOtpCTA))

        // The message appears on the same page, so the test waits for its text rather than for a
        // destination.
        AppUnderTest.waitForText(activity, translateOrEmpty(LocalizationKey.VerifyCodeIncorrect))
        assertEquals(R.id.verifyOTPFragment, AppUnderTest.destination(activity))
    }

    @Test
    fun aNewPasswordWithoutASymbolKeepsTheConfirmationShut() {
        val (activity, otp) = toOtpPage()
        AppHost.type(activity.window.decorView, otp)
        AppUnderTest.click(activity, translateOrEmpty(LocalizationKey.VerifyOtpCTA))
        AppUnderTest.waitForDestination(activity, R.id.upgradePasswordFragment)

        // Both cases and a digit, but no symbol: the confirmation field stays closed.
        AppHost.type(activity.window.decorView, "Str0ngerPass")
        // Editable, enabled fields are semantics nodes that accept SetText and are not marked
        // Disabled.
        val open = AppHost.nodes(activity.window.decorView)
            .filter { SemanticsActions.SetText in it.config && SemanticsProperties.Disabled !in it.config }
        // Only the new-password field counts here, because the confirmation field stays disabled.
        assertEquals(1, open.size)
    }
}
