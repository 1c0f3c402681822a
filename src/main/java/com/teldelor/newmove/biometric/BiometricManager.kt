/*
 * Runs FIDO2 biometric registration and sign-in for two account flavours, a default one and a CWS
 * one chosen by isForCws. Registration goes through setupBiometric, which fetches creation
 * options, keeps them and launches the register intent; the launcher's result goes to
 * parseFidoResult, which keeps the credential; verifyOtp then sends both with the OTP, and
 * saveAuthIdentifier stores the identifier pair in default shared preferences. Sign-in reads that
 * stored pair in signInBiometric, launches the sign intent, and the resulting credential goes to
 * signInWithCredential or signInCwsWithCredential. Availability comes from checkBiometricSupport,
 * which runs asynchronously and fills fields that later checks read. Binding changes are announced
 * through publish subjects, but only while they have observers.
 */
package com.teldelor.newmove.biometric

import android.app.Activity.RESULT_OK
import android.app.Application
import android.app.PendingIntent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.preference.PreferenceManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.fido.Fido
import com.google.android.gms.fido.fido2.Fido2ApiClient
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldelor.move.R
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.newmove.biometric.use_case.CwsWebAuthnBind
import com.teldelor.newmove.biometric.use_case.CwsWebAuthnCreationOptions
import com.teldelor.newmove.biometric.use_case.CwsWebAuthnRequestOptions
import com.teldelor.newmove.biometric.use_case.WebAuthnBind
import com.teldelor.newmove.biometric.use_case.WebAuthnCreationOptions
import com.teldelor.newmove.biometric.use_case.WebAuthnRequestOptions
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.my_policy.use_case.CWSSignIn
import com.teldelor.newmove.sign_in.use_case.SignIn
import com.teldelor.newmove.tool.analytics.Move5Event
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.configuration.ConfigRepository
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * One instance holds the FIDO state between steps (creationOptions, credential), so setup, result
 * parsing and OTP verification of one binding must all go through the same instance.
 */
