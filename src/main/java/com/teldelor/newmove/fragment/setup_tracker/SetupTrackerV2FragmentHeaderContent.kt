/*
 * Draws the setup screen header as a composable, with a translated title and the step indicator
 * for the same fragment as trailing content.
 */
package com.teldelor.newmove.fragment.setup_tracker

import androidx.compose.runtime.Composable
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

internal class SetupTrackerV2FragmentHeaderContent(private val fragment: SetupTrackerV2Fragment) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        renderHeaderContent()
    }

    @Composable
    fun renderHeaderContent() {

        // The English text is only the fallback passed to translateOrEmpty, and each run of the
        // trailing lambda builds a new indicator object.
        MoveHeader(
            title = translateOrEmpty(LocalizationKey.SetupTrackerTitle, "Finish set up"),
            trailingContent = { SetupTrackerV2FragmentStepIndicatorContent(fragment).renderStepIndicator() }
        )
    }
}
