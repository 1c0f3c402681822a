/*
 * Shows a two-step picker that chooses a city and then a district, and stores the choice in the
 * FindClinicsViewModel shared across the find-clinics navigation graph. Remembered local state
 * switches the Compose content between a city list and a district list, and both lists are built
 * from the view model's current hospital list. Picking the leading nearby or all-locations entry
 * applies that label at once. Picking a real city only moves to that city's districts. Picking a
 * district writes both filters, sends the pair to analytics and dismisses.
 */
package com.teldelor.move5.application.ui.moveplus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.navGraphViewModels
import com.teldelor.move.R
import com.teldelor.move5.application.ui.moveplus.viewmodel.FindClinicsViewModel
import com.teldelor.newmove.compose.SelectOptionItem
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.BottomMessageColumn
import com.teldelor.newmove.compose.view.DialogCloseBtn
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects analyticsManager when the fragment attaches, so it is already set by the time any
 * district click handler runs.
 */
@AndroidEntryPoint
@ExperimentalAnimationApi
class DistrictOptionDialog : Hilt_DistrictOptionDialog() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * The view model belongs to the myhealth_find_clinics graph, so the screen that opened this
     * dialog sees the filter values written here; the dialog must be shown while that graph is on
     * the back stack.
     */
    private val viewModel: FindClinicsViewModel by navGraphViewModels(R.id.myhealth_find_clinics) { defaultViewModelProviderFactory }

    /**
     * When a special entry is picked, callers pass its label as both arguments, so the district
     * filter then holds that label instead of a district name.
     */
    private fun applyFilters(city: String, district: String) {
        viewModel.selectedCityFilter.value = city
        viewModel.districtFilterText.value = district
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    // A tap on the surrounding area dismisses only when the dialog is cancelable,
                    // while the close button below always dismisses.
                    BottomMessageColumn(onClick = {
                        if (this@DistrictOptionDialog.isCancelable) dismiss()
                    }) {
                        val selectedHospital by viewModel.selectedHospital.observeAsState()
                        DialogCloseBtn { dismiss() }

                        // The dialog opens on the city step only when the district filter equals
                        // one of the two special labels. A null or real district opens the
                        // district step for the stored city instead, and an empty stored city
                        // gives an empty list until the back row is tapped.
                        var showCity by remember { mutableStateOf(viewModel.districtFilterText.value == translateOrEmpty(
                            LocalizationKey.FindClinicsLocationOptionNearby
                        ) || viewModel.districtFilterText.value == translateOrEmpty(LocalizationKey.FindClinicsLocationOptionAllLocation)) }
                        // Both remember calls have no keys, so they read the view model once and
                        // later filter changes do not reset this local state.
                        var selectedCity by remember { mutableStateOf(viewModel.selectedCityFilter.value ?: "") }

                        if (showCity) {
                            Text(
                                text = translateOrEmpty(LocalizationKey.FindClinicsLocationOptionCityTitle, "Select city"),
                                style = MoveTypography.h3DemiBold,
                                modifier = Modifier.padding(horizontal = 20.dp)
                            )
                            Spacer(modifier = Modifier.height(8.dp))

                            // Cities keep first-seen order. For example, hospitals in A, B, A give
                            // [A, B], and inserting the label at index 0 gives [label, A, B]. The
                            // label is the nearby one when selectedHospital is true and the
                            // all-locations one otherwise.
                            val items = viewModel.hospitalList.value?.distinctBy { it.city }?.map { it.city }?.toMutableList() ?: mutableListOf()
                            items.add(
                                0, if (selectedHospital == true) {
                                    translateOrEmpty(LocalizationKey.FindClinicsLocationOptionNearby)
                                } else {
                                    translateOrEmpty(LocalizationKey.FindClinicsLocationOptionAllLocation)
                                }
                            )
                            LazyColumn {
                                items(items.size) { index ->
                                    val item = items[index]
                                    // The highlight follows the applied filter, not the local
                                    // selectedCity, so the entry chosen earlier stays marked while
                                    // the user browses.
                                    val selected = viewModel.selectedCityFilter.value == item

                                    SelectOptionItem(item, selected, true) {
                                        // Special entries are recognised by their translated text,
                                        // so this check and the labels inserted above must use the
                                        // same localisation keys.
                                        if (it != translateOrEmpty(LocalizationKey.FindClinicsLocationOptionNearby) && it != translateOrEmpty(
                                                LocalizationKey.FindClinicsLocationOptionAllLocation
                                            )
                                        ) {
                                            // A real city changes only local state, so closing the
                                            // dialog now leaves the earlier filters untouched.
                                            selectedCity = it
                                            showCity = false
                                        } else {
                                            selectedCity = it
                                            applyFilters(selectedCity, selectedCity)
                                            dismiss()
                                        }
                                    }
                                }
                            }
                        } else {
                            Text(
                                text = translateOrEmpty(LocalizationKey.FindClinicsLocationOptionDistrictTitle, "Select district"),
                                style = MoveTypography.h3DemiBold,
                                modifier = Modifier.padding(horizontal = 20.dp)
                            )
                            Spacer(modifier = Modifier.height(8.dp))

                            // The back row returns to the city step and clears the local city
                            // without touching the view model filters.
                            Row(modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    showCity = true
                                    selectedCity = ""
                                }
                                .padding(horizontal = 20.dp, vertical = 16.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_arrow_left),
                                    contentDescription = "up",
                                    tint = colorResource(id = R.color.navy01),
                                    modifier = Modifier.size(30.dp)
                                )
                                Spacer(modifier = Modifier.width(10.dp))
                                Text(
                                    text = selectedCity,
                                    style = MoveTypography.h6,
                                    maxLines = 1,
                                    modifier = Modifier.weight(1f)
                                )
                            }
                            Divider(color = colorResource(id = R.color.navy06))

                            // Districts are matched by the exact city string and deduplicated in
                            // first-seen order. For example, hospitals in city A with districts X,
                            // Y, X give [X, Y].
                            val districts = viewModel.hospitalList.value?.filter { it.city == selectedCity }?.distinctBy { it.district }?.map { it.district }
                                ?: listOf()
                            LazyColumn {
                                items(districts.size) { index ->
                                    val item = districts[index]
                                    val selected = viewModel.districtFilterText.value == item

                                    SelectOptionItem(item, selected, true) {
                                        // The filters are written first, the same city and
                                        // district pair is sent to analytics, and the dialog is
                                        // dismissed last.
                                        applyFilters(selectedCity, it)
                                        analyticsManager.trackHospitalLocationFilter(selectedCity, it)
                                        dismiss()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
