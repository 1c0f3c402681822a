/*
 * Holds self-set challenge settings (step presets and bounds, day count, limits, per-user-group
 * settings), all defaulting to empty or zero.
 */
package com.teldelor.newmove.external.api.facade.model

data class SelfSetChallengeConfig(
    val presets: List<Int> = listOf(),
    val country: String = "",
    val days: Int = 0,
    val dasModifier: Int = 0,
    val minSteps: Int = 0,
    val maxSteps: Int = 0,
    val freezePeriod: Int = 0,
    val quarterlyStreakLimit: Int = 0,
    val tierLimit: Int = 0,
    val groupSetting: Map<UserGroups, UserGroupSetting> = mapOf(),
)
