/*
 * Fills a challenge-completion reward view from a ChallengeCompletionModal. createView inflates
 * the binding. bind must come after it, because binding is lateinit, and writes the title, reward
 * description and detail label, then wires the detail area. The title depends on the completion
 * type and, for onboarding, on whether the matching achievement's challenge template is staff
 * onboarding. Taps on the detail area push the modal's UserReward through a PublishSubject that
 * callers read via getRewardClicks.
 */
package com.teldelor.newmove.fragment.challenge_completion.program_reward

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move5.databinding.FragmentChallengeCompletionProgramRewardDialogBinding
import com.teldelor.newmove.fragment.model.ChallengeCompletionModal
import com.teldelor.newmove.tool.challenge.ChallengeCompletionManager
import com.teldelor.newmove.tool.challenge.titleForTier
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.utility.support_html_text.SupportHTMLTextManager
import com.teldelor.newmove.external.api.facade.model.UserReward
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Locale

class ChallengeCompletionProgramRewardView(
    private val appData: AppData,
    private val appCache: AppCache,
    private val supportHTMLTextManager: SupportHTMLTextManager,
    private val localizationManager: LocalizationManager,
) {

    private lateinit var binding: FragmentChallengeCompletionProgramRewardDialogBinding
    /**
     * A PublishSubject keeps no history, so only subscribers present at the moment of the tap
     * receive the reward.
     */
    private val rewardSubject = PublishSubject.create<UserReward>()

    /**
     * Takes the first achievement whose participation has this challenge id. A null id matches a
     * participation whose challenge id is also null, and no match gives false.
     */
    private fun isStaffOnboarding(challengeId: String?): Boolean {
        val template = appCache.appsUserOverall.achievements?.firstOrNull { it.participation?.challengeId == challengeId }?.participation?.challenge?.template
        return template == "staff-onboarding"
    }

    /**
     * A modal without a userReward emits nothing.
     */
    private val onRewardClick = { v: View, dialog: ChallengeCompletionModal? ->
        dialog?.userReward?.let {
            rewardSubject.onNext(it)
        }
    }

    private fun bindContent(dialog: ChallengeCompletionModal?) {

        // Turns the app language into a language tag, which is the key used to pick the tier
        // description below.
        val viewLang = Locale.forLanguageTag(appData.language).toLanguageTag()

        when (dialog?.challengeCompletionType) {
            ChallengeCompletionManager.ChallengeCompletion.ON_BOARDING -> {
                val title: String?

                if (isStaffOnboarding(dialog?.challengeId)) {
                    title = localizationManager.getLocalized(LocalizationKey.StaffOnboardRewardDesc)
                    supportHTMLTextManager.setHtmlText(binding.completionProgramTitleTv, title)
                } else {
                    title = localizationManager.getLocalized(LocalizationKey.OnBoardingCompletionRewardTitle)
                    supportHTMLTextManager.setHtmlText(binding.completionProgramTitleTv, title)
                }
            }
            ChallengeCompletionManager.ChallengeCompletion.NORMAL -> {
                // Translations are keyed by the lowercased language. A missing one leaves the name
                // empty, so the formatted title still renders with a blank name.
                val name = dialog?.challengeTranslation?.get(appData.language?.lowercase(Locale.getDefault()))?.title ?: ""
                val title = String.format(localizationManager.getLocalized(LocalizationKey.ChallengeCompletionWonTitle), name)
                supportHTMLTextManager.setHtmlText(binding.completionProgramTitleTv, title)
            }
            else -> Unit
        }

        // Asks the reward's rewardz for the titles of the reward's own tier. A null anywhere along
        // the chain leaves the description null.
        val userRewardTiers = dialog?.userReward?.data?.run {
            rewardz?.titleForTier(tier)
        }

        binding.completionProgramDescriptionTv.text = userRewardTiers?.get(viewLang)

        // Checked for every completion type, so only a staff-onboarding challenge gets the staff
        // label.
        binding.challengeCompletionSeeDetail.completionSeeDetailTv.text = if (isStaffOnboarding(dialog?.challengeId)) {
            localizationManager.getLocalized(LocalizationKey.StaffOnboardRewardCardClickLabel)
        } else {
            localizationManager.getLocalized(LocalizationKey.ChallengeCompletionDetailLabel)
        }
    }

    private fun setupEvent(dialog: ChallengeCompletionModal?) {
        // The listener captures this modal, and calling bind again replaces it with the new one.
        binding.completionProgramDetailClickArea.setOnClickListener { v -> onRewardClick(v, dialog) }
    }


    fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentChallengeCompletionProgramRewardDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun getRewardClicks(): Observable<UserReward> = rewardSubject

    fun bind(dialog: ChallengeCompletionModal?) {
        bindContent(dialog)
        setupEvent(dialog)
    }
}
