/*
 * Feature and reward flags, all off by default, with a zero tier limit.
 */
package com.teldelor.newmove.external.api.facade.model

data class UserGroupSetting(
    val featureEnabled: Boolean = false,
    val rewardEnabled: Boolean = false,
    val rewardTierLimit: Int = 0
)
