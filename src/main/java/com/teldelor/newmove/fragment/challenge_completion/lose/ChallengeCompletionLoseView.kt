/*
 * Builds the lost-challenge dialog layout, fills it, and turns taps on its explore label into
 * events. createView must run first, since it sets the binding that updateView fills with a title,
 * a description and, for location challenges, the step and check-in requirement rows. Each unmet
 * requirement gets a cross icon and a navy tint, and is reported to analytics. Taps reach
 * subscribers through observeClicks.
 */
package com.teldelor.newmove.fragment.challenge_completion.lose

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import com.teldelor.move.R
import com.teldelor.move.data.AppData
import com.teldelor.move5.databinding.FragmentChallengeCompletionLoseDialogBinding
import com.teldelor.newmove.fragment.model.ChallengeCompletionModal
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.support_html_text.SupportHTMLTextManager

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.Locale

@StabilityInferred(parameters = 0)
class ChallengeCompletionLoseView constructor(
  private val appData: AppData,
  private val supportHTMLTextManager: SupportHTMLTextManager,
  private val localizationManager: LocalizationManager,
  private val analyticsManager: AnalyticsManager,
) {
  /**
   * Set only by createView; any bind call before that throws.
   */
  private lateinit var binding: FragmentChallengeCompletionLoseDialogBinding
  /**
   * A PublishSubject does not replay, so taps made before a subscriber exists are lost.
   */
  private val eventSubject: PublishSubject<Unit> = PublishSubject.create()

  private fun bindClickListeners() {
    // Calling updateView again replaces this listener rather than adding a second one.
    binding.challengeCompletionCommon.exploreChallengeText.setOnClickListener {
      eventSubject.onNext(Unit)
    }
  }

  private fun bindContent(modal: ChallengeCompletionModal?) {
    binding.challengeCompletionCommon.completionCommonEmotionIcon.setImageResource(R.drawable.ic_sad)
    // The title key is the app language lowercased with the device default locale, while the
    // analytics dict below uses Locale.ROOT; e.g. "EN" becomes "en". If no translation matches, an
    // empty title is formatted in.
    val title = String.format(
      localizationManager.getLocalized(LocalizationKey.ChallengeCompletionLostTitle),
      modal?.challengeTranslation?.get(
        this@ChallengeCompletionLoseView.appData.language?.lowercase(Locale.getDefault())
      )?.title ?: ""
    )
    supportHTMLTextManager.setHtmlText(
      binding.challengeCompletionCommon.completionCommonTitleTv,
      title
    )
    binding.challengeCompletionCommon.exploreChallengeText.text =
      localizationManager.getLocalized(LocalizationKey.ChallengeCompletionExploreChallengeLabel)
    // "== true" sends a null modal to the generic description in the else branch. Inside this
    // branch, modal is smart-cast to non-null.
    if (modal?.isLocationChallenge == true) {
      binding.challengeCompletionCommon.completionCommonDescriptionTv.text =
        localizationManager.getLocalized(LocalizationKey.ChallengeLoseLocationDescription)
      binding.challengeCompletionCommon.failReasonArea.visibility = View.VISIBLE

      binding.challengeCompletionCommon.stepRequirement.text =
        LocalizationKey.ChallengeLoseLocationStepRequirement.translateOrEmpty()
      binding.challengeCompletionCommon.checkInRequirement.text = LocalizationKey.ChallengeLoseLocationLocationRequirement.translateOrEmpty()

      // Both requirement events share this one dict, and a missing id or name becomes an empty
      // string.
      val dict = hashMapOf(
        "s.challengeId" to (modal.challengeId ?: ""),
        "s.challengeName" to (modal.challengeTranslation?.get(appData.language?.lowercase(Locale.ROOT))?.title
          ?: ""),
      )
      // The step and location checks are independent: both can apply, which fires two events. A
      // row that did not fail keeps the look it has in the layout.
      if (modal.isStepFail) {
        binding.challengeCompletionCommon.stepRequirement.setTextColor(
          ContextCompat.getColor(
            binding.root.context,
            R.color.navy05
          )
        )

        binding.challengeCompletionCommon.stepRequirementCheckBox.setImageDrawable(
          ContextCompat.getDrawable(
            binding.root.context,
            R.drawable.ic_cross_3
          )
        )
        binding.challengeCompletionCommon.stepRequirementCheckBox.setColorFilter(
          ContextCompat.getColor(
            binding.root.context,
            R.color.navy05
          )
        )
        // This fires on every updateView call, so binding again reports again.
        analyticsManager.trackStepsRequirementNotMet(dict)
      }
      if (modal.isLocationFail) {
        binding.challengeCompletionCommon.checkInRequirement.setTextColor(
          ContextCompat.getColor(
            binding.root.context,
            R.color.navy05
          )
        )

        binding.challengeCompletionCommon.checkInRequirementCheckBox.setImageDrawable(
          ContextCompat.getDrawable(
            binding.root.context,
            R.drawable.ic_cross_3
          )
        )
        binding.challengeCompletionCommon.checkInRequirementCheckBox.setColorFilter(
          ContextCompat.getColor(
            binding.root.context,
            R.color.navy05
          )
        )
        analyticsManager.trackCheckInRequirementNotMet(dict)
      }
    } else {
      // Outside location challenges, the fail-reason area's visibility is left untouched.
      binding.challengeCompletionCommon.completionCommonDescriptionTv.text =
        localizationManager.getLocalized(LocalizationKey.ChallengeCompletionLostDescription)
    }
  }

  fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
    // attachToRoot is false because the fragment returns the root and the framework attaches it.
    // Each call replaces the earlier binding.
    binding = FragmentChallengeCompletionLoseDialogBinding.inflate(
      inflater,
      container,
      false
    )
    return binding.root
  }

  fun observeClicks(): Observable<Unit> = eventSubject

  fun updateView(modal: ChallengeCompletionModal?) {
    // Content is bound first; listeners are bound again on every call.
    bindContent(modal)
    bindClickListeners()
  }
}
