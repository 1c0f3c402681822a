/*
 * Refreshes the self-set challenge snapshot by delegating to the manager and returning its
 * Resource unchanged; that Resource may hold a null snapshot.
 */
package com.teldelor.move.services.service

import com.teldelor.move.app.model.Resource
import com.teldelor.newmove.external.api.facade.model.SelfSetChallengeSnapshot
import kotlinx.coroutines.CoroutineScope

internal class SelfSetChallengeSnapshotRefresh(
    private val manager: MoveServiceManager
) {
    suspend operator fun invoke(scope: CoroutineScope): Resource<SelfSetChallengeSnapshot?> {
        return manager.getSelfSetChallengeSnapshot()
    }
}