@Singleton
class BiometricManager(
    applicationContext: Application,
    appData: AppData,
    appCache: AppCache,
    configRepo: ConfigRepository,
    webAuthnCreationOptionsProcess: WebAuthnCreationOptions,
    webAuthnBindProcess: WebAuthnBind,
    webAuthnRequestOptionsProcess: WebAuthnRequestOptions,
    webAuthnCWSCreationOptionsProcess: CwsWebAuthnCreationOptions,
    webAuthnCWSBindProcess: CwsWebAuthnBind,
    webAuthnCWSRequestOptionsProcess: CwsWebAuthnRequestOptions,
    webAuthnLoginProcess: SignIn,
    webAuthnCWSLoginProcess: CWSSignIn,
) {

    private val application = applicationContext
    private val appData = appData
    private val appCache = appCache
    private val configRepository = configRepo
    private val webAuthnCreationOptions = webAuthnCreationOptionsProcess
    private val webAuthnBind = webAuthnBindProcess
    private val webAuthnRequestOptions = webAuthnRequestOptionsProcess
    private val cwsWebAuthnCreationOptions = webAuthnCWSCreationOptionsProcess
    private val cwsWebAuthnBind = webAuthnCWSBindProcess
    private val cwsWebAuthnRequestOptions = webAuthnCWSRequestOptionsProcess
    private val signIn = webAuthnLoginProcess
    private val cwsSignIn = webAuthnCWSLoginProcess

    /**
     * Written only through setBiometric and read only through isBiometric; no decision in this
     * class depends on it.
     */
    private var biometric = false
        set

    /**
     * Starts false and is filled in later by the coroutine in checkBiometricSupport. Until that
     * coroutine finishes, isBiometricAvailable returns false.
     */
    private var userVerifyingPlatformAuthenticatorAvailable = false
        set

    /**
     * Set by registerRequest whenever options arrive, even if no intent can be built afterwards;
     * verifyOtp sends it, so it is null until a registration has fetched options.
     */
    private var creationOptions: PublicKeyCredentialCreationOptions? = null

    /**
     * Set only when parseFidoResult sees a non-error response, and replaced on each such parse;
     * verifyOtp sends it, while the sign-in methods take their credential as an argument.
     */
    private var credential: PublicKeyCredential? = null

    /**
     * Holds the request options of the most recent sign-in attempt that returned data.
     */
    private var requestOptions: PublicKeyCredentialRequestOptions? = null

    /**
     * Chosen in init from system features, and possibly overridden to FACE or IRIS by
     * checkBiometricSupport; it drives the analytics label, icon, text and the availability check.
     */
    var userBiometricType = BiometricType.UNKNOWN
        set

    /**
     * Emits whether the default binding now has both identifier and type, but only while
     * subscribed; a PublishSubject does not replay, so late subscribers miss earlier values.
     */
    val bindAndActiveBiometricEvent = PublishSubject.create<Boolean>()

    /**
     * CWS counterpart. It is fed both by saveCWSBindCompletedIdentifier with binding state and by
     * checkBiometricSupport with authenticator availability.
     */
    private val cwsBindAndActiveBiometricEvent = PublishSubject.create<Boolean>()

    init {
        // The first matching feature wins, so a device reporting both fingerprint and face starts
        // as FINGERPRINT.
        userBiometricType = when {
            applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT) -> BiometricType.FINGERPRINT
            applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_FACE) -> BiometricType.FACE
            applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_IRIS) -> BiometricType.IRIS
            else -> BiometricType.UNKNOWN
        }

        // Its results arrive after the constructor returns, because the check runs in a coroutine.
        checkBiometricSupport()
    }

    /**
     * The options request and pending intent are fetched on IO, then the launcher is called on
     * Main. If there are no options or no FIDO client, the intent is null and nothing is launched.
     * If the pending intent task fails, await throws inside this coroutine.
     */
    fun setupBiometric(lifecycleScope: LifecycleCoroutineScope, activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>, isForCws: Boolean = false) {
        lifecycleScope.launch(Dispatchers.IO) {
            val intent = registerRequest(isForCws)
            Timber.d("registerRequest intent %s", intent)
            intent?.let {
                withContext(Dispatchers.Main)
                {
                    activityResultLauncher.launch(IntentSenderRequest.Builder(it).build())
                }
            }
        }
    }

    /**
     * Same shape as setupBiometric but for signing. requestRequestOptions yields null when the
     * chosen flavour has no saved binding, so an unbound user sees nothing launched.
     */
    fun signInBiometric(lifecycleScope: LifecycleCoroutineScope, activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>, isForCws: Boolean = false) {
        lifecycleScope.launch(Dispatchers.IO) {
            val intent = requestRequestOptions(isForCws)
            Timber.d("requestRequestOptions intent %s", intent)
            intent?.let {
                withContext(Dispatchers.Main) {
                    activityResultLauncher.launch(IntentSenderRequest.Builder(it).build())
                }
            }
        }
    }

    /**
     * Priority is username only for Vietnam, then email, then mobile, else an empty string.
     * Example: a non-VN user with an empty email and mobile "0912" gets "0912"; a VN user whose
     * username is empty falls through to email the same way.
     */
    fun getAuthIdentifier(): String {
        val userName = appCache.newUserModel?.username
        return if (isCountryVn() && !userName.isNullOrEmpty()) {
            userName
        } else {
            if (!appCache.newUserModel.email.isNullOrEmpty()) {
                appCache.newUserModel.email ?: ""
            } else {
                if (!appCache.newUserModel.mobile.isNullOrEmpty()) {
                    appCache.newUserModel.mobile ?: ""
                } else {
                    ""
                }
            }
        }
    }

    /**
     * Classification is delegated to SignIn.getIdentifierType, and the CWS paths use this same
     * classifier.
     */
    fun getAuthIdentifierType(): String {
        return signIn.getIdentifierType(getAuthIdentifier())
    }

    /**
     * Fixed English labels for analytics, unlike the localised getBiometricText.
     */
    fun getBiometricAnalytics(): String {
        return when (userBiometricType) {
            BiometricType.FINGERPRINT -> {
                "Fingerprint"
            }
            BiometricType.FACE -> {
                "Face Authentication"
            }
            BiometricType.IRIS -> {
                "Iris Scan"
            }
            BiometricType.UNKNOWN -> {
                "Others"
            }
        }
    }

    /**
     * Returns a drawable resource id; UNKNOWN uses the same icon as IRIS.
     */
    fun getBiometricIcon(): Int {
        return when (userBiometricType) {
            BiometricType.FINGERPRINT -> {
                R.drawable.ic_fingerprint
            }
            BiometricType.FACE -> {
                R.drawable.ic_face
            }
            BiometricType.IRIS -> {
                R.drawable.ic_iris
            }
            BiometricType.UNKNOWN -> {
                R.drawable.ic_iris
            }
        }
    }

    /**
     * Localised label looked up by one key per type.
     */
    fun getBiometricText(): String {
        return when (userBiometricType) {
            BiometricType.FINGERPRINT -> LocalizationKey.ProfileAndroidIFingerprint.translateOrEmpty()
            BiometricType.FACE -> LocalizationKey.ProfileAndroidFace.translateOrEmpty()
            BiometricType.IRIS -> LocalizationKey.ProfileAndroidIris.translateOrEmpty()
            BiometricType.UNKNOWN -> LocalizationKey.ProfileBiometricUnknown.translateOrEmpty()
        }
    }

    /**
     * Completes a binding by sending the held creationOptions and credential with the OTP to the
     * flavour's bind use case. Both are null unless setupBiometric and a successful
     * parseFidoResult ran first on this instance. It does not store the identifier;
     * saveAuthIdentifier does.
     */
    fun verifyOtp(otpCode: String, isForCws: Boolean): Flow<*> {
        return if (isForCws) {
            cwsWebAuthnBind.bindWebAuthn(
                creationOptions,
                credential,
                otpCode,
                getAuthIdentifier(),
                getAuthIdentifierType()
            ).flowOn(Dispatchers.Main)
        } else {
            webAuthnBind.bindWebAuthn(
                creationOptions,
                credential,
                otpCode,
                getAuthIdentifier(),
                getAuthIdentifierType()
            ).flowOn(Dispatchers.Main)
        }
    }

    fun isBiometric(): Boolean {
        return biometric
    }

    /**
     * Starts a fresh asynchronous support check but decides from values already held, so that
     * check only affects later calls. True needs four things: strong biometrics can authenticate,
     * Play services are available, the platform authenticator was reported available, and a known
     * sensor type is set.
     */
    fun isBiometricAvailable(): Boolean {
        checkBiometricSupport()

        val biometricManager = androidx.biometric.BiometricManager.from(application)
        val biometricResult = biometricManager.canAuthenticate(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG)

        return if (biometricResult != androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS) {
            false
        } else if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(application) != ConnectionResult.SUCCESS) {
            false
        } else {
            if (!userVerifyingPlatformAuthenticatorAvailable) {
                false
            } else {
                when (userBiometricType) {
                    BiometricType.FINGERPRINT -> true
                    BiometricType.FACE -> true
                    BiometricType.IRIS -> true
                    else -> false
                }
            }
        }
    }

    /**
     * Enabled means available plus a saved identifier and type; saved empty strings still count as
     * present, since only null fails.
     */
    fun isBiometricEnabled(): Boolean {
        return isBiometricAvailable() && getBindCompletedIdentifier() != null && getBindCompletedIdentifierType() != null
    }

    /**
     * Same rule as isBiometricEnabled, applied to the CWS keys.
     */
    fun isCWSBiometricEnabled(): Boolean {
        return isBiometricAvailable() && getBindCWSCompletedIdentifier() != null && getBindCWSCompletedIdentifierType() != null
    }

    fun isUserVerifyingPlatformAuthenticatorAvailable() = userVerifyingPlatformAuthenticatorAvailable

    /**
     * The pair is recomputed from the currently cached user at call time, not taken from what
     * verifyOtp sent.
     */
    fun saveAuthIdentifier(isForCws: Boolean) {
        if (isForCws) {
            saveCWSBindCompletedIdentifier(getAuthIdentifier(), getAuthIdentifierType())
        } else {
            saveBindCompletedIdentifier(getAuthIdentifier(), getAuthIdentifierType())
        }
    }

    /**
     * Missing stored values are passed as empty strings instead of stopping the sign-in.
     */
    fun signInCwsWithCredential(credential: PublicKeyCredential): Flow<*> {
        return cwsSignIn.biometricSignIn(
            getBindCWSCompletedIdentifier() ?: "",
            getBindCWSCompletedIdentifierType() ?: "",
            appData.language,
            credential
        )
    }

    /**
     * Observers receive false twice: once from saveBindCompletedIdentifier and once here.
     */
    fun clearBindCompletedIdentifier() {
        saveBindCompletedIdentifier(null, null)
        if (bindAndActiveBiometricEvent.hasObservers()) {
            Timber.d("isBindAndActiveBiometricEvent.hasObservers")
            bindAndActiveBiometricEvent.onNext(false)
        }
    }

    /**
     * A non-OK result code or missing credential bytes give an Error. An
     * AuthenticatorErrorResponse gives an Error carrying the authenticator's code. Any other
     * response is kept in credential and returned as Success. Each Error's exception is recorded
     * in Crashlytics.
     */
    fun parseFidoResult(activityResult: ActivityResult): UIState<PublicKeyCredential> {
        var uiState: UIState<PublicKeyCredential>
        val bytes = activityResult.data?.getByteArrayExtra("FIDO2_CREDENTIAL_EXTRA")
        when {
            activityResult.resultCode != RESULT_OK -> {
                uiState = UIState.Error(exception = Exception("resultCode != RESULT_OK"))
            }
            bytes == null -> {
                uiState = UIState.Error(exception = Exception("bytes == null"))
            }
            else -> {
                val publicKeyCredential = PublicKeyCredential.deserializeFromBytes(bytes)
                val response = publicKeyCredential.response
                Timber.d(response.toString())
                if (response is AuthenticatorErrorResponse) {
                    // The authenticator error code is returned as the error code so callers can tell errors
                    // apart by code.
                    uiState = UIState.Error(errorCode = response.errorCode.code, exception = Exception(response.errorMessage))
                    Timber.d("AuthenticatorErrorResponse: code-" + response.errorCode + ", errorMessage:" + response.errorMessage)
                } else {
                    // Replaces any earlier credential; verifyOtp will send this one.
                    credential = publicKeyCredential
                    uiState = UIState.Success(publicKeyCredential)
                }
            }
        }
        if (uiState is UIState.Error) {
            Timber.d(uiState.toString())
            uiState.exception?.let { exception ->
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        }
        return uiState
    }

    /**
     * Missing stored values are passed as empty strings, as in the CWS variant.
     */
    fun signInWithCredential(credential: PublicKeyCredential): Flow<*> {
        return signIn.biometricSignIn(
            getBindCompletedIdentifier() ?: "",
            getBindCompletedIdentifierType() ?: "",
            appData.language,
            credential
        )
    }

    /**
     * Each save emits on its own subject when that subject is observed.
     */
    fun clearAllBindIdentifiers() {
        saveBindCompletedIdentifier(null, null)
        saveCWSBindCompletedIdentifier(null, null)
    }

    fun setBiometric(biometric: Boolean) {
        this.biometric = biometric
    }

    /**
     * A check still running in checkBiometricSupport can overwrite this value when it finishes.
     */
    fun setUserVerifyingPlatformAuthenticatorAvailable(value: Boolean) {
        userVerifyingPlatformAuthenticatorAvailable = value
    }

    /**
     * Launched in GlobalScope, so it outlives any screen, and overlapping calls may finish in any
     * order, each writing its results. A thrown error from the FIDO query is logged and counts as
     * unavailable. Without Play services the client is null, which also gives false.
     */
    private fun checkBiometricSupport() {
        GlobalScope.launch {
            val available = runCatching { getFidoClient()?.isUserVerifyingPlatformAuthenticatorAvailable()?.await() }
                .onFailure { logErrorEvent("isUserVerifyingPlatformAuthenticatorAvailable", it.message) }
                .getOrNull()
            userVerifyingPlatformAuthenticatorAvailable = available ?: false

            val biometricManager = androidx.biometric.BiometricManager.from(application)
            // settingName is matched below against the configured name alternatives.
            val biometricResult = biometricManager.getStrings(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG)
            val biometricTypeStrings = biometricResult?.settingName
            System.out.println("biometricTypeString settingName ---- $biometricTypeStrings")

            val faceSettingName = configRepository.configuration?.content?.aosBiometricFaceTypeSettngNameString
            val irisSettingName = configRepository.configuration?.content?.aosBiometricIrisTypeSettngNameString

            // The configured setting names are "|"-separated alternatives
            faceSettingName?.split("|")?.forEach {
                if (biometricResult?.settingName?.contains(it) == true) {
                    userBiometricType = BiometricType.FACE
                }
            }
            irisSettingName?.split("|")?.forEach {
                if (biometricResult?.settingName?.contains(it) == true) {
                    userBiometricType = BiometricType.IRIS
                }
            }

            // Sends authenticator availability, not binding state.
            if (cwsBindAndActiveBiometricEvent.hasObservers()) {
                cwsBindAndActiveBiometricEvent.onNext(isUserVerifyingPlatformAuthenticatorAvailable())
            }
        }
    }

    /**
     * Null means the key was never saved or was cleared by writing null.
     */
    private fun getBindCompletedIdentifier(): String? {
        return PreferenceManager.getDefaultSharedPreferences(application).getString(KEY_PREF_IDENTIFIER, null)
    }

    private fun getBindCompletedIdentifierType(): String? {
        return PreferenceManager.getDefaultSharedPreferences(application).getString(KEY_PREF_IDENTIFIER_TYPE, null)
    }

    /**
     * The literal keys equal KEY_PREF_CWS_IDENTIFIER and KEY_PREF_CWS_IDENTIFIER_TYPE, so reads
     * match what saveCWSBindCompletedIdentifier writes.
     */
    private fun getBindCWSCompletedIdentifier(): String? {
        return PreferenceManager.getDefaultSharedPreferences(application).getString("key_pref_cws_identifier", null)
    }

    private fun getBindCWSCompletedIdentifierType(): String? {
        return PreferenceManager.getDefaultSharedPreferences(application).getString("key_pref_cws_identifier_type", null)
    }

    /**
     * Returns null when Play services are unavailable or creating the client throws; a thrown
     * error is logged first.
     */
    private fun getFidoClient(): Fido2ApiClient? {
        var client: Fido2ApiClient? = null
        val gmsApiAvailability = GoogleApiAvailability.getInstance()
        if (gmsApiAvailability.isGooglePlayServicesAvailable(application) == ConnectionResult.SUCCESS) {
            kotlin.runCatching {
                client = Fido.getFido2ApiClient(application)
            }.onFailure {
                logErrorEvent("getFido2ApiClient", it.message)
            }
        }
        return client
    }

    /**
     * Lowercases with Locale.US so "VN" and "Vn" both match "vn"; appData.country must be non-null
     * here.
     */
    private fun isCountryVn(): Boolean = appData.country!!.lowercase(Locale.US) == COUNTRY_VN

    /**
     * Uses "null" as userId when no user is cached and an empty message when none is given.
     */
    private fun logErrorEvent(name: String, message: String?) {
        Move5Event.ERRORS_CAUGHT.log(
            mapOf(
                "userId" to (appCache.newUserModel?.id ?: "null"),
                "funName" to name,
                "errorMessage" to (message ?: "")
            )
        )
    }

    /**
     * Fetches creation options for the current identifier and turns them into a register
     * PendingIntent. Returns null when the options state has no data or no FIDO client exists. A
     * failing task is logged by the listener, and its exception is then rethrown by await.
     */
    private suspend fun registerRequest(isForCws: Boolean): PendingIntent? {
        val client = getFidoClient()
        val authIdentifier = getAuthIdentifier()
        val authIdentifierType = signIn.getIdentifierType(authIdentifier)
        val creationOptionsState = if (!isForCws) {
            webAuthnCreationOptions.loadCreationOptions(authIdentifier, authIdentifierType)
        } else {
            cwsWebAuthnCreationOptions.fetchCreationOptions(authIdentifier, authIdentifierType)
        }

        return creationOptionsState.data?.let {
            creationOptions = it
            val task = client?.getRegisterPendingIntent(it)
            task?.addOnFailureListener { logRegisterPendingIntentError(it) }?.await()
        }
    }

    private fun logRegisterPendingIntentError(exception: Exception) {
        logErrorEvent("getRegisterPendingIntent", exception.message)
    }

    private suspend fun requestRequestOptions(isForCws: Boolean): PendingIntent? {
        val completedIdentifier = if (isForCws) { getBindCWSCompletedIdentifier() } else { getBindCompletedIdentifier() }
        val completedIdentifierType = if (isForCws) { getBindCWSCompletedIdentifierType() } else { getBindCompletedIdentifierType() }

        // Without both stored values, null is returned and no options are requested.
        return if (completedIdentifier != null && completedIdentifierType != null) {
            val client = getFidoClient()
            val requestOptionsState = if (!isForCws) {
                Timber.d("requestRequestOptions: identifierType -- $completedIdentifierType, isForCws:$isForCws")
                webAuthnRequestOptions.loadRequestOptions(completedIdentifier, completedIdentifierType)
            } else {
                Timber.d("requestRequestOptions: identifierType -- $completedIdentifierType, isForCws:$isForCws")
                cwsWebAuthnRequestOptions.fetchRequestOptions(completedIdentifier, completedIdentifierType)
            }

            // No data means null is returned and no intent is launched.
            val lastRequestOptionsData = requestOptionsState.data
            lastRequestOptionsData?.let {
                Timber.d("requestRequestOptions: lastRequestOptionsData -- $lastRequestOptionsData, isForCws:$isForCws")
                requestOptions = it
                val task = client?.getSignPendingIntent(it)
                task?.addOnFailureListener { logSignPendingIntentError(it) }?.await()
            }
        } else {
            null
        }
    }

    private fun logSignPendingIntentError(exception: Exception) {
        logErrorEvent("getSignPendingIntent", exception.message)
    }

    /**
     * Writing nulls removes both keys, since putString with null acts as remove. The apply call
     * writes to disk asynchronously, but reads through the shared preferences see the change at
     * once. Observers get true only when both values are non-null.
     */
    private fun saveBindCompletedIdentifier(identifier: String?, identifierType: String?) {
        System.out.println("saveBindCompletedIdentifier --- ! :$identifier --- identifierType:$identifierType")
        PreferenceManager.getDefaultSharedPreferences(application)
            .edit()
            .putString(KEY_PREF_IDENTIFIER, identifier)
            .putString(KEY_PREF_IDENTIFIER_TYPE, identifierType)
            .apply()

        if (bindAndActiveBiometricEvent.hasObservers()) {
            System.out.println("isBindAndActiveBiometricEvent --- ! :$identifier --- identifierType:$identifierType")
            bindAndActiveBiometricEvent.onNext(identifier != null && identifierType != null)
        }
    }

    /**
     * Same as saveBindCompletedIdentifier but for the CWS keys and subject.
     */
    private fun saveCWSBindCompletedIdentifier(identifier: String?, identifierType: String?) {
        System.out.println("saveCWSBindCompletedIdentifier --- ! :$identifier --- identifierType:$identifierType")
        PreferenceManager.getDefaultSharedPreferences(application)
            .edit()
            .putString(KEY_PREF_CWS_IDENTIFIER, identifier)
            .putString(KEY_PREF_CWS_IDENTIFIER_TYPE, identifierType)
            .apply()

        if (cwsBindAndActiveBiometricEvent.hasObservers()) {
            System.out.println("isCWSBindAndActiveBiometricEvent --- ! :$identifier --- identifierType:$identifierType")
            cwsBindAndActiveBiometricEvent.onNext(identifier != null && identifierType != null)
        }
    }

    /**
     * Keeps the default binding only if its identifier equals the new email, the cached username
     * or the cached mobile. Example: stored "a@x", new email "b@x", and a different username and
     * mobile clear it. The CWS binding is checked against the cached email, not the email
     * argument.
     */
    fun clearBindIfEmailChanged(email: String) {
        val bindCompletedIdentifier = getBindCompletedIdentifier()
        if (isBiometricEnabled() && bindCompletedIdentifier != email &&
            bindCompletedIdentifier != appCache.newUserModel?.username && bindCompletedIdentifier != appCache.newUserModel?.mobile
        ) {
            saveBindCompletedIdentifier(null, null)
        }

        if (isCWSBiometricEnabled()) {
            val cwsBindCompletedIdentifyUser = getBindCWSCompletedIdentifier() ?: ""
            // Example: stored "+84912" loses its first character, and "84912" is found inside a
            // cached mobile "+84912", so the binding stays.
            val isEmailMatched = appCache.newUserModel?.email == cwsBindCompletedIdentifyUser

            // The mobile number is matched against the stored identifier without its first character
            if (!isEmailMatched && appCache.newUserModel?.mobile?.contains(cwsBindCompletedIdentifyUser.subSequence(1, cwsBindCompletedIdentifyUser.length)) != true) {
                saveCWSBindCompletedIdentifier(null, null)
            }
        }
    }

    /**
     * Keys in the default shared preferences for the two bindings, plus the lowercase country code
     * that isCountryVn compares against.
     */
    companion object {
        private const val KEY_PREF_IDENTIFIER = "key_pref_identifier"
        private const val KEY_PREF_IDENTIFIER_TYPE = "key_pref_identifier_type"

        private const val KEY_PREF_CWS_IDENTIFIER = "key_pref_cws_identifier"
        private const val KEY_PREF_CWS_IDENTIFIER_TYPE = "key_pref_cws_identifier_type"

        private const val COUNTRY_VN = "vn"
    }

}
