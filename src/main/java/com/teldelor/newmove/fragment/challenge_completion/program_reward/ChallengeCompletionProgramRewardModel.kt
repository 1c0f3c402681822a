/*
 * Reports which program reward a user was shown after winning a challenge. The reward title and
 * the challenge title are looked up by the app language in lowercase and fall back to empty
 * strings. They are sent with the challenge id and isValidMoveUser to analytics.
 */
package com.teldelor.newmove.fragment.challenge_completion.program_reward

import com.teldelor.move.data.AppData
import com.teldelor.move5.application.viewmodel.DataViewModel
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder
import com.teldelor.newmove.fragment.model.ChallengeCompletionModal
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.Unit

/**
 * A view model for ChallengeDialogView that reports the shown program reward to analytics.
 */
@HiltViewModel
class ChallengeCompletionProgramRewardModel @Inject constructor(
    private val appData: AppData,
    private val analyticsManager: AnalyticsManager,
    viewModelClassHolder: ViewModelClassHolder
) : DataViewModel<Unit>(viewModelClassHolder) {

    /**
     * With null arguments every text value is empty. If the language is "EN", the key used is
     * "en", and a map with no "en" entry gives "".
     */
    fun trackRewardView(arguments: ChallengeCompletionModal?) {
        val rewardTitle = arguments?.userReward
            ?.data
            ?.rewardz
            ?.title
            ?.get(appData.language?.lowercase()) ?: ""

        analyticsManager.trackChallengeWonReward(
            rewardTitle,
            isValidMoveUser,
            arguments?.challengeId ?: "",
            arguments?.challengeTranslation
                ?.get(appData.language?.lowercase())
                ?.title ?: ""
        )
    }
}
