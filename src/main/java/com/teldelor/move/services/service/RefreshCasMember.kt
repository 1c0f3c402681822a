/*
 * Exposes the manager's getCasMember2 as a suspendable callable object and returns its Resource
 * unchanged, so the member inside it may be null.
 */
package com.teldelor.move.services.service

import com.teldelor.move.app.model.Resource
import com.teldelor.newmove.external.api.facade.model.CasMember
import kotlinx.coroutines.CoroutineScope

internal class RefreshCasMember(private val manager: MoveServiceManager) {
    suspend operator fun invoke(scope: CoroutineScope): Resource<CasMember?> {
        return manager.getCasMember2()
    }
}
