/*
 * Looks up one challenge's detail by id, passing the call to ChallengeRepository.findChallengeById
 * and returning its nullable ChallengesDetail unchanged.
 */
package com.teldelor.newmove.rewards.use_case

import com.teldelor.newmove.external.api.facade.model.ChallengesDetail
import com.teldelor.newmove.rewards.repository.ChallengeRepository

class GetChallengeDetail(
    private val challengeRepository : ChallengeRepository
) {
    fun loadChallengeDetail(
        challengeId : String
    ) : ChallengesDetail? {
        return challengeRepository.findChallengeById(challengeId)
    }
}
