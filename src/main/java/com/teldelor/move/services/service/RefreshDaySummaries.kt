/*
 * Exposes the manager's getDaySummaries90Day as a suspendable callable object and returns its
 * Resource of HealthDaySummary items unchanged.
 */
package com.teldelor.move.services.service

import com.teldelor.move.app.model.Resource
import com.teldelor.newmove.external.api.facade.model.HealthDaySummary
import kotlinx.coroutines.CoroutineScope

internal class RefreshDaySummaries(private val manager: MoveServiceManager) {
    suspend operator fun invoke(scope: CoroutineScope): Resource<List<HealthDaySummary>> {
        return manager.getDaySummaries90Day()
    }
}
