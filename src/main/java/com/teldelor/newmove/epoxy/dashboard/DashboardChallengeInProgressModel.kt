/*
 * Epoxy model for a dashboard card that shows an ongoing challenge from an OnGoingChallengeState.
 * bind copies the name, end date, formatted step values and a progress percentage into the
 * Holder's views. It then toggles two optional sections: check-in counts, shown only for location
 * challenges, and a calories unit, shown only for the "active-calories" template. targetTitleFor
 * tests the same template literal, so both checks must stay in agreement.
 */
package com.teldelor.newmove.epoxy.dashboard

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.teldelor.move.R
import com.teldelor.newmove.epoxy.KotlinHolder
import com.teldelor.newmove.rewards.use_case.OnGoingChallengeState
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

@EpoxyModelClass
abstract class DashboardChallengeInProgressModel(
  var onItemClicked: (Long, String?) -> Unit,
  var onGoingChallengeState: OnGoingChallengeState,
  var challengeEndDate: String?
) : EpoxyModelWithHolder<DashboardChallengeInProgressModel.Holder>() {

  /**
   * Returns the calories-specific title only for the exact template "active-calories", passing
   * "Active Calories" as a second argument. Any other value, including null, gets the generic
   * target title.
   */
  private fun targetTitleFor(template: String?): String {
    if (template == "active-calories")
      return translateOrEmpty(
          LocalizationKey.NewDashboardOnGoingCaloriesChallengeTargetTitle,
          "Active Calories"
      )
    return translateOrEmpty(
        LocalizationKey.NewDashboardOnGoingChallengeTargetTitle
    )
  }

  override fun bind(holder: Holder) = with(holder) {
    val challengeTemplate = onGoingChallengeState.challengeTemplate
    // A click reports the model's Epoxy id with a null string.
    cardContainer.setOnClickListener {
      onItemClicked.invoke(id(), null)
    }
    challengeNameTextView.text = onGoingChallengeState.name
    challengeEndDateTextView.text = challengeEndDate
    challengeTargetStepValue.text = onGoingChallengeState.targetStepFormatted
    challengeCurrentStepTitle.text = targetTitleFor(challengeTemplate)

    challengeCurrentStepValue.text = onGoingChallengeState.currentStepFormatted
    // stepProgress is scaled by 100 and truncated by toInt, so 0.456 becomes 45.6 and then 45.
    challengeInProgressBar.progress = (onGoingChallengeState.stepProgress * 100).toInt()
    stepsSeparator.text = translateOrEmpty(LocalizationKey.DashboardOngoingChallengeSeparator)

    // Both branches set visibility, so a recycled holder does not keep the check-in group from an
    // earlier challenge.
    if (!onGoingChallengeState.isLocationChallenge) {
      checkInGroup.visibility = View.GONE
    } else {
      checkInGroup.visibility = View.VISIBLE
      checkInTitle.text =
          translateOrEmpty(LocalizationKey.DashboardOngoingChallengeCheckInTitle)
      // Check-in progress and target go through toString, without the formatting that the step
      // values get.
      currentCheckInCount.text = onGoingChallengeState.checkInProgress.toString()
      checkInSeparator.text =
          translateOrEmpty(LocalizationKey.DashboardOngoingChallengeSeparator)
      checkInRequirement.text = onGoingChallengeState.checkInTarget.toString()
    }

    // The unit label appears only for the calories template, with "kcal" as the second argument to
    // the lookup. Every other template hides it.
    if (challengeTemplate == "active-calories") {
      caloriesUnitText.visibility = View.VISIBLE
      caloriesUnitText.text =
          translateOrEmpty(LocalizationKey.CaloriesChallengeUnit, "kcal")
    } else {
      caloriesUnitText.visibility = View.GONE
    }
  }

  inner class Holder : KotlinHolder() {
    val cardContainer by bindViewLazy<ConstraintLayout>(R.id.cardContainer)
    val challengeNameTextView by bindViewLazy<TextView>(R.id.challengeNameTextView)
    val challengeEndDateTextView by bindViewLazy<TextView>(R.id.dateTextView)
    val challengeTargetStepValue by bindViewLazy<TextView>(R.id.challengeTargetStepValue)
    val challengeCurrentStepTitle by bindViewLazy<TextView>(R.id.challengeCurrentStepTitle)
    val challengeCurrentStepValue by bindViewLazy<TextView>(R.id.challengeCurrentStepValue)
    val challengeInProgressBar by bindViewLazy<ProgressBar>(R.id.challengeInProgressBar)
    val stepsSeparator by bindViewLazy<TextView>(R.id.stepsSeparator)

    val checkInGroup by bindViewLazy<View>(R.id.checkInGroup)
    val checkInTitle by bindViewLazy<TextView>(R.id.checkInTitle)
    val currentCheckInCount by bindViewLazy<TextView>(R.id.currentCheckInCount)
    val checkInSeparator by bindViewLazy<TextView>(R.id.checkInSeparator)
    val checkInRequirement by bindViewLazy<TextView>(R.id.checkInRequirement)

    val caloriesUnitText by bindViewLazy<TextView>(R.id.txtCaloriesUnit)
  }
}
