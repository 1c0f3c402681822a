/*
 * Inflates the program-completion dialog layout, fills it from a ChallengeCompletionModal and
 * turns taps on the explore label into Unit events on a PublishSubject. createView must run before
 * render, because render uses the lateinit binding and would otherwise throw
 * UninitializedPropertyAccessException. The title and description text depends on the completion
 * type: onboarding and normal completions each use their own localized strings, and a null type
 * leaves the layout's text unchanged.
 */
package com.teldelor.newmove.fragment.challenge_completion.program

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.teldelor.move.R
import com.teldelor.move.data.AppData
import com.teldelor.move5.databinding.FragmentChallengeCompletionProgramDialogBinding
import com.teldelor.newmove.fragment.model.ChallengeCompletionModal
import com.teldelor.newmove.tool.challenge.ChallengeCompletionManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.utility.support_html_text.SupportHTMLTextManager

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.Locale

class ChallengeCompletionProgramView(
    private val appData: AppData,
    private val supportHTMLTextManager: SupportHTMLTextManager,
    private val localizationManager: LocalizationManager,
) {

    /**
     * Assigned only in createView, and replaced each time that method is called.
     */
    private lateinit var binding: FragmentChallengeCompletionProgramDialogBinding

    /**
     * A PublishSubject delivers only clicks emitted after subscription. The fragment subscribes in
     * onViewCreated, before the button can be clicked, so no click is lost.
     */
    private val subject = PublishSubject.create<Unit>()

    /**
     * The signature matches View.OnClickListener so it can be passed as a method reference. Each
     * click emits exactly one Unit.
     */
    private fun emitExploreClick(view: View) {
        subject.onNext(Unit)
    }

    private fun bindContent(modal: ChallengeCompletionModal?) {
        // The trophy icon is set for every completion type, including null.
        binding.challengeCompletionCommon.completionCommonEmotionIcon.setImageResource(R.drawable.ic_trophy)
        when (modal?.challengeCompletionType) {
            ChallengeCompletionManager.ChallengeCompletion.ON_BOARDING -> {
                // The title goes through setHtmlText so that markup in the localized string is
                // rendered. The description is set as plain text.
                supportHTMLTextManager.setHtmlText(
                    binding.challengeCompletionCommon.completionCommonTitleTv,
                    localizationManager.getLocalized(LocalizationKey.OnBoardingCompletionRewardTitle)
                )
                binding.challengeCompletionCommon.completionCommonDescriptionTv.text =
                    localizationManager.getLocalized(LocalizationKey.OnBoardingRewardExhaustedDescription)
            }
            ChallengeCompletionManager.ChallengeCompletion.NORMAL -> {
                // The localized title is used as a format pattern. For example, "You won %s!" with
                // the title "Walk" becomes "You won Walk!".
                val value = localizationManager.getLocalized(LocalizationKey.ChallengeCompletionWonTitle)
                // The translation is looked up by the app language, lowercased with the default
                // locale. A missing entry or a missing title gives an empty string.
                val challengeTitle = modal.challengeTranslation?.let { translation ->
                    translation[appData.language?.lowercase(Locale.getDefault())]?.title
                }.orEmpty()
                supportHTMLTextManager.setHtmlText(
                    binding.challengeCompletionCommon.completionCommonTitleTv,
                    value.format(challengeTitle)
                )
                binding.challengeCompletionCommon.completionCommonDescriptionTv.text =
                    localizationManager.getLocalized(LocalizationKey.ChallengeCompletionProgramWithoutRewardDescription)
            }
            // A null type changes no title or description, but the icon and explore label are
            // still set.
            null -> Unit
        }
        binding.challengeCompletionCommon.exploreChallengeText.text =
            localizationManager.getLocalized(LocalizationKey.ChallengeCompletionExploreChallengeLabel)
    }

    private fun setupEvent(modal: ChallengeCompletionModal?) {
        binding.challengeCompletionCommon.exploreChallengeText.setOnClickListener(::emitExploreClick)
    }

    fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentChallengeCompletionProgramDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Exposes the subject only as an Observable, so callers can observe clicks but cannot emit
     * them.
     */
    fun getClickEvents(): Observable<Unit> = subject

    fun render(modal: ChallengeCompletionModal?) {
        bindContent(modal)
        setupEvent(modal)
    }
}
