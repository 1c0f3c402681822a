/*
 * Builds the Compose screen for a clinic finder fragment in one of two layouts, chosen by a
 * boolean passed to content(). The map layout hosts a map view in a Box and overlays it with a
 * search list at the top, an actions panel at the bottom and a card for the selected marker. The
 * list layout shows a header with the result count, a no-results block when the list is empty, and
 * a lazy list of clinic cards. The search list, search text and selected marker come from the
 * fragment's view model as LiveData and are observed as Compose state, so each change recomposes
 * the parts that read them.
 */
package com.teldelor.move5.application.ui.moveplus

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.maps.model.Marker
import com.teldelor.newmove.external.api.facade.model.HospitalInformation
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

/**
 * Holds the fragment, the saved Bundle and two caller-supplied states for content() to read each
 * time it composes; nothing is computed at construction.
 */
internal class OnCreateViewContent(
    private val fragment: FindClinicsFragment,
    private val bundle: Bundle?,
    private val resultsState: State<List<HospitalInformation>?>,
    private val flagState: State<Boolean?>,
    private val composeView: ComposeView
) {

    @Composable
    fun content(backToMap: Boolean) {
        // True draws the map layout; false draws the results-list layout.
        if (backToMap) {
            Box(contentAlignment = Alignment.TopStart) {

                //1. render map
                AndroidView(
                    factory = MapViewFactory(bundle, fragment, resultsState),
                    modifier = Modifier.fillMaxSize(),
                    update = MarkerVisibility(fragment)
                )

                // The listOf() default means that, before the LiveData first emits, readers see an
                // empty list rather than null.
                val searchList = FindClinicsFragment.getViewModelOf(fragment).searchList.observeAsState(listOf())
                val searchText = FindClinicsFragment.getViewModelOf(fragment).searchText.observeAsState("")

                //2. render search list
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The overlay shows only while the search text is non-empty, so it is hidden
                    // at the default "" and hides again with animation when the text is cleared.
                    AnimatedVisibility(visible = searchText.unwrapText().isNotEmpty(),
                        content = {
                            ListVisibilityContent(searchList, fragment)(this)
                        })
                }
                // The second Column is aligned to the bottom of the Box, so the actions and the
                // clinic card sit over the lower edge of the map.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    //3. render actions
                 AnimatedVisibility(
                     visible = flagState.value == true
                 ) {
                     // The panel shows only when flagState is exactly true; both false and null
                     // hide it.
                     ActionsContent(fragment, composeView)(this)
                 }
                    Spacer(modifier = Modifier.height(20.dp))
                    //4. render results card
                    val marker = FindClinicsFragment.getViewModelOf(fragment).selectedMarker.observeAsState()
                    // The card shows only while the view model holds a selected marker; a null
                    // value hides it.
                    AnimatedVisibility(
                        visible = marker.unwrapMarker() != null
                    ) {
                        ClinicCardContent(marker, fragment).renderCard(this)
                    }
                }
            }
        } else {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val searchList = FindClinicsFragment.getViewModelOf(fragment).searchList.observeAsState(listOf())

                //1. render search result header
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(id = R.color.navy07))
                        .padding(20.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The count comes from the observed list, so before any emission it falls back
                    // to the listOf() default and formats 0 into the translated template.
                    Text(
                        text = String.format(translateOrEmpty(LocalizationKey.FindClinicsSearchResult), searchList.readResults().size),
                        color = colorResource(id = R.color.navy04),
                        style = MoveTypography.h6Light
                    )
                }

                // An empty list shows the no-results content above the LazyColumn, which then
                // renders no cards.
                AnimatedVisibility(visible = searchList.readResults().isEmpty()) {
                    drawNoResultsContent()
                }

                //2. render result cards
                LazyColumn {
                    ClinicsListContent(searchList, fragment)(this)
                }
            }
        }
    }

    /**
     * These extensions read State.value directly. The private unwrap helpers are reached from
     * outside only through the public read wrappers below.
     */
    companion object {

        private fun State<List<HospitalInformation>>.unwrapResults(): List<HospitalInformation> {
            return this.value
        }

        private fun State<List<HospitalInformation>>.unwrapList(): List<HospitalInformation> {
            return this.value
        }

        private fun State<String>.unwrapText(): String {
            return this.value
        }

        private fun State<Marker?>.unwrapMarker(): Marker? {
            return this.value
        }

        fun State<List<HospitalInformation>>.readResults() = this.unwrapResults()

        fun State<List<HospitalInformation>>.readList() = this.unwrapList()

        fun State<Marker?>.readMarker() = this.unwrapMarker()
    }
}
