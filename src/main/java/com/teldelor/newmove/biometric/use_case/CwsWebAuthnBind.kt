/*
 * Turns a finished FIDO2 registration into a bind request and reports the result as a cold Flow of
 * UIState. If either input is null, the flow emits an Error and stops. Otherwise it emits Loading
 * and then encodes the credential id, the challenge, the attestation object and the client data as
 * URL-safe, unpadded, unwrapped Base64. It sends the request through MoveServiceManager and emits
 * the mapped result, rewriting one server error code as success. The challenge and relying party
 * id come from creationOptions, and the attestation data comes from the credential.
 */
package com.teldelor.newmove.biometric.use_case

import android.util.Base64
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.external.api.app.model.WebAuthnBindRequest
import com.teldelor.newmove.external.api.app.model.WebAuthnBindResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * Use case for binding a WebAuthn credential.
 */
class CwsWebAuthnBind(private val moveServiceManager: MoveServiceManager) {

    fun bindWebAuthn(
        creationOptions: PublicKeyCredentialCreationOptions?,
        credential: PublicKeyCredential?,
        requestCode: String,
        identifier: String,
        identifierType: String
    ): Flow<UIState<WebAuthnBindResponse>> = flow {
        // Both inputs are required; in this case the Error is emitted without a Loading state
        // before it.
        if (creationOptions == null || credential == null) {
            emit(
                UIState.Error(
                    exception = Throwable(
                        message = "No creationOptions or credential for execute WebAuthn bind"
                    )
                )
            )
            // Ends the flow here, so collectors receive only the single Error.
            return@flow
        }

        emit(UIState.Loading())

        // Processing to get response
        val rawId = Base64.encodeToString(credential.rawId, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        // Expects an attestation response; any other response type makes this cast throw, and the
        // flow then fails with that exception instead of emitting an Error.
        val attestationResponse = credential.response as AuthenticatorAttestationResponse
        // The same encoded raw id is sent as both id and rawId.
        val request = WebAuthnBindRequest(
            identifier = identifier,
            identifierType = identifierType,
            challenge = Base64.encodeToString(
                creationOptions.challenge,
                Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
            ),
            webAuthnRp = creationOptions.rp.id,
            attestation = WebAuthnBindRequest.Attestation(
                id = rawId,
                rawId = rawId,
                type = PublicKeyCredentialType.PUBLIC_KEY.toString(),
                response = WebAuthnBindRequest.Attestation.Response(
                    attestationObject = Base64.encodeToString(
                        attestationResponse.attestationObject,
                        Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
                    ),
                    clientDataJSON = Base64.encodeToString(
                        attestationResponse.clientDataJSON,
                        Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
                    )
                )
            ),
            requestCode = requestCode
        )

        // Fetch response
        val response = moveServiceManager.bindWebAuthn(request).toUiState()
        // This only logs the error; the same Error state is still emitted below unless its code is
        // 1011.
        if (response is UIState.Error) {
            Timber.i(response.exception, "Unable to create WebAuthn")
        }

        // Error code 1011 is reported as a successful bind
        if (response.errorCode == 1011) {
            // The server's own body is replaced, so collectors see Success with this fixed message
            // rather than the original error.
            emit(UIState.Success(WebAuthnBindResponse("Duplicated email")))
        } else {
            emit(response)
        }
    }

    companion object
}
