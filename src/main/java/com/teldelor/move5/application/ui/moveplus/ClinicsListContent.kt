package com.teldelor.move5.application.ui.moveplus

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.runtime.State
import androidx.compose.ui.res.colorResource
import com.teldelor.move.R
import com.teldelor.newmove.external.api.facade.model.HospitalInformation

/**
 * Being a LazyListScope function type lets an instance be passed directly as lazy list content.
 */
internal class ClinicsListContent(
    private val state: State<List<HospitalInformation>>,
    private val fragment: FindClinicsFragment,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        defineItems(lazyListScope)
    }

    fun defineItems(lazyListScope: LazyListScope) {
        val clinics = ClinicsContent.readResults(state)
        // Markers are matched by clinic name, so with duplicate names the first match wins. If
        // nothing matches, null is passed on.
        lazyListScope.items(clinics) { clinic ->
            FindClinicsListItem(
                item = clinic,
                onClick = {
                    fragment.getViewModelOf().loading.value = true
                    // Select the map marker that belongs to the tapped clinic
                    fragment.getViewModelOf().selectMarker(fragment.getMarkers().find { marker ->
                        (marker.tag as HospitalInformation?)?.hospitalClinicName == clinic.hospitalClinicName
                    }, false)
                },
            )
            // A divider follows every item, including the last.
            Divider(
                color = colorResource(id = R.color.navy06),
            )
        }
    }
}
