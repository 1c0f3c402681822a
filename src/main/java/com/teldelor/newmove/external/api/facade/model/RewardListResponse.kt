/*
 * Lists reward codes with used and expired counts, both zero when absent.
 */
package com.teldelor.newmove.external.api.facade.model

data class RewardListResponse(val items: List<ChallengesCode>, val used: Int = 0, val expired: Int = 0)
