/*
 * Fetches sign-in options for an identifier and converts them into the FIDO2 library's
 * PublicKeyCredentialRequestOptions. On a server error it returns UIState.Error with the server's
 * code and cause. The challenge and the allowed credential id are decoded from URL-safe, unpadded
 * Base64, and the relying party id and timeout are copied as they are.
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

/**
 * Use case for fetching WebAuthn request options.
 */
class CwsWebAuthnRequestOptions(
    private val moveServiceManager: MoveServiceManager
) {
    /**
     * Retrieving WebAuthn request options.
     */
    suspend fun fetchRequestOptions(
        identifier: String,
        identifierType: String
    ): UIState<PublicKeyCredentialRequestOptions> {
        val request = WebAuthnRequestOptionsRequest(identifier, identifierType)
        val response = moveServiceManager.getWebAuthnRequestOptions(request)
        // Only ERROR counts as a failure; every other status falls through to the cast below.
        if (response.status == Status.ERROR) {
            Timber.i(response.error?.cause, "Unable to request WebAuthn")
            return UIState.Error(response.error?.errorCode, response.error?.cause)
        }

        // Requires the data to be a WebAuthnRequestOptionsResponse; null or any other type makes
        // the cast throw.
        val requestOptionsResponse = response.data as WebAuthnRequestOptionsResponse
        return UIState.Success(requestOptionsResponse.toRequestOptions())
    }

    private fun WebAuthnRequestOptionsResponse.toRequestOptions(): PublicKeyCredentialRequestOptions {
        return PublicKeyCredentialRequestOptions.Builder().apply {
            setChallenge(decodeBase64(this@toRequestOptions.challenge))
            // Keeps at most the first allowed credential; if the server lists three ids, only the
            // first is offered, and an empty list gives an empty allow list.
            setAllowList(this@toRequestOptions.allowCredentials.take(1).map {
                PublicKeyCredentialDescriptor(
                    PublicKeyCredentialType.PUBLIC_KEY.toString(),
                    decodeBase64(it.id),
                    null
                )
            })
            setRpId(this@toRequestOptions.rpId)
            // Passed unchanged, so the server value is taken as seconds.
            setTimeoutSeconds(this@toRequestOptions.timeout)
        }.build()
    }

    /**
     * Malformed or non-URL-safe input makes decode throw IllegalArgumentException.
     */
    private fun decodeBase64(value: String): ByteArray {
        return Base64.decode(value, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }

    companion object
}
