/*
 * Pairs a dashboard option identifier with its position and turns the two known identifiers into
 * translated labels; any other identifier gets an empty label.
 */
package com.teldelor.newmove.fragment.dashboards

import androidx.compose.runtime.internal.StabilityInferred

import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

@StabilityInferred(parameters = 0)
data class DashboardCustomiseOption(val order: Int,
                                    val identifier: String) {

    /**
     * Recomputed on every read, so the label follows the current translation.
     */
    val optionDisplayText: String
        get() {
            return when (identifier) {
                "move" -> translateOrEmpty(LocalizationKey.DashboardCustomiseDialogMOVE)
                "portfolio" -> translateOrEmpty(LocalizationKey.DashboardCustomiseDialogPortfolio)
                else -> ""
            }
        }

    companion object

}
