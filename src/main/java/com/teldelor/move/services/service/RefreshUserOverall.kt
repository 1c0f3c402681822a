/*
 * Exposes the manager's fetchUserOverall as a suspendable callable object and returns its Resource
 * of AppsUserOverall unchanged to the caller.
 */
package com.teldelor.move.services.service

import com.teldelor.move.app.model.Resource
import com.teldelor.newmove.external.api.facade.model.AppsUserOverall
import kotlinx.coroutines.CoroutineScope

internal class RefreshUserOverall(private val manager: MoveServiceManager) {
    suspend operator fun invoke(scope: CoroutineScope): Resource<AppsUserOverall> {
        return manager.fetchUserOverall()
    }
}
