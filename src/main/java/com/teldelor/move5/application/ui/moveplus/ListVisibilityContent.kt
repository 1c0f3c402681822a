/*
 * Shows the clinic list as a white, full-width LazyColumn. Its rows come from a ListContentBuilder
 * built over the shared hospital state and the fragment.
 */
package com.teldelor.move5.application.ui.moveplus

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.teldelor.newmove.external.api.facade.model.HospitalInformation

internal class ListVisibilityContent(
    private val state: State<List<HospitalInformation>>,
    private val fragment: FindClinicsFragment
) {
    @Composable
    private fun renderList(visScope: AnimatedVisibilityScope) {
        // heightIn with only a max lets the column shrink to fit a short list. Once its rows are
        // taller than 250 dp, the column stays at 250 dp and scrolls.
        LazyColumn(
            Modifier
                .fillMaxWidth()
                .heightIn(max = 250.dp)
                .background(Color.White),
            content = ListContentBuilder(state, fragment)
        )
    }

    @Composable
    operator fun invoke(visScope: AnimatedVisibilityScope) {
        renderList(visScope)
    }
}
