/*
 * Sends a finished FIDO2 registration to the server as a bind request and reports progress as a
 * Flow of UI states. If inputs are missing it emits one error; otherwise it emits Loading followed
 * by one final result. Each collect runs the network call again.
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

class WebAuthnBind(
    private val moveServiceManager: MoveServiceManager,
) {
    companion object

    /**
     * Encodes as unpadded URL-safe Base64 on one line, so 32 bytes become 43 characters with no
     * '=' and no line breaks.
     */
    private fun toBase64(value: ByteArray) =
        Base64.encodeToString(value, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    fun bindWebAuthn(
        creationOptions: PublicKeyCredentialCreationOptions?,
        credential: PublicKeyCredential?,
        requestCode: String,
        identifier: String,
        identifierType: String
    ): Flow<UIState<WebAuthnBindResponse>> = flow {
        // If either input is missing, the flow ends with a single Error and never emits Loading.
        if (creationOptions == null || credential == null) {
            emit(
                UIState.Error(
                    exception = Throwable("No creationOptions or credential for execute WebAuthn bind")
                )
            )
            return@flow
        }

        emit(UIState.Loading())

        // The same encoded raw id fills both the id and rawId fields of the attestation.
        val rawId = toBase64(credential.rawId)
        // The credential must come from a registration, because any other response type makes this
        // cast throw.
        val response = (credential.response) as AuthenticatorAttestationResponse
        val body = WebAuthnBindRequest(
            identifier = identifier,
            identifierType = identifierType,
            challenge = toBase64(creationOptions.challenge),
            webAuthnRp = creationOptions.rp.id,
            attestation = WebAuthnBindRequest.Attestation(
                id = rawId,
                rawId = rawId,
                type = PublicKeyCredentialType.PUBLIC_KEY.toString(),
                response = WebAuthnBindRequest.Attestation.Response(
                    attestationObject = toBase64(response.attestationObject),
                    clientDataJSON = toBase64(response.clientDataJSON),
                )
            ),
            requestCode = requestCode
        )

        val result = moveServiceManager.webAuthnBind(body).toUiState()

        // Only errors are logged, and the result is still emitted below.
        if (result is UIState.Error) {
            Timber.i(result.exception, "Unable to create WebAuthn")
        }
        if (result.errorCode == 1011) {
            // 1011 means duplicated email, so it is reported as a successful bind
            emit(UIState.Success(WebAuthnBindResponse("Duplicated email")))
        } else {
            // Every result other than code 1011, whether success or error, is passed on unchanged.
            emit(result)
        }
    }
}
