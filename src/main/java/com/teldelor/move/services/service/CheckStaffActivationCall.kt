/*
 * Wraps a suspending facade request that fetches the user state for an activation code, using the
 * service, API and access token held by the manager.
 */
package com.teldelor.move.services.service

import com.teldelor.newmove.external.api.facade.FacadeService
import retrofit2.Response

internal class CheckStaffActivationCall(private val manager: MoveServiceManager, private val activationCode: String) {
    suspend operator fun invoke(): Response<Any> {
        val facadeService: FacadeService = manager.facadeService
        val facadeApi = manager.facadeApi
        // The token is read at each invocation rather than at construction, so every call sends
        // the manager's current token.
        val accessToken: String = manager.authInterface.accessToken
        return facadeService.getUserState(
            facadeApi,
            accessToken,
            activationCode
        )
    }
}
