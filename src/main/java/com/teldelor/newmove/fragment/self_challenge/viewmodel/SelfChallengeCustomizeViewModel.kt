/*
 * Derives the allowed daily step target range for a customised challenge from the member's daily
 * average and the SelfChallengeLogic settings, and builds the title and error texts shown with it.
 */
package com.teldelor.newmove.fragment.self_challenge.viewmodel

import androidx.lifecycle.ViewModel
import com.teldelor.move.cache.AppCache
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic
import com.teldelor.newmove.utility.beautifystring.NumberFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.max

@HiltViewModel
class SelfChallengeCustomizeViewModel @Inject constructor(
    private val appCache: AppCache,
    private val numberFormatter: NumberFormatter,
    private val selfChallengeLogic: SelfChallengeLogic
) : ViewModel() {
    // Local copy of the challenge period, taken from the logic when the view model is created
    private var periodDay: Int = selfChallengeLogic.challengePeriod

    private fun getDailyAverageStep(): Int =
        appCache.casMember.dailyAverage.toInt()

    /**
     * Takes the larger of the scaled average, rounded up, and the configured minimum; for example,
     * an average of 5000 with a multiplier of 1.5 gives 7500, which is raised to 8000 if
     * configMinStep is 8000.
     */
    fun getMinTargetInt(): Int =
        max(
            ceil(this.getDailyAverageStep() * selfChallengeLogic.dasMultiplier).toInt(),
            selfChallengeLogic.configMinStep
        )
    fun getMaxTargetInt(): Int = selfChallengeLogic.configMaxStep

    fun getMinTargetString(): String = numberFormatter.formatNumber(
        this.getMinTargetInt())
    /**
     * Format arguments are passed as the formatted daily average, the period days, then the
     * modifier, so the translated text must place its slots in that order.
     */
    fun getTitle(): String =
        String.format(
            translateOrEmpty(LocalizationKey.SelfSetChallengeCustiomizeDesc),
            numberFormatter.formatNumber(getDailyAverageStep()),
            getPeriodDay().toString(),
            selfChallengeLogic.DASModifier.toString()
        )

    fun getErrorText(): String =
        String.format(
            translateOrEmpty(LocalizationKey.SelfSetChallengeCustiomizeErrorText),
            getMinTargetString()
        )

    /**
     * Affects only this view model's copy, which getTitle reads on its next call.
     */
    fun setPeriodDay(days: Int) { periodDay = days }
    fun getPeriodDay(): Int { return periodDay }
}
