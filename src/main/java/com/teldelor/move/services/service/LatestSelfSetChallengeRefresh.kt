/*
 * Refreshes the latest self-set challenge by delegating to the manager and returning its Resource
 * unchanged; that Resource may hold a null challenge.
 */
package com.teldelor.move.services.service

import com.teldelor.move.app.model.Resource
import com.teldelor.newmove.external.api.facade.model.SelfSetChallenge
import kotlinx.coroutines.CoroutineScope

internal class LatestSelfSetChallengeRefresh(
    private val manager: MoveServiceManager
) {
    suspend operator fun invoke(scope: CoroutineScope): Resource<SelfSetChallenge?> {
        return manager.getLatestSelfSetChallenge2()
    }
}
