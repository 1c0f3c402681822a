package com.teldelor.newmove.my_policy

import backend.Backend
import com.teldelor.dsaframework.helper.CommonHelper
import com.teldelor.move.R
import com.teldelor.move5.application.ui.main.MainActivity
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.BiometricDevice
import com.teldelor.newmove.sign_in.fragment.SignInBiometricOTPMethodFragment
import com.teldelor.newmove.sign_in.fragment.SignInBiometricVerifyOTPFragment
import com.teldelor.newmove.sign_in.fragment.SignInSetupBiometricFragment
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.widget.navigation.MoveBottomNavigator
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Policy servicing sign-in: on the My Policies tab a PH member signs in to servicing (password and SMS OTP: MyPolicyMemberFragmentTest). */
@RunWith(RobolectricTestRunner::class)
class CWSSignInFragmentTest {
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic fun up() { backend = AppHost.startBackend() }
        @AfterClass @JvmStatic fun down() { AppHost.stopBackend() }
    }

    @Before
    fun setUp() {
        // The phone is online (the app reads a failed call's error code only then).
        AppUnderTest.online()
        // The DSA web app drops a page opened within 500 ms of the last one; the clock restarts with each test.
        CommonHelper::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /** Biometric sign-in set-up: after the servicing OTP, "Enable" has the authenticator make a credential, bound with an e-mail OTP. */
    @Test
    @Config(shadows = [BiometricDevice.PlayServices::class, BiometricDevice.FidoClient::class])
    fun withBiometricsOnThePhoneTheServicingOtpOffersTheSetUpAndEnableBindsTheAuthenticatorsCredential() {
        BiometricDevice.setUp()
        val main = servicingSignIn("ph.member@example.com", "Passw0rd!")
        AppUnderTest.waitFor { AppHost.tabFragment(main) as? CWSOTPMethodFragment }
        AppUnderTest.click(main, LocalizationKey.AuthenticationCTA.translateOrEmpty())
        val verify = AppUnderTest.waitFor { AppHost.tabFragment(main) as? CWSVerifyOTPFragment }
        AppHost.type(verify.requireView(), AppUnderTest.waitFor { backend.state().otpSentTo("+639170000001") })
        AppUnderTest.click(main, LocalizationKey.VerifyOtpCTA.translateOrEmpty())

        AppUnderTest.waitFor { AppHost.tabFragment(main) as? SignInSetupBiometricFragment }
        AppUnderTest.click(main, translateOrEmpty(LocalizationKey.SetupBiometricCtaEnable, "Enable"))
        BiometricDevice.answer(main)
        AppUnderTest.waitFor { AppHost.tabFragment(main) as? SignInBiometricOTPMethodFragment }
        AppUnderTest.click(main, LocalizationKey.AuthenticationCTA.translateOrEmpty())
        val bind = AppUnderTest.waitFor { AppHost.tabFragment(main) as? SignInBiometricVerifyOTPFragment }
        AppHost.type(bind.requireView(), AppUnderTest.waitFor { backend.state().otpSentTo("ph.member@example.com") })
        AppUnderTest.click(main, LocalizationKey.VerifyOtpCTA.translateOrEmpty())

        AppUnderTest.waitFor { backend.state().webAuthnCredentials("cws:ph.member@example.com").singleOrNull() }
    }

    @Test
    fun wrongPasswordShowsItsErrorOnTheSignIn() {
        val main = servicingSignIn("ph.member@example.com", "Wr0ngPass!")
        AppUnderTest.waitForText(main, LocalizationKey.LogInWrongUsernamePassword.translateOrEmpty())
        assertEquals(CWSSignInFragment::class.java, AppHost.tabFragment(main).javaClass)
    }
}

/** A seed member ([identifier]) starts the app, opens My Policies (no servicing session yet) and signs in there with [password]. */
internal fun servicingSignIn(identifier: String, password: String): MainActivity {
    val main = AppHost.signInToMain(identifier)
    main.findViewById<MoveBottomNavigator>(R.id.bottomNavigationView).selectTab(R.id.my_policies)
    AppHost.settle()
    AppHost.type(AppHost.tabFragment(main).requireView(), identifier, password)
    AppUnderTest.click(main, translateOrEmpty(LocalizationKey.SignInCTAText, "Sign in"))
    return main
}

/** After the servicing sign-in: the SMS OTP chosen, the code sent to [mobile] entered; returns the member's policy page. */
internal fun servicingOtp(main: MainActivity, backend: Backend, mobile: String): MyPolicyMemberFragment {
    AppUnderTest.waitFor { AppHost.tabFragment(main) as? CWSOTPMethodFragment }
    AppUnderTest.click(main, LocalizationKey.AuthenticationCTA.translateOrEmpty())
    val verify = AppUnderTest.waitFor { AppHost.tabFragment(main) as? CWSVerifyOTPFragment }
    AppHost.type(verify.requireView(), AppUnderTest.waitFor { backend.state().otpSentTo(mobile) })
    AppUnderTest.click(main, LocalizationKey.VerifyOtpCTA.translateOrEmpty())
    return AppUnderTest.waitFor { AppHost.tabFragment(main) as? MyPolicyMemberFragment }
}
