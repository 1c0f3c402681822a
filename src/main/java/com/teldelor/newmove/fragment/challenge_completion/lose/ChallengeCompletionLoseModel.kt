/*
 * Empty, state-free model injected into the lose dialog fragment.
 */
package com.teldelor.newmove.fragment.challenge_completion.lose

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class ChallengeCompletionLoseModel
