/*
 * Shows the badge reward dialog for a completed challenge. newInstance puts the modal into the
 * fragment arguments, and onViewCreated sets the title from the completion type before wiring the
 * container click. The title is either the onboarding reward text or the won-title format string
 * filled with the challenge name in the app language. A tap reports analytics, passes the reward
 * to callback and then dismisses. This happens only when userReward has a badge; otherwise the tap
 * does nothing.
 */
package com.teldelor.newmove.fragment.challenge_completion.badge

import android.os.Bundle
import android.view.View
import com.teldelor.move.data.AppData
import com.teldelor.newmove.fragment.challenge_completion.ChallengeCompletionBaseDialogFragment
import com.teldelor.newmove.fragment.model.ChallengeCompletionModal
import com.teldelor.newmove.tool.challenge.ChallengeCompletionManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.utility.support_html_text.SupportHTMLTextManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class CompletionBadgeDialogFragment : Hilt_CompletionBadgeDialogFragment() {

    companion object {
        fun newInstance(modal: ChallengeCompletionModal): CompletionBadgeDialogFragment {
            val fragment = CompletionBadgeDialogFragment()
            // The modal goes into the arguments Bundle, which Android restores when it recreates
            // the fragment, rather than into a constructor parameter.
            fragment.arguments = ChallengeCompletionBaseDialogFragment.createArguments(modal)
            return fragment
        }
    }

    /**
     * Injected automatically via @AndroidEntryPoint + @Inject lateinit var
     */
    @Inject
    lateinit var appData: AppData

    /**
     * Injected automatically via @AndroidEntryPoint + @Inject lateinit var
     */
    @Inject
    lateinit var supportHTMLTextManager: SupportHTMLTextManager

    private fun populateViews() {
        // A null modal or any other completion type falls to else, so the title keeps whatever the
        // layout holds.
        when (modal?.challengeCompletionType) {
            ChallengeCompletionManager.ChallengeCompletion.ON_BOARDING -> binding?.run {
                supportHTMLTextManager.setHtmlText(
                    completionBadgeTitleTv, localizationManager.getLocalized(LocalizationKey.OnBoardingCompletionRewardTitle)
                )
            }
            ChallengeCompletionManager.ChallengeCompletion.NORMAL -> binding?.run {
                val text = localizationManager.getLocalized(LocalizationKey.ChallengeCompletionWonTitle)
                // The translation map is keyed by the lowercased app language, so "EN" looks up
                // "en". A missing language, entry or title gives "", and the format below then
                // inserts an empty name.
                val challengeName = modal?.challengeTranslation?.get(appData.language?.lowercase(Locale.getDefault()))?.title.orEmpty()

                supportHTMLTextManager.setHtmlText(
                    completionBadgeTitleTv, String.format(text, challengeName)
                )
            }
            else -> Unit
        }
    }

    private fun bindClickListener() {
        binding?.run {
            completionBadgeContainer.setOnClickListener {
                // If userReward is null or its data has no badge, the tap is ignored and the
                // dialog stays open.
                userReward?.let { reward ->
                    reward.data?.badge?.let {
                        val onBoardingReward = completionBadgeBaseDialogModel.createOnBoardingReward(reward)
                        val rewardName: String = onBoardingReward.title.orEmpty()
                        val challengeId: String = modal?.challengeId.orEmpty()
                        var challengeName = ""
                        modal?.challengeTranslation?.let {
                            // The analytics name comes from getTranslationContent, not the
                            // language-keyed lookup used for the title. It stays empty when the
                            // modal has no translation map.
                            challengeName = challengeManager.getTranslationContent(it).title.orEmpty()
                        }
                        analyticsManager.trackChallengeWonBadgeDetails(rewardName, challengeId, challengeName)
                        // The reward goes to callback before dismiss, so the receiver gets it
                        // while the dialog still exists.
                        callback?.onRewardShown(reward)
                        dismiss()
                    }
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateViews()
        // Runs after populateViews, once onViewCreated has the views ready for the listener.
        bindClickListener()
    }
}
