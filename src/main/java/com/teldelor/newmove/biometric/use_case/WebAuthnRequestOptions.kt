/*
 * Fetches WebAuthn sign-in options from the server and converts them into Play Services FIDO2
 * request options. An ERROR status becomes a UI error with the server's code and cause. Any other
 * status is built into options by decoding the challenge and the allowed credential ids from
 * unpadded URL-safe Base64.
 */
package com.teldelor.newmove.biometric.use_case

import android.util.Base64
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType
import com.teldelor.move.app.model.Status
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.external.api.app.model.WebAuthnRequestOptionsRequest
import com.teldelor.newmove.external.api.app.model.WebAuthnRequestOptionsResponse
import timber.log.Timber

class WebAuthnRequestOptions(
    private val moveServiceManager: MoveServiceManager
) {
    companion object {}

    suspend fun loadRequestOptions(
        identifier: String,
        identifierType: String
    ): UIState<PublicKeyCredentialRequestOptions> {
        val body = WebAuthnRequestOptionsRequest(
            identifier = identifier,
            identifierType = identifierType
        )
        val result = moveServiceManager.requestWebAuthnOptions(body)

        // Every status other than ERROR counts as success, and its data is cast to the response
        // type.
        return if (result.status == Status.ERROR) {
            Timber.i(result.error?.cause, "Unable to request WebAuthn")
            UIState.Error(
                errorCode = result.error?.errorCode,
                exception = result.error?.cause,
            )
        } else {
            UIState.Success(
                data = buildRequestOptions(result.data as WebAuthnRequestOptionsResponse)
            )
        }
    }

    private fun buildRequestOptions(response: WebAuthnRequestOptionsResponse): PublicKeyCredentialRequestOptions {
        // Builds FIDO2 options based on received parameters from server
        val optionsBuilder = PublicKeyCredentialRequestOptions.Builder()
        optionsBuilder.setChallenge(
            // challenge
            decodeBase64(response.challenge)
        )
        // Each allowed credential keeps only its decoded id, with the type fixed to public-key and
        // transports null. An empty server list gives an empty allow list.
        optionsBuilder.setAllowList(
            // allow credentials
            response.allowCredentials.map {
                PublicKeyCredentialDescriptor(
                    PublicKeyCredentialType.PUBLIC_KEY.toString(),
                    decodeBase64(it.id),
                    null
                )
            }
        )
        optionsBuilder.setRpId(
            // rpId
            response.rpId
        )
        // The server timeout is set as seconds without conversion.
        optionsBuilder.setTimeoutSeconds(
            // timeout
            response.timeout
        )
        return optionsBuilder.build()
    }

    /**
     * Uses the same flags as the other use cases, so ids and challenges decode alike. Invalid
     * Base64 throws IllegalArgumentException.
     */
    private fun decodeBase64(value: String) =
        Base64.decode(value, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}
