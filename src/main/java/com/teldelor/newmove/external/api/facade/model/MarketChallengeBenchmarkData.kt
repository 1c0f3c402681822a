/*
 * Holds a challenge's benchmark figures and derives display values from them: the current index
 * capped at the target, and localization keys. Each key switches to a shared "calculating" key
 * when the challenge has started but the average or top is still zero or below. The market and
 * calories variants differ only in their fallback key.
 */
package com.teldelor.newmove.external.api.facade.model

import com.teldelor.newmove.tool.localisation.LocalizationKey
import java.util.Date
import kotlin.math.min

data class MarketChallengeBenchmarkData(
    val current: Int = 0,
    val average: Int = 0,
    val top: Int = 0,
    val regionLastUpdateDate: Date?,
    val target: Int = 0,
    val isChallengeStarted: Boolean,
    val challengeStartDate: Date?
) {

    /**
     * With current 120 and target 100 this gives 100, so the shown index never exceeds the target.
     */
    val cappedYourIndex: Int get() = min(current, target)
    val averageDisplayLocalizationKey: LocalizationKey
        get() =
            if (isChallengeStarted && average <= 0) LocalizationKey.MarketChallengeBenchmarkAverageCalculating
            else LocalizationKey.MarketChallengeBenchmarkAvg
    val topDisplayLocalizationKey: LocalizationKey
        get() = if (isChallengeStarted && top <= 0) LocalizationKey.MarketChallengeBenchmarkTopCalculating
        else LocalizationKey.MarketChallengeBenchmarkTop

    val averageCaloriesLocalization: LocalizationKey
        get() =
            if (isChallengeStarted && average <= 0) LocalizationKey.MarketChallengeBenchmarkAverageCalculating
            else LocalizationKey.CaloriesChallengeBenchmarkAvg

    val caloriesBenchmarkTopLocalization: LocalizationKey
        get() =
            if (isChallengeStarted && top <= 0) LocalizationKey.MarketChallengeBenchmarkTopCalculating
            else LocalizationKey.CaloriesChallengeBenchmarkTop

    /**
     * True only when both dates are present, the challenge has started, and the region update
     * falls strictly after the start; equal dates give false.
     */
    fun isCreateDateValid(): Boolean {
        return (this.regionLastUpdateDate != null && this.challengeStartDate != null
                && this.regionLastUpdateDate.after(challengeStartDate) && isChallengeStarted)
    }

}
