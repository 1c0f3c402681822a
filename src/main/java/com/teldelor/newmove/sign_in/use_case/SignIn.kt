/*
 * Signs a user in, either with an identifier and password or with a WebAuthn assertion, and
 * exposes each attempt as a cold Flow of UI states. Both entry points build a request, call
 * MoveServiceManager and pass the reply to handleResponse. On success, handleResponse fetches user
 * overall and member data in parallel, records analytics, applies the user's language and emits
 * Success with the parsed locale and new-user flag. On failure, it picks an error code, logs a
 * localized message and emits Error.
 */
package com.teldelor.newmove.sign_in.use_case

import android.app.Application
import android.util.Base64
import androidx.core.util.PatternsCompat
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType
import com.teldelor.move.app.model.Resource
import com.teldelor.move.app.model.Status
import com.teldelor.move.data.AppData
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.external.api.app.model.LoginRequestV2
import com.teldelor.newmove.external.api.app.model.UserAndAccessResponse
import com.teldelor.newmove.external.api.app.model.WebAuthnLoginRequest
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.language.ChangeLanguage
import com.teldelor.newmove.tool.advertising.AdIdManager
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import java.util.Locale

class SignIn(
    private val appData: AppData,
    private val analyticsManager: AnalyticsManager,
    private val adIdManager: AdIdManager,
    private val applicationContext: Application,
    private val changeLanguage: ChangeLanguage,
    private val moveServiceManager: MoveServiceManager,
    private val identifierHandling: IdentifierHandling,
) {

    /**
     * Splits on the first underscore only, so "en_US" gives Locale("en", "US", ""), "zh_Hant_TW"
     * gives language "zh" and country "Hant_TW", "fr" gives Locale("fr"), and null stays null.
     */
    private fun parseLocale(stringLocale: String?): Locale? {
        return stringLocale?.let {
            if (it.contains("_")) {
                val language = it.substring(0, it.indexOf("_"))
                val country = it.substring(it.indexOf("_") + 1)
                Locale(language, country, "")
            } else {
                Locale(it)
            }
        }
    }

    private suspend fun handleResponse(
        identifier: String,
        response: Resource<*>
    ): UIState<SignInSuccess> {
        return if (response.status == Status.ERROR) {
            // Fall back to the raw code when no specific error code is set
            val errorCode = if (response.error!!.getErrorCode() != 0) {
                response.error!!.getErrorCode()
            } else {
                response.error!!.code
            }
            // Failed logins are tracked with the translated text from localizeErrorMessage, not
            // the raw server message.
            analyticsManager.trackLoginFailed(
                identifier,
                localizeErrorMessage(errorCode, response.error!!.message)
            )
            UIState.Error(errorCode)
        } else {
            Timber.v("Sign in success")
            // coroutineScope returns only after both async calls finish; if either throws, the
            // other is cancelled and the exception leaves this method.
            val signInResult: UIState<SignInSuccess> = coroutineScope {
                Timber.v("fetch user language")
                val getUserOverall = async {
                    return@async moveServiceManager.fetchUserOverall()
                }
                val getCasMember = async {
                    return@async moveServiceManager.getCasMember2()
                }
                val casMemberResponse = getCasMember.await()
                val userOverallResponse = getUserOverall.await()
                // Both lookups are awaited before this check, and if either failed, the result is
                // a generic Error without a code, even though the login call itself succeeded. In
                // that case no success tracking or language change happens.
                if (casMemberResponse.status == Status.ERROR || userOverallResponse.status == Status.ERROR) {
                    UIState.Error()
                } else {
                    val casMemberData = casMemberResponse.data
                    val isValidMoveUser = casMemberData?.isValidMoveUser == true
                    val memberStatus = casMemberData?.member?.status ?: ""
                    analyticsManager.trackLoginSuccess(
                        identifier,
                        isValidMoveUser,
                        memberStatus
                    )
                    // Track Advertising ID
                    adIdManager.trackAdvertisingId(applicationContext)

                    // The language is changed only when both the fetched user language and the
                    // login response's country are non-null. collect() runs that flow to
                    // completion, so the change finishes before Success is emitted.
                    userOverallResponse.data?.userData?.language?.let {
                        (response.data as UserAndAccessResponse?)?.user?.country?.let { country ->
                            Timber.v("Update Language: $country, $it")
                            changeLanguage(it, country, false).collect()
                        }
                    }
                    UIState.Success(
                        SignInSuccess(
                            parseLocale(userOverallResponse.data?.userData?.language),
                            (response.data as UserAndAccessResponse?)?.isNewUser == true
                        )
                    )
                }
            }
            signInResult
        }
    }

    /**
     * Unlike the password flow, a null credential yields a single Error with no preceding Loading.
     */
    fun biometricSignIn(
        identifier: String, identifierType: String, lang: String,
        credential: PublicKeyCredential?
    ): Flow<UIState<SignInSuccess>> =
        flow {
            if (credential == null) {
                val message = "No creationOptions or credential for execute WebAuthn login"
                emit(
                    UIState.Error(
                        exception = Throwable(message)
                    )
                )
                return@flow
            }
            emit(UIState.Loading())

            // The encoded rawId fills both the id and rawId fields of the assertion below.
            val id = credential.rawId.encodeBase64()

            // The cast assumes the credential came from an assertion (get) ceremony and throws
            // ClassCastException otherwise.
            val response = credential.response as AuthenticatorAssertionResponse
            val type = PublicKeyCredentialType.PUBLIC_KEY.toString()
            val authenticatorData = response.authenticatorData.encodeBase64()
            val clientJSON = response.clientDataJSON.encodeBase64()
            val signature = response.signature.encodeBase64()
            // A missing user handle is sent as an empty string rather than omitted.
            val userHandle = response.userHandle?.encodeBase64() ?: ""

            val requestResponse =
                WebAuthnLoginRequest.Assertion.Response(
                    authenticatorData,
                    clientJSON,
                    signature,
                    userHandle
                )
            val assertion = WebAuthnLoginRequest.Assertion(id, id, type, requestResponse)

            val request = WebAuthnLoginRequest(identifier, identifierType, lang, assertion)
            val loginResponse = moveServiceManager.webAuthnLogin2(request)
            emit(handleResponse(identifier, loginResponse))
        }

    /**
     * Produces base64url text without padding or line breaks, so each byte array goes into the
     * JSON request as one unbroken string.
     */
    private fun ByteArray.encodeBase64(): String {
        return Base64.encodeToString(this, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }

    /**
     * Anything that fails the email pattern, including an empty string, is treated as a phone
     * identifier.
     */
    fun getIdentifierType(id: String): String {
        return if (PatternsCompat.EMAIL_ADDRESS.matcher(id).matches()) {
            OtpType.TYPE_EMAIL.value
        } else {
            OtpType.TYPE_PHONE.value
        }
    }

    fun localizeErrorMessage(
        errorCode: Int?,
        errorMessage: String?
    ): String {
        // Listed codes map to fixed localization keys, and 1009, 1067 and 1004 share one key. Any
        // other code falls through to else.
        return when (errorCode) {
            1019 -> translateOrEmpty(LocalizationKey.LogInAccountLocked)

            1009, 1067, 1004 -> {
                translateOrEmpty(LocalizationKey.LogInWrongUsernamePassword)
            }

            1001 -> translateOrEmpty(LocalizationKey.LogInInvalidEmailMoveID)

            1007 -> translateOrEmpty(LocalizationKey.LogInInvalidMobile)

            1051 -> translateOrEmpty(LocalizationKey.LogInAccountNotExisted)

            500 -> translateOrEmpty(LocalizationKey.EmailOrPasswordIncorrect)
            1070 -> translateOrEmpty(LocalizationKey.AccountBlockedErrorMessage)
            1071 -> translateOrEmpty(LocalizationKey.LogInMoveKeyNotFoundErrorMessage)
            else -> {
                // For an unlisted code, the server message is returned only when both the code and
                // the message are non-null; otherwise the result is empty. For example, (2000,
                // "Bad") returns "Bad", while (null, "Bad") returns "".
                if (errorCode != null && errorMessage != null) errorMessage else ""
            }
        }
    }

    companion object {}

    /**
     * The operator form lets callers write signIn(id, password). Nothing runs until the returned
     * flow is collected.
     */
    operator fun invoke(
        id: String,
        password: String
    ): Flow<UIState<SignInSuccess>> =
        flow {
            emit(UIState.Loading())
            // Only the request identifier is normalized. The identifier type is detected from the
            // raw id, and handleResponse receives the raw id for analytics.
            val normalizedIdentifier = identifierHandling.normalizeIdentifier(id)
            val identifierType = getIdentifierType(id)
            val loginRequest = LoginRequestV2(
                identifier = normalizedIdentifier,
                identifierType = identifierType,
                installationId = appData.getInstallationId(),
                lang = appData.getLanguage(),
                password = password,
                country = appData.getCountry()
            )
            // Installation id, language and country are read from AppData at collection time, so
            // they reflect the current stored values.
            val response = moveServiceManager.loginV2(loginRequest)
            emit(handleResponse(id, response))
        }
}
