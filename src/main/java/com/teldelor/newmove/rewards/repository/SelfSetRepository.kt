/*
 * Exposes three self-set challenge reads as cold flows that share one pattern. Each emits Loading
 * carrying the matching AppCache value, then calls MoveServiceManager and emits its result
 * converted by toUiState. Nothing here writes the cache, so the placeholder stays whatever other
 * code last stored.
 */
package com.teldelor.newmove.rewards.repository

import com.teldelor.move.cache.AppCache
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.external.api.facade.model.SelfSetChallenge
import com.teldelor.newmove.external.api.facade.model.SelfSetChallengeConfig
import com.teldelor.newmove.external.api.facade.model.SelfSetChallengeSnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SelfSetRepository(
    private val moveServiceManager: MoveServiceManager,
    private val appCache: AppCache
) {
    fun getLatestSelfSet(): Flow<UIState<SelfSetChallenge?>> = flow {
        // The cached value may be null, so Loading can carry no data; each new collector triggers
        // a fresh request.
        emit(UIState.Loading(appCache.latestSelfSetChallenge))
        val latestSelfSet = moveServiceManager.getLatestSelfSetChallenge2()
        emit(latestSelfSet.toUiState())
    }

    fun getSelfSetConfig(): Flow<UIState<SelfSetChallengeConfig?>> = flow {
        emit(UIState.Loading(appCache.selfSetChallengeConfig))
        val selfSetConfig = moveServiceManager.getSelfSetChallengeConfig()
        emit(selfSetConfig.toUiState())
    }

    fun getSelfSetSnapshot(): Flow<UIState<SelfSetChallengeSnapshot?>> = flow {
        emit(UIState.Loading(appCache.selfSetChallengeSnapshot))
        val selfSetSnapshot = moveServiceManager.getSelfSetChallengeSnapshot()
        emit(selfSetSnapshot.toUiState())
    }
}
