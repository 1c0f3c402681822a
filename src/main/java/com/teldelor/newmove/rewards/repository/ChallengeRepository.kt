/*
 * Serves challenge data from the shared AppCache field challengesLanding and from remote calls
 * through MoveServiceManager. Only cacheChallengesLanding writes that field. getChallengeLanding
 * does not store what it fetches, so lookups see new data only after a caller caches it.
 */
package com.teldelor.newmove.rewards.repository

import com.teldelor.move.cache.AppCache
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.compose.toUiState
import com.teldelor.newmove.external.api.facade.model.ChallengesDetail
import com.teldelor.newmove.external.api.facade.model.ChallengesLanding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class ChallengeRepository(
    private val moveServiceManager: MoveServiceManager,
    private val appCache: AppCache
) {
    fun findChallengeById(challengeId: String): ChallengesDetail? {
        // Searches coming before running, so if an id appears in both lists the coming entry wins;
        // returns null when nothing is cached or no id matches.
        val currentChallenge = appCache.challengesLanding?.coming?.firstOrNull {
            it.challenge?.id == challengeId
        }
        return currentChallenge ?: appCache.challengesLanding?.running?.firstOrNull {
            it.challenge?.id == challengeId
        }
    }

    suspend fun fetchChallengeDetail(challengeId: String) = moveServiceManager.getChallengeDetail(challengeId)

    fun cacheChallengesLanding(challengesLanding: ChallengesLanding) {
        Timber.d("Putting Challenge Landing Cache")
        appCache.challengesLanding = challengesLanding
    }

    fun getChallengeLanding(): Flow<UIState<ChallengesLanding>> = flow {
        // This is a cold flow: each collection first emits Loading with the cached value, which is
        // null before anything is cached, and then fetches again.
        emit(UIState.Loading(appCache.challengesLanding))
        val challengesLanding = moveServiceManager.getChallengeLanding()
        emit(challengesLanding.toUiState())
    }

    /**
     * The empty fallback, with both lists null, lets callers always get a non-null landing object.
     */
    fun getChallengeLandingCache(): ChallengesLanding = appCache.challengesLanding ?: ChallengesLanding(
        running = null,
        coming = null
    )
}
