/*
 * Exposes the manager's refreshPromoteCards as a suspendable callable object and returns its
 * Resource of PromoteCardResponse unchanged to the caller.
 */
package com.teldelor.move.services.service

import com.teldelor.move.app.model.Resource
import com.teldelor.newmove.external.api.facade.model.PromoteCardResponse
import kotlinx.coroutines.CoroutineScope

internal class RefreshPromoteCard(private val manager: MoveServiceManager) {
    suspend operator fun invoke(scope: CoroutineScope): Resource<PromoteCardResponse> {
        return manager.refreshPromoteCards()
    }
}
