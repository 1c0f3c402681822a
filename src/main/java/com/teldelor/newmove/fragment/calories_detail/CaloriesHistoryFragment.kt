/*
 * Calories variant of a shared history screen: it overrides the base members with a
 * fragment-scoped CaloriesHistoryViewModel and with the translated page title, list title and
 * unit. Each of these getters translates again on every access.
 */
package com.teldelor.newmove.fragment.calories_detail

import androidx.fragment.app.viewModels
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CaloriesHistoryFragment : Hilt_CaloriesHistoryFragment() {

    private val viewModelDelegate: CaloriesHistoryViewModel by viewModels()

    override val viewModel: CaloriesHistoryViewModel
        get() = viewModelDelegate

    override val historyPageTitle: String
        get() = translateOrEmpty(LocalizationKey.CaloriesHistoryPageTitle)

    override val historyListTitle: String
        get() = translateOrEmpty(LocalizationKey.CaloriesHistoryListTitle)

    override val dailyRecordUnit: String
        get() = translateOrEmpty(LocalizationKey.CaloriesHistoryCaloriesUnit)

    override fun trackDailyActivityCard() {
        analyticsManager.trackActiveCaloriesHistory()
    }

    /**
     * Sends no page-view event for this screen.
     */
    override fun trackPageView() {
        return
    }
}
