/*
 * Holds one ongoing challenge as an immutable value. Step progress is stored both as preformatted
 * strings and as a Float, times are stored as Long values, and check-in counts are kept for
 * location challenges.
 */
package com.teldelor.newmove.rewards.use_case

/**
 * Every property has a default (empty string, zero or false), so a bare instance can be built and
 * copy() can set only the known fields.
 */
data class OnGoingChallengeState(
    val id: String = "",
    val name: String = "",
    val image: String = "",
    val isCompleted: Boolean = false,
    val currentStepFormatted: String = "",
    val targetStepFormatted: String = "",
    val stepProgress: Float = 0f,
    val startTime: Long = 0,
    val participationDate: Long = 0,
    val participationEndDate: Long = 0,
    val endTime: Long = 0,
    val challengeEndDate: Long = 0,
    val onGoingChallengeStatus: String = "",
    val periodDuration: Int = 0,
    val isLocationChallenge: Boolean = false,
    val checkInProgress: Int = 0,
    val checkInTarget: Int = 0,
    val rule: String = "",
    val challengeTemplate: String = "",
    val targeted: Boolean = false
)
