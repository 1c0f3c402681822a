package com.teldelor.newmove

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import androidx.activity.ComponentActivity
import androidx.compose.animation.ExperimentalAnimationApi
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.fido.fido2.Fido2ApiClient
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import backend.Backend
import com.teldelor.move.R
import com.teldelor.move5.application.ui.main.MainActivity
import com.teldelor.newmove.biometric.InAppBiometricOTPActivity
import com.teldelor.newmove.fragment.setting.BiometricToggleDialog
import com.teldelor.newmove.fragment.setting.SettingFragment
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.widget.navigation.MoveBottomNavigator
import fido2authenticator.Authenticator
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * The phone's fingerprint sensor and FIDO2 client, as the host hands them to the app: a strong biometric enrolled,
 * Play services present, and the FIDO2 client the app asks for (Fido.getFido2ApiClient) answering through the
 * authenticator stand-in (stubs/fido2authenticator). Test classes and the start command take [PlayServices] and
 * [FidoClient] as shadows in their @Config and call [setUp] before the app starts.
 */
object BiometricDevice {
    private var answered: Any? = null

    fun setUp() {
        Shadow.extract<ShadowBiometricManager>(AppHost.app.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        shadowOf(AppHost.app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
    }

    /** The user answers the authenticator's prompt that [activity] opened: touches the sensor, or cancels it. */
    fun answer(activity: ComponentActivity, accept: Boolean = true) {
        val prompt = AppUnderTest.waitFor { shadowOf(activity).lastIntentSenderRequest?.takeIf { it !== answered } }
        answered = prompt
        check(AppHost.nextStarted()?.action == "fido2authenticator.PROMPT") { "no authenticator prompt shown" }
        val data = if (accept) Authenticator.userAccepts() else null.also { Authenticator.userCancels() }
        activity.activityResultRegistry.dispatchResult(prompt.requestCode, if (accept) Activity.RESULT_OK else Activity.RESULT_CANCELED, data)
        AppHost.settle()
    }

    /**
     * The signed-in member turns biometric sign-in on in the settings tab: the biometric row's dialog, the
     * authenticator's prompt (the user touches the sensor), then the e-mail OTP that binds the new credential.
     */
    @OptIn(ExperimentalAnimationApi::class)
    fun turnOnInSettings(main: MainActivity, backend: Backend): SettingFragment {
        main.findViewById<MoveBottomNavigator>(R.id.bottomNavigationView).selectTab(R.id.main_setting)
        AppHost.settle()
        val settings = AppHost.tabFragment(main) as SettingFragment
        AppHost.tapSettingsRow(settings, "view_item_biometric")
        val dialog = settings.childFragmentManager.findFragmentByTag(BiometricToggleDialog::class.java.simpleName)!!
        AppHost.clickText(dialog.requireView(), LocalizationKey.ProfileToggleDialogTurnOn.translateOrEmpty())
        answer(main)
        val otpScreen: InAppBiometricOTPActivity = AppHost.launch(AppUnderTest.waitFor { AppHost.nextStarted() })
        AppHost.type(otpScreen.window.decorView, AppUnderTest.waitFor { backend.state().otpSentTo("member@example.com") })
        AppUnderTest.click(otpScreen, LocalizationKey.VerifyOtpCTA.translateOrEmpty())
        AppUnderTest.waitFor { if (otpScreen.isFinishing) true else null }
        return settings
    }

    @Implements(GoogleApiAvailability::class)
    class PlayServices {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS

        @Implementation
        fun isGooglePlayServicesAvailable(context: Context, minVersion: Int): Int = ConnectionResult.SUCCESS
    }

    @Implements(Fido2ApiClient::class)
    class FidoClient {
        @Implementation
        fun isUserVerifyingPlatformAuthenticatorAvailable(): Task<Boolean> = Tasks.forResult(Authenticator.available())

        @Implementation
        fun getRegisterPendingIntent(options: PublicKeyCredentialCreationOptions): Task<PendingIntent> =
            Tasks.forResult(Authenticator.registerIntent(RuntimeEnvironment.getApplication(), options))

        @Implementation
        fun getSignPendingIntent(options: PublicKeyCredentialRequestOptions): Task<PendingIntent> =
            Tasks.forResult(Authenticator.signIntent(RuntimeEnvironment.getApplication(), options))
    }
}
