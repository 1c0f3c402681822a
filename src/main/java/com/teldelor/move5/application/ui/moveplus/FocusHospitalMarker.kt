/*
 * Callback that moves the map to one hospital and selects its marker through the view model. It
 * then empties the search text, drops Compose focus and records the clinic selection in analytics,
 * in that order.
 */
package com.teldelor.move5.application.ui.moveplus

import androidx.compose.ui.focus.FocusManager
import com.google.android.gms.maps.model.LatLng
import com.teldelor.newmove.external.api.facade.model.HospitalInformation

class FocusHospitalMarker(
    private val fragment: FindClinicsFragment,
    private val information: HospitalInformation,
    private val manager: FocusManager,
) : Function0<Unit> {
    override fun invoke() {
        focusHospitalMarker()
    }

    /**
     * The camera is panned here first, so selection below passes cancelSameMarker = false.
     */
    private fun focusHospitalMarker() {
        FindClinicsFragment.panMapTo(fragment, LatLng(information.latitude, information.longitude))
        FindClinicsFragment.getViewModelOf(fragment).run {
            // The marker is matched by the clinic name in each marker's HospitalInformation tag,
            // not by Marker identity; if no marker matches, null is passed to selectMarker.
            selectMarker(
                FindClinicsFragment.getMarkers(fragment).find {
                    (it.tag as HospitalInformation?)?.hospitalClinicName ==
                            information.hospitalClinicName
                },
                cancelSameMarker = false
            )
        }
        // Clear search text for hospital marker selected
        FindClinicsFragment.getViewModelOf(fragment).run { searchText.value = "" }
        manager.clearFocus()
        fragment.analyticsManager.trackClinicSelected(information.hospitalClinicName)
    }
}
