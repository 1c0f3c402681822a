/*
 * Declares the rows of a lazy list of clinics. Because the class is itself a function of
 * LazyListScope, an instance can be passed directly as the list's content. For each clinic read
 * from state, it emits a list item followed by a divider. A tap sets the view model's loading flag
 * and then asks it to select the fragment's matching marker.
 */
package com.teldelor.move5.application.ui.moveplus

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.runtime.State
import androidx.compose.ui.res.colorResource
import com.teldelor.move.R
import com.teldelor.newmove.external.api.facade.model.HospitalInformation

internal class ClinicsListContent(
    private val state: State<List<HospitalInformation>>,
    private val fragment: FindClinicsFragment,
) : (LazyListScope) -> Unit {

    /**
     * This only delegates, so calling the object and calling defineItems give the same rows.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        defineItems(lazyListScope)
    }

    fun defineItems(lazyListScope: LazyListScope) {
        val clinics = with(OnCreateViewContent) { state.readResults() }
        // Markers are matched by hospitalClinicName. If two markers share a name, the first one
        // wins. If none matches, selectMarker receives null.
        lazyListScope.items(clinics) { clinic ->
            FindClinicsListItem(
                hospital = clinic,
                onClick = {
                    FindClinicsFragment.getViewModelOf(fragment).loading.value = true
                    // Select the map marker that belongs to the tapped clinic
                    FindClinicsFragment.getViewModelOf(fragment).selectMarker(FindClinicsFragment.getMarkers(fragment).find { marker ->
                        (marker.tag as HospitalInformation?)?.hospitalClinicName == clinic.hospitalClinicName
                    }, false)
                },
            )
            Divider(
                color = colorResource(id = R.color.navy06),
            )
        }
    }
}
