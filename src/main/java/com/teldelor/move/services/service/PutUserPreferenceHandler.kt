/*
 * Converts a user-preference update response into a returned Resource, caching the returned
 * preferences on success.
 */
package com.teldelor.move.services.service

import com.teldelor.move.app.model.Resource
import com.teldelor.newmove.external.api.model.User
import retrofit2.Response

internal class PutUserPreferenceHandler(
    private val manager: MoveServiceManager
) : (Response<*>) -> Resource<*> {

    override operator fun invoke(response: Response<*>): Resource<*> {
        return if (response.isSuccessful) {
            // The preferences from the returned User are cached before the success Resource is
            // returned.
            val body = response.body() as User
            manager.appCache.setUserPreference(body.preferences)
            Resource.success(body)
        } else {
            manager.errorResourceFromResponse<User>(response)
        }
    }

}
