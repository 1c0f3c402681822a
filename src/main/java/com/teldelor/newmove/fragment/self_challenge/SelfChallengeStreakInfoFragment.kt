/*
 * Shows the self-challenge streak info screen. It inflates the binding in onCreateView, and
 * onViewCreated then fills two titles and two bodies from translated format templates using values
 * from the injected challenge logic. The second body also gets a last setup date derived from the
 * logic's freezing period. A button tracks an analytics event and opens the reward tutorial
 * dialog.
 */
package com.teldelor.newmove.fragment.self_challenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teldelor.move.data.AppData
import com.teldelor.move5.databinding.FragmentSelfChallengeStreakInfoBinding
import com.teldelor.newmove.fragment.tutorial.SelfChallengeRewardTutorialDialog
import com.teldelor.newmove.fragment.tutorial.SelfChallengeRewardTutorialDialogArgs
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class SelfChallengeStreakInfoFragment : Hilt_SelfChallengeStreakInfoFragment() {
  /**
   * Assigned in onCreateView; because it is lateinit, reading it before then throws.
   */
  lateinit var binding: FragmentSelfChallengeStreakInfoBinding
  @Inject lateinit var logic: SelfChallengeLogic
  @Inject lateinit var analyticsManager: AnalyticsManager
  @Inject lateinit var appData: AppData

  // Last day of the year minus the freezing period, formatted for the current language
  private val lastSetupDate: String
    get() {
      // Starts from the current date, so the year stays the current one and only the month and day
      // are overwritten.
      val calendar = Calendar.getInstance()
      calendar[Calendar.MONTH] = Calendar.DECEMBER
      calendar[Calendar.DATE] = 31
      // With a freezingPeriodDate of 10, December 31 becomes December 21 of the current year.
      calendar.add(Calendar.DATE, -logic.freezingPeriodDate)
      val date: Date = calendar.time
      // The pattern comes from a translation, and the locale comes from appData.language rather
      // than the device setting.
      return SimpleDateFormat(
        translateOrEmpty(LocalizationKey.SelfSetChallengeInfoContent2DateFormat),
        Locale(appData.language)
      ).format(date)
    }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentSelfChallengeStreakInfoBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Every template receives the same three values in the same order; String.format ignores extra
    // arguments a template does not reference.
    binding.title1Text.text = String.format(
      translateOrEmpty(LocalizationKey.SelfSetChallengeInfoTitle1),
      logic.challengePeriod.toString(),
      logic.quarterStreakLimit.toString(),
      logic.DASModifier.toString()
    )
    binding.content1.text = String.format(
      translateOrEmpty(LocalizationKey.SelfSetChallengeInfoContent1),
      logic.challengePeriod.toString(),
      logic.quarterStreakLimit.toString(),
      logic.DASModifier.toString()
    )
    binding.title2Text.text = String.format(
      translateOrEmpty(LocalizationKey.SelfSetChallengeInfoTitle2),
      logic.challengePeriod.toString(),
      logic.quarterStreakLimit.toString(),
      logic.DASModifier.toString()
    )
    // Only this body gets a fourth argument, and lastSetupDate is recomputed at each view
    // creation.
    binding.content2.text = String.format(
      translateOrEmpty(LocalizationKey.SelfSetChallengeInfoContent2),
      logic.challengePeriod.toString(),
      logic.quarterStreakLimit.toString(),
      logic.DASModifier.toString(),
      lastSetupDate
    )
    binding.watchTutorialBtn.setOnClickListener { showRewardTutorial() }
  }

  private fun showRewardTutorial() {
    analyticsManager.trackStreakTutorial()
    val dialog = SelfChallengeRewardTutorialDialog()
    // Arguments are attached before show so the dialog has them when it is created.
    dialog.arguments = SelfChallengeRewardTutorialDialogArgs(
      false,
      false
    ).toBundle()
    // The dialog goes through the parent fragment manager, tagged with its class's simple name.
    dialog.show(
      parentFragmentManager, SelfChallengeRewardTutorialDialog::class.simpleName
    )
  }
}
