/*
 * Bundles the completion kind, dialog kind, challenge id, translations and reward into one value
 * that @Parcelize makes Parcelable, so it can be put in a Bundle.
 */
package com.teldelor.newmove.fragment.model

import android.os.Parcelable

import com.teldelor.newmove.external.api.facade.model.ChallengesDetail
import com.teldelor.newmove.external.api.facade.model.UserReward
import com.teldelor.newmove.tool.challenge.ChallengeCompletionManager

import kotlinx.android.parcel.Parcelize

/**
 * The four trailing flags default to false, so callers set only the ones that apply.
 */
@Parcelize
data class ChallengeCompletionModal(
    val challengeCompletionType: ChallengeCompletionManager.ChallengeCompletion,
    val completionDialogType: ChallengeCompletionManager.CompletionDialog,
    val challengeId: String?,
    val completed: Boolean,
    val challengeTranslation: Map<String, ChallengesDetail.TranslationContent>?,
    val userReward: UserReward?,
    val isLocationChallenge: Boolean = false,
    val isStepFail: Boolean = false,
    val isLocationFail: Boolean = false,
    val isMoveForStaffChallenge: Boolean = false,
) : Parcelable
