/*
 * Handles the token refresh response: on success it writes the new access token, refresh token and
 * base64 token into the manager's auth data, clears the newly created user flag, then publishes
 * the body.
 */
package com.teldelor.move.services.service

import androidx.lifecycle.MediatorLiveData
import com.teldelor.move.app.model.Resource
import com.teldelor.newmove.external.api.app.model.RefreshTokenResponse
import retrofit2.Response

internal class RefreshTokenResponseHandler(
    private val manager: MoveServiceManager,
    private val liveData: MediatorLiveData<Resource<*>>
) : (Response<*>) -> Unit {

    override fun invoke(response: Response<*>) {
        onRefreshTokenResponse(response)
    }

    private fun onRefreshTokenResponse(response: Response<*>) {
        if (response.isSuccessful) {
            // The body is nullable here, so a successful response without a body sets all three
            // tokens to null.
            val body = response.body() as RefreshTokenResponse?

            manager.authData.token = body?.accessToken
            manager.authData.refreshToken = body?.refreshToken
            manager.authData.base64Token = body?.accessTokenBase64
            manager.appData.isNewlyCreatedUser = false

            liveData.value = Resource.success(body)
        } else {
            liveData.value = manager.errorResourceFromResponse<Any>(response)
        }
    }

}
