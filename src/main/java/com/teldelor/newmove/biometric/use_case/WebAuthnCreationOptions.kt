/*
 * Fetches WebAuthn registration options from the server for an identifier and turns them into the
 * Play Services FIDO2 options object used to create a credential. loadCreationOptions makes the
 * call and maps an ERROR status to a UI error. Any other status goes through buildCreationOptions,
 * which decodes the Base64 fields to bytes, drops excluded algorithms and copies the rest. The
 * challenge decoded here is the one WebAuthnBind later re-encodes and sends back.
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

class WebAuthnCreationOptions(
    private val appCache: AppCache,
    private val moveServiceManager: MoveServiceManager,
) {
    companion object {
        // COSE algorithm identifiers removed from the server's pubKeyCredParams
        private val excludedAlgorithms = intArrayOf(-8)
    }

    /**
     * Suspends for the network call and returns either an Error carrying the server's error code
     * and cause, or a Success with the built options. It produces no Loading state.
     */
    suspend fun loadCreationOptions(
        identifier: String,
        identifierType: String
    ): UIState<PublicKeyCredentialCreationOptions> {
        val body = WebAuthnCreationOptionsRequest(
            identifier = identifier,
            identifierType = identifierType
        )
        val result = moveServiceManager.webAuthnCreationOptions(body)

        // Every status other than ERROR is treated as success, and its data is cast to the
        // response type.
        return if (result.status == Status.ERROR) {
            Timber.i(result.error?.cause, "Unable to create WebAuthn")
            UIState.Error(
                errorCode = result.error?.errorCode,
                exception = result.error?.cause,
            )
        } else {
            UIState.Success(
                data = buildCreationOptions(result.data as WebAuthnCreationOptionsResponse)
            )
        }
    }

    private fun buildCreationOptions(response: WebAuthnCreationOptionsResponse): PublicKeyCredentialCreationOptions {
        // Builds FIDO2 options based on received parameters from server
        val optionsBuilder = PublicKeyCredentialCreationOptions.Builder()
        // The user id arrives as base64url text and is passed on as raw bytes; icon is always
        // empty.
        optionsBuilder.setUser(
            PublicKeyCredentialUserEntity(
                /* id */ decodeBase64(response.user.id),
                /* name */ response.user.name,
                /* icon */ "",
                /* displayName */ response.user.displayName
            )
        )
        optionsBuilder.setChallenge(
            /*challenge*/
            decodeBase64(response.challenge)
        )

        // The server's order is kept, so algs -7, -8, -257 become -7, -257. If every entry is
        // excluded, the list is empty.
        optionsBuilder.setParameters(
            /*parameters*/
            response.pubKeyCredParams
                // TODO: excluding not supported algorithms manually
                .filter { !excludedAlgorithms.contains(it.alg) }
                .map {
                    PublicKeyCredentialParameters(
                        /* type */ it.type,
                        /* algorithm identifier */ it.alg,
                    )
                }
        )
        // The server value is passed on as seconds and is only widened to Double.
        optionsBuilder.setTimeoutSeconds(
            /*timeout*/
            response.timeout.toDouble()
        )

        // Each server credential is excluded by its decoded id only, with the type fixed to
        // public-key and transports left null.
        optionsBuilder.setExcludeList(
            /*excluded*/
            response.excludeCredentials.map {
                PublicKeyCredentialDescriptor(
                    /* type */ PublicKeyCredentialType.PUBLIC_KEY.toString(),
                    /* id */ decodeBase64(it.id),
                    /* transports */ null,
                )
            }
        )
        // Attachment.fromString throws for strings it does not know, and nothing here catches
        // that, so the exception leaves loadCreationOptions.
        optionsBuilder.setAuthenticatorSelection(
            /* authenticator selection */AuthenticatorSelectionCriteria.Builder()
                .setAttachment(
                    Attachment.fromString(response.authenticatorSelection.authenticatorAttachment)
                )
                .build()
        )
        optionsBuilder.setRp(
            PublicKeyCredentialRpEntity(
                /*id*/ response.rp.id,
                /*name*/ response.rp.name,
                /*icon*/ null
            )
        )
        return optionsBuilder.build()
    }

    /**
     * The flags match WebAuthnBind.toBase64, so unpadded URL-safe input decodes here and
     * re-encodes there to the same text. Malformed input makes Base64.decode throw
     * IllegalArgumentException.
     */
    private fun decodeBase64(value: String) =
        Base64.decode(value, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}
