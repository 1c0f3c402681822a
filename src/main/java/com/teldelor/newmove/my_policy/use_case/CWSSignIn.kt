/*
 * Signs in against CWS either with a password or with a WebAuthn assertion, and turns login error
 * codes into localized text. signIn and biometricSignIn each return a cold Flow that emits
 * Loading, calls MoveServiceManager, then emits one final state; biometricSignIn emits only an
 * Error, without Loading, when no credential is given. Only the biometric path stores the returned
 * tokens in DSASessionManager, through toBiometricUiState and saveAccessToken; signIn leaves the
 * CWSAccess to the collector.
 */
package com.teldelor.newmove.my_policy.use_case

import android.util.Base64
import androidx.core.util.PatternsCompat
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType
import com.teldelor.dsaframework.utils.common.DSASessionManager
import com.teldelor.dsaframework.utils.error.DSAException
import com.teldelor.dsaframework.utils.model.DSAModel
import com.teldelor.move.app.model.Resource
import com.teldelor.move.app.model.Status
import com.teldelor.move.data.AppData
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.external.api.app.model.CWSAccess
import com.teldelor.newmove.external.api.app.model.LoginRequestV2
import com.teldelor.newmove.external.api.app.model.WebAuthnLoginRequest
import com.teldelor.newmove.forgot_password.viewmodel.OtpType
import com.teldelor.newmove.sign_in.use_case.IdentifierHandling
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class CWSSignIn(
    private val moveServiceManager: MoveServiceManager,
    private val appData: AppData,
    private val identifierHandling: IdentifierHandling,
) {
    /**
     * Anything that does not match PatternsCompat.EMAIL_ADDRESS, including a phone number or an
     * empty string, is treated as a phone identifier.
     */
    private fun getIdentifierType(id: String): String {
        return if (PatternsCompat.EMAIL_ADDRESS.matcher(id).matches()) {
            OtpType.TYPE_EMAIL.value
        } else {
            OtpType.TYPE_PHONE.value
        }
    }
    /**
     * ERROR status is checked before data, so an error Resource maps to Error with its errorCode
     * even if it carries data. Non-null data is stored as the DSA session before Success is
     * returned; a non-error Resource with null data becomes an Error carrying a Throwable.
     */
    private fun Resource<CWSAccess>.toBiometricUiState(): UIState<CWSAccess> {
        return if (status == Status.ERROR) {
            UIState.Error(error?.errorCode)
        } else if (this.data != null) {
            Timber.d("Biometric Sign in success")
            saveAccessToken(this.data)
            UIState.Success(this.data)
        } else {
            UIState.Error(
                exception = Throwable("No userAndAccessResponse and access received >>> WebAuthn login failed "),
            )
        }
    }

    /**
     * URL-safe alphabet, no '=' padding and no line breaks, matching base64url as used by
     * WebAuthn; 32 bytes encode to 43 characters instead of 44.
     */
    private fun encodeToBase64(bytes: ByteArray): String {
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }
    fun biometricSignIn(
        identifier: String,
        identifierType: String,
        lang: String,
        credential: PublicKeyCredential?,
    ): Flow<UIState<CWSAccess>> {
        return flow {
            // A null credential ends the flow after one Error; past this check credential is
            // smart-cast to non-null.
            credential
                ?: run {
                    emit(UIState.Error(exception = Throwable("No requestOptions or credential for execute WebAuthn login")))
                    return@flow
                }
            emit(UIState.Loading())

            val rawId = credential.rawId
            val encodedId = encodeToBase64(rawId)
            // The credential must come from a sign-in assertion; any other response type makes
            // this cast throw ClassCastException inside the flow.
            val response = credential.response as AuthenticatorAssertionResponse
            val type = PublicKeyCredentialType.PUBLIC_KEY.toString()
            val authenticatorData = encodeToBase64(response.authenticatorData)
            val clientDataJSON = encodeToBase64(response.clientDataJSON)
            val signature = encodeToBase64(response.signature)
            // The user handle is optional in an assertion; when absent an empty string is sent.
            val userHandle = response.userHandle?.let { encodeToBase64(it) } ?: ""

            // id and rawId both carry the same base64url credential id.
            val request =
                WebAuthnLoginRequest(
                    identifier = identifier,
                    identifierType = identifierType,
                    lang = lang,
                    assertion =
                        WebAuthnLoginRequest.Assertion(
                            id = encodedId,
                            rawId = encodedId,
                            type = type,
                            response =
                                WebAuthnLoginRequest.Assertion.Response(
                                    authenticatorData = authenticatorData,
                                    clientDataJSON = clientDataJSON,
                                    signature = signature,
                                    userHandle = userHandle,
                                ),
                        ),
                )

            val result: Resource<CWSAccess> = moveServiceManager.webAuthnLogin(request)

            // This mapping also persists the tokens, so the session is stored before Success
            // reaches the collector.
            val state = result.toBiometricUiState()
            emit(state)
        }
    }

    // Maps CWS login error codes to localized messages
    fun getErrorMessage(errorCode: Int?): String =
        when (errorCode) {
            // Each listed code maps to one localization key; null or any unlisted code gives an
            // empty string.
            1019 ->
                translateOrEmpty(
                    LocalizationKey.LogInAccountLocked,
                )
            // Both codes share the wrong-username-or-password message.
            1009,
            1004,
            ->
                translateOrEmpty(
                    LocalizationKey.LogInWrongUsernamePassword,
                )
            1051 ->
                translateOrEmpty(
                    LocalizationKey.LogInAccountNotExisted,
                )
            1001 ->
                translateOrEmpty(
                    LocalizationKey.LogInInvalidEmailMoveID,
                )
            1061 ->
                translateOrEmpty(
                    LocalizationKey.CwsLoginTokenNotMatch,
                )
            else -> ""
        }

    /**
     * Sends the normalized identifier, but the identifier type is decided from the raw input id;
     * installation id and language come from AppData. The result goes through plain toUiState, so
     * no token is saved here.
     */
    fun signIn(
        id: String,
        password: String,
    ): Flow<UIState<CWSAccess>> {
        return flow {
            emit(UIState.Loading())
            val identifier: String = identifierHandling.normalizeIdentifier(id)
            val identifierType = getIdentifierType(id)
            val installationId: String = appData.getInstallationId()
            val language: String = appData.getLanguage()

            val request =
                LoginRequestV2(
                    identifier = identifier,
                    identifierType = identifierType,
                    installationId = installationId,
                    lang = language,
                    password = password,
                )
            val resource: Resource<CWSAccess> = moveServiceManager.cwsLogin(request)
            emit(resource.toUiState())
        }
    }

    /**
     * A DSAException is logged at info level and swallowed, so toBiometricUiState still reports
     * Success when storing fails; other exception types are not caught here.
     */
    fun saveAccessToken(access: CWSAccess) {
        try {
            DSASessionManager.storeSession(
                DSAModel.Token(
                    accessToken = access.accessToken,
                    refreshToken = access.refreshToken,
                    expiresIn = access.expiresIn,
                ),
            )
            Timber.d("saveAccessToDSA success")
        } catch (ex: DSAException) {
            Timber.i(ex, "saveAccessToDSA failed")
        }
    }

    companion object
}
