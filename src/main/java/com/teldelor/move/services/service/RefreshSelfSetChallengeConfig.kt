/*
 * Exposes the manager's getSelfSetChallengeConfig as a suspendable callable object and returns its
 * Resource unchanged, so the config inside it may be null.
 */
package com.teldelor.move.services.service

import com.teldelor.move.app.model.Resource
import com.teldelor.newmove.external.api.facade.model.SelfSetChallengeConfig
import kotlinx.coroutines.CoroutineScope

internal class RefreshSelfSetChallengeConfig(private val manager: MoveServiceManager) {
    suspend operator fun invoke(scope: CoroutineScope): Resource<SelfSetChallengeConfig?> {
        return manager.getSelfSetChallengeConfig()
    }
}
