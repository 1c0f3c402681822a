/*
 * Walks the forgot-password flow in WelcomeActivity against a backend shared by the class: choose
 * e-mail, enter the address, type the OTP the backend records as sent, set a new password and
 * finish. Each waitForDestination holds the case until the next page is shown, so no step acts on
 * the page before it. At the end a login goes straight to the backend over HTTP, independent of
 * the app's session, to show the new password was stored.
 */
package com.teldelor.newmove.forgot_password.fragment

import com.teldelor.move.R
import backend.Backend
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.activity.TNCActivity
import com.teldelor.newmove.activity.WelcomeActivity
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** Forgot password: from the sign-in screen, an e-mail OTP lets the member set a new password to sign in with. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordFlowTest {
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() { backend = AppHost.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() { AppHost.stopBackend() }
    }

    @Test
    fun aNewPasswordSetThroughAnEmailOtpSignsIn() {
        AppUnderTest.returningUser()
        AppUnderTest.online()
        val welcome = AppUnderTest.start(WelcomeActivity::class.java)
        AppUnderTest.click(welcome, translateOrEmpty(LocalizationKey.SignInForgotPassword))
        // The configuration offers e-mail and phone: the member picks e-mail.
        AppUnderTest.click(welcome, translateOrEmpty(LocalizationKey.ForgotPasswordOptionEmail))
        AppUnderTest.click(welcome, translateOrEmpty(LocalizationKey.ForgotPasswordNext))
        // The same address is used below to look up the OTP the backend sent.
        AppHost.type(welcome.window.decorView, "member@example.com")
        AppUnderTest.click(welcome, translateOrEmpty(LocalizationKey.ForgotPasswordDetailConfirm))

        AppUnderTest.waitForDestination(welcome, R.id.forgotPasswordVerifyOTPFragment)
        // The OTP is read from the backend's state, and waitFor retries until one has been sent to
        // this address.
        val otp = AppUnderTest.waitFor { backend.state().otpSentTo("member@example.com") }
        AppHost.type(welcome.window.decorView, otp)
        AppUnderTest.click(welcome, translateOrEmpty(LocalizationKey.VerifyOtpCTA))

        AppUnderTest.waitForDestination(welcome, R.id.upgradePasswordFragment)
        // Two identical values, one for each field the update page shows, so they match.
        AppHost.type(welcome.window.decorView, "N3w-Passw0rd", "N3w-Passw0rd")
        AppUnderTest.click(welcome, translateOrEmpty(LocalizationKey.UpdatePasswordMainCTAButton))
        AppUnderTest.waitForDestination(welcome, R.id.forgetPasswordSuccessFragment)

        // Signed in by the OTP, the member goes on to the terms; the backend now takes the new password.
        AppUnderTest.click(welcome, translateOrEmpty(LocalizationKey.UpdatePasswordSuccessCTAButton))
        // Finishing the flow opens the terms screen next.
        assertEquals(TNCActivity::class.java.name, AppHost.nextStarted()?.component?.className)
        // A login sent straight to the backend with the new password; a 200 status shows the
        // backend accepts it.
        val login = HttpRequest.newBuilder(URI("${backend.facadeUrl()}/Musers/login"))
            .POST(HttpRequest.BodyPublishers.ofString("""{"identifier":"member@example.com","password":"N3w-Passw0rd"}""")).build()
        assertEquals(200, HttpClient.newHttpClient().send(login, HttpResponse.BodyHandlers.discarding()).statusCode())
    }
}
