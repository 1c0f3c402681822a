/*
 * Draws the clinic finder body from one snapshot of the hospital list. While that list is null or
 * empty it shows only a spinner. Otherwise it shows a column with a banner, a search row with a
 * list/map toggle button, two filter chips and a crossfaded result area. Each piece of UI state
 * comes from observing LiveData on the fragment's view model through
 * FindClinicsFragment.getViewModelOf, so the screen recomposes as those values change. The loading
 * value picks the result layout, which OnCreateViewContent draws using the constructor's bundle,
 * state and view.
 */
package com.teldelor.move5.application.ui.moveplus

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.teldelor.move.R
import com.teldelor.newmove.external.api.facade.model.HospitalInformation
import com.teldelor.newmove.compose.view.IconOptionCTA
import com.teldelor.newmove.compose.view.SearchBar
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick

class ClinicListContent(
    private val fragment: FindClinicsFragment,
    private val bundle: Bundle?,
    private val state: State<List<HospitalInformation>?>,
    private val view: ComposeView
) {
    @Composable
    fun content(hospitalList: List<HospitalInformation>?) {
        // An empty list is treated like null here, so both fall through to the spinner branch
        // below.
        if (!hospitalList.isNullOrEmpty()) {
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
            ) {
                // observeAsState without an initial value yields null until selectedHospital
                // emits, so the banner check below starts out hidden.
                val isLoading = FindClinicsFragment.getViewModelOf(fragment).selectedHospital
                    .observeAsState()
                val isEmpty by FindClinicsFragment.getViewModelOf(fragment).emptyVisible
                    .observeAsState(false)
                // The initial value of true means the first composition takes the true branch of
                // the Crossfade until loading emits.
                val listMode = FindClinicsFragment.getViewModelOf(fragment).loading.observeAsState(
                    initial = true
                )
                // The banner shows only when selectedHospital is exactly false and emptyVisible is
                // false; null, true or an empty result all keep it hidden.
                AnimatedVisibility(visible = isLoading.value == false && !isEmpty) {
                    NoPermissionBanner(fragment).showNoPermissionBanner(this)
                }
                Row(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    val searchText by FindClinicsFragment.getViewModelOf(fragment).searchText.observeAsState(
                        initial = ""
                    )

                    // Weight 1f lets the bar take whatever width is left after the 37dp spacer and
                    // the icon button. Text changes and clearing are handled by SearchTextChanged
                    // and ClearSearch, each bound to the fragment.
                    SearchBar(modifier = Modifier.weight(1f),
                        searchText,
                        "Search for hospital",
                        SearchTextChanged(fragment),
                        ClearSearch(fragment)
                    )

                    Spacer(modifier = Modifier.width(37.dp))
                    // The offset moves the drawn button 14dp to the right without changing the
                    // space it takes in the row. The gap to the search bar therefore looks like
                    // about 51dp (37 plus 14).
                    IconButton(
                        onClick = ToggleListMap(
                            fragment, listMode
                        ),
                        modifier = Modifier.offset(x = 14.dp)
                    ) {
                        LocationToggleIcon(state = listMode).renderLocationToggleIcon()
                    }
                }

                Divider(
                    color = colorResource(R.color.navy06)
                )

                // The row scrolls sideways, so the chips can be wider than the screen. The 20dp
                // spacers at both ends act as edge padding that scrolls with the chips.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState())
                        .padding(vertical = 20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Spacer(modifier = Modifier.width(20.dp))
                    val billingTextDefault =
                        translateOrEmpty(LocalizationKey.FindClinicsAllBillingFilter)
                    // Until billingFilterText emits, the chip shows the translated all-billing
                    // default, and the comparison below marks it selected.
                    val billingFilterText by FindClinicsFragment.getViewModelOf(fragment).billingFilterText.observeAsState(
                        initial = billingTextDefault
                    )
                    IconOptionCTA(
                        text = billingFilterText,
                        selected = billingFilterText == billingTextDefault,
                        icon = painterResource(id = R.drawable.ic_hospital),
                        onClick = createSafeClick {
                            // The navigation object is built on each click and then invoked right
                            // away.
                            NavigateToClinicList(fragment)()
                        },
                    )
                    Spacer(modifier = Modifier.width(10.dp))

                    val locationTextDefault =
                        translateOrEmpty(LocalizationKey.FindClinicsLocationOptionAllLocation)

                    val districtText by FindClinicsFragment.getViewModelOf(fragment).districtFilterText.observeAsState(
                        initial = locationTextDefault
                    )
                    // The location chip counts as selected for two texts: the translated
                    // all-locations text and the translated nearby text. Any other district text
                    // leaves it unselected.
                    IconOptionCTA(
                        text = districtText,
                        selected =
                        districtText == translateOrEmpty(
                            LocalizationKey.FindClinicsLocationOptionNearby
                        ) || districtText == locationTextDefault,
                        icon = painterResource(id = R.drawable.ic_location),
                        onClick = createSafeClick {
                            NavigateToClinicMap(fragment)()
                        },
                    )
                    Spacer(modifier = Modifier.width(20.dp))
                }

                // Keyed on the mode, so toggling fades between the two result layouts. The spinner
                // state is passed through for OnCreateViewContent to use.
                Crossfade(listMode.value) { showListMode ->
                    OnCreateViewContent(fragment, bundle, state, isLoading, view).content(
                        showListMode
                    )
                }
            }
        } else {
            // No hospitals yet: show a centred loading indicator
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                // The Center alignment overrides the Box's TopStart, so the indicator sits in the
                // middle of the full-size box.
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(id = R.color.green04)
                )
            }
        }
    }


}
