package com.teldelor.newmove.biometric

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.teldelor.move5.MainSettingDirections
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

/** In-app biometric toggle (job 13): after the authenticator made a credential, an e-mail OTP binds it to the member. */
@RunWith(RobolectricTestRunner::class)
class InAppBiometricOTPActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun keystore() = AppGraph.deviceKeystore()
    }

    private val graph = AppGraph().signIn()

    @After
    fun stop() = graph.stop()

    @Test
    fun anEmailOtpBindsTheNewCredentialAndCloses() {
        // What the settings' biometric toggle navigates to (an HK member lands on the OTP page).
        val intent = Intent(AppHost.app, InAppBiometricOTPActivity::class.java).putExtras(MainSettingDirections.toMainSetting(false).arguments)
        val activity = AppHost.launch<InAppBiometricOTPActivity>(intent)
        val page = AppHost.shownFragment(activity) as InAppBiometricVerifyOTPFragment
        authenticatorCreatesCredential(page)

        val otp = AppUnderTest.waitFor { graph.backend.state().otpSentTo("member@example.com") }
        AppHost.type(activity.window.decorView, otp)
        AppUnderTest.click(activity, translateOrEmpty(LocalizationKey.VerifyOtpCTA))

        AppUnderTest.waitFor { if (activity.isFinishing) true else null }
        // The member's identifier is kept as the biometric sign-in's.
        assertEquals("member@example.com", PreferenceManager.getDefaultSharedPreferences(activity).getString("key_pref_identifier", null))
    }

    /**
     * What SettingFragment runs before it opens this screen, with this test as the phone's authenticator (no FIDO2
     * client on this host): the app fetches the creation options from the backend, the authenticator answers with a
     * new credential, and the app reads it from the result.
     */
    private fun authenticatorCreatesCredential(page: InAppBiometricVerifyOTPFragment) {
        val biometricManager = page.biometricManager
        biometricManager.setupBiometric(page.lifecycleScope,
            page.requireActivity().activityResultRegistry.register("fido", ActivityResultContracts.StartIntentSenderForResult()) {})
        AppHost.settle()
        val response = AuthenticatorAttestationResponse::class.java
            .getDeclaredConstructor(ByteArray::class.java, ByteArray::class.java, ByteArray::class.java, Array<String>::class.java)
            .apply { isAccessible = true }.newInstance(byteArrayOf(7), "{}".toByteArray(), byteArrayOf(1, 2), arrayOf("internal"))
        val credential = PublicKeyCredential.Builder().setId("AQID").setRawId(byteArrayOf(1, 2, 3)).setResponse(response).build()
        biometricManager.parseFidoResult(ActivityResult(Activity.RESULT_OK,
            Intent().putExtra("FIDO2_CREDENTIAL_EXTRA", credential.serializeToBytes())))
    }
}
