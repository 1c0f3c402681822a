/*
 * Carries the data for a self-set challenge banner: enabled and ongoing flags, banner state,
 * timing, text, icon and streak counts.
 */
package com.teldelor.newmove.rewards.use_case

import com.teldelor.move.R
import com.teldelor.newmove.epoxy.self_challenge.SelfChallengeDashboardBanner

/**
 * A bare instance is disabled, in PENDING state, with the streak winning drawable and an empty
 * progress list; nothing here ties progress size to targetStreak.
 */
data class SelfSetState (
    val isEnable: Boolean = false,
    val isOngoing: Boolean = false,
    val state: SelfChallengeDashboardBanner.STATE = SelfChallengeDashboardBanner.STATE.PENDING,
    val challengeId: String = "",
    val startTime: Long = 0,
    val endTime: Long = 0,
    val title: String = "",
    val desc: String = "",
    val icon: Int = R.drawable.streak_winning_icon,
    val progress: List<Boolean> = listOf(),
    val userStreak: Int = 0,
    val targetStreak: Int = 0,
    val userTier: Int = 0,
    val pendingCtaText: String = ""
)
