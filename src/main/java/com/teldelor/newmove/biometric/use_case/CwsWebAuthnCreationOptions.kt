/*
 * Asks the server for registration options for an identifier and converts the response into the
 * FIDO2 library's PublicKeyCredentialCreationOptions. A server error becomes UIState.Error
 * carrying its code and cause. Otherwise the response data is mapped field by field. The user id,
 * challenge and excluded credential ids are decoded from URL-safe, unpadded Base64, and one
 * algorithm is filtered out of the offered parameters. The authenticator attachment and the
 * relying party are copied across.
 */
package com.teldelor.newmove.biometric.use_case

import android.util.Base64
import com.google.android.gms.fido.fido2.api.common.Attachment
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity
import com.teldelor.move.app.model.Status
import com.teldelor.move.cache.AppCache
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.external.api.app.model.WebAuthnCreationOptionsRequest
import com.teldelor.newmove.external.api.app.model.WebAuthnCreationOptionsResponse
import timber.log.Timber

/**
 * Use case for fetching WebAuthn creation options.
 */
class CwsWebAuthnCreationOptions(
    private val appCache: AppCache,
    private val moveServiceManager: MoveServiceManager
) {
    /**
     * Retrieving WebAuthn creation options.
     */
    suspend fun fetchCreationOptions(
        identifier: String,
        identifierType: String
    ): UIState<PublicKeyCredentialCreationOptions> {
        val request = WebAuthnCreationOptionsRequest(identifier, identifierType)
        val response = moveServiceManager.createWebAuthnOptions(request)
        // Only ERROR counts as a failure; every other status falls through to the cast below.
        if (response.status == Status.ERROR) {
            Timber.i(response.error?.cause, "Unable to create WebAuthn")
            return UIState.Error(response.error?.errorCode, response.error?.cause)
        }

        // Requires the data to be a WebAuthnCreationOptionsResponse; null or any other type makes
        // the cast throw.
        val creationResponse = response.data as WebAuthnCreationOptionsResponse
        return UIState.Success(creationResponse.toCreationOptions())
    }

    private fun WebAuthnCreationOptionsResponse.toCreationOptions(): PublicKeyCredentialCreationOptions {
        // Inside apply, plain this is the builder, so the response's fields must be reached
        // through this@toCreationOptions.
        return PublicKeyCredentialCreationOptions.Builder().apply {
            // The empty argument is the user icon, which is never set.
            setUser(
                PublicKeyCredentialUserEntity(
                    decodeBase64(this@toCreationOptions.user.id),
                    this@toCreationOptions.user.name,
                    "",
                    this@toCreationOptions.user.displayName
                )
            )
            setChallenge(decodeBase64(this@toCreationOptions.challenge))
            // Offered algorithms in excludedAlgorithms are dropped; for example, offered algs -7,
            // -8 and -257 produce parameters for -7 and -257 only.
            setParameters(this@toCreationOptions.pubKeyCredParams.mapNotNull {
                if (it.alg !in excludedAlgorithms) {
                    PublicKeyCredentialParameters(it.type, it.alg)
                } else null
            })
            // The server value is passed unchanged, so it is taken as a number of seconds.
            setTimeoutSeconds(this@toCreationOptions.timeout.toDouble())
            // Each id is listed as a public-key credential with no transports; an authenticator
            // that already holds one of these ids will not register again.
            setExcludeList(this@toCreationOptions.excludeCredentials.map {
                PublicKeyCredentialDescriptor(
                    PublicKeyCredentialType.PUBLIC_KEY.toString(),
                    decodeBase64(it.id),
                    null
                )
            })
            setAuthenticatorSelection(
                AuthenticatorSelectionCriteria.Builder().apply {
                    // If the library does not recognize the attachment string, fromString throws
                    // and the whole conversion fails.
                    setAttachment(
                        Attachment.fromString(this@toCreationOptions.authenticatorSelection.authenticatorAttachment)
                    )
                }.build()
            )
            // The relying party is built with a null icon.
            setRp(
                PublicKeyCredentialRpEntity(
                    this@toCreationOptions.rp.id,
                    this@toCreationOptions.rp.name,
                    null
                )
            )
        }.build()
    }

    /**
     * The input must use the URL-safe alphabet; malformed Base64 makes decode throw
     * IllegalArgumentException.
     */
    private fun decodeBase64(value: String): ByteArray {
        return Base64.decode(value, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }

    /**
     * Shared by all instances and read by toCreationOptions when it filters parameters.
     */
    companion object {
        // Algorithms left out of the credential parameters
        private val excludedAlgorithms = intArrayOf(-8)
    }
}
