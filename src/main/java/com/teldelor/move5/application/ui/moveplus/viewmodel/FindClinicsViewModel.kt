/*
 * Backs a clinic-finder map screen by fetching the hospital list once and keeping a filtered,
 * distance-sorted copy in searchList. Any new value from the search text, billing filter, district
 * filter, fetched list or user location reruns applyFilter and emits a fresh list.
 * selectedCityFilter is read during filtering but is not a trigger, so changing it alone does not
 * re-emit. Filters compare against translated labels, so filter values must be set to exactly
 * those strings. selectMarker tracks one selected map marker and swaps its icon between blue and
 * green.
 */
package com.teldelor.move5.application.ui.moveplus.viewmodel

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.teldelor.move.R
import com.teldelor.move.app.model.Status
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.external.api.facade.model.HospitalInformation
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import timber.log.Timber

@HiltViewModel
class FindClinicsViewModel @Inject constructor(
    moveServiceManager: MoveServiceManager,
) : ViewModel() {

    val loading = MutableLiveData(true)

    val emptyVisible = MutableLiveData(false)

    val selectedMarker = MutableLiveData<Marker?>(null)

    val selectedHospital = MutableLiveData<Boolean?>(null)

    val searchText = MutableLiveData("")

    /**
     * Starting at the "all" labels lets every hospital pass the billing and district checks until
     * the user picks a filter.
     */
    val billingFilterText = MutableLiveData(translateOrEmpty(LocalizationKey.FindClinicsAllBillingFilter))

    val districtFilterText = MutableLiveData(translateOrEmpty(LocalizationKey.FindClinicsLocationOptionAllLocation))

    val selectedCityFilter = MutableLiveData(translateOrEmpty(LocalizationKey.FindClinicsLocationOptionAllLocation))

    val userLocation = MutableLiveData<Location?>(null)

    /**
     * Runs once, when first observed. A non-success response or null data both emit an empty list,
     * so no error is exposed here.
     */
    val hospitalList: LiveData<List<HospitalInformation>> = liveData {

        val response = moveServiceManager.hospitalInformation()

        val list = if (response.status == Status.SUCCESS) {
            response.data?.data ?: emptyList()
        } else {
            emptyList()
        }
        emit(list)
    }

    /**
     * combine waits until every source has emitted once. The MutableLiveData sources start with
     * values, so the first list appears only after hospitalList's fetch emits.
     */
    val searchList: LiveData<List<HospitalInformation>> = combine(
        searchText.asFlow(),
        billingFilterText.asFlow(),
        districtFilterText.asFlow(),
        hospitalList.asFlow(),
        userLocation.asFlow(),
        ::searchHospitals,
    ).asLiveData()

    private fun searchHospitals(
        searchText: String,
        billingType: String,
        districtFilter: String,
        list: List<HospitalInformation>,
        userLocation: Location?,
    ): List<HospitalInformation> {

        return applyFilter(
            searchText = searchText,
            billingType = billingType,
            districtFilter = districtFilter,
            list = list,
            userLocation = userLocation,
        )
    }

    private fun applyFilter(
        searchText: String,
        billingType: String,
        districtFilter: String,
        list: List<HospitalInformation>,
        userLocation: Location?,
    ): List<HospitalInformation> {
        // Nearest first when the user's location is known
        val sortedList = list.sortedBy { hospitalInformation ->
            userLocation?.let { nonNullUserLocation: Location ->
                Location("").apply {
                    latitude = hospitalInformation.latitude
                    longitude = hospitalInformation.longitude
                }.distanceTo(nonNullUserLocation)
            } ?: 0f
        }

        val filteredList = mutableListOf<HospitalInformation>()

        for (hospitalInformation in sortedList) {
            // An empty query matches everything. Otherwise a case-insensitive substring in any of
            // the five address or name fields is enough.
            val matchesSearchText = searchText.isEmpty() ||
                hospitalInformation.fullAddress.contains(searchText, ignoreCase = true) ||
                hospitalInformation.hospitalClinicName.contains(searchText, ignoreCase = true) ||
                hospitalInformation.city.contains(searchText, ignoreCase = true) ||
                hospitalInformation.district.contains(searchText, ignoreCase = true) ||
                hospitalInformation.street.contains(searchText, ignoreCase = true)

            val matchesBillingType = matchesBillingType(billingType, hospitalInformation)

            // The city is taken from the LiveData's current value at call time rather than passed
            // through combine.
            val matchesDistrict = matchesDistrict(
                districtFilter = districtFilter,
                selectedCityFilter = selectedCityFilter.value,
                hospitalInformation = hospitalInformation
            )

            if (matchesSearchText && matchesBillingType && matchesDistrict) {
                filteredList.add(hospitalInformation)
            }
        }

        return filteredList
    }

    private fun matchesBillingType(billingType: String?, hospitalInformation: HospitalInformation): Boolean {
        // The strings are translated on each call. Any value outside these four labels, such as an
        // empty string, is logged and rejects the hospital.
        return when (billingType) {
            translateOrEmpty(LocalizationKey.FindClinicsAllBillingFilter) -> true
            translateOrEmpty(LocalizationKey.FindClinicsBillingOptionInPatient) -> hospitalInformation.inPatientIndicator
            translateOrEmpty(LocalizationKey.FindClinicsBillingOptionOutPatient) -> hospitalInformation.outPatientIndicator
            translateOrEmpty(LocalizationKey.FindClinicsBillingOptionDentistry) -> hospitalInformation.dentistryIndicator
            else -> {
                Timber.d(Throwable("Unknown billing type"))
                false
            }
        }
    }

    private fun matchesDistrict(
        districtFilter: String?,
        selectedCityFilter: String?,
        hospitalInformation: HospitalInformation
    ): Boolean {
        // "Nearby" and "all locations" accept every hospital, and "Nearby" relies only on the
        // distance sort. Otherwise the district and the selected city must both match exactly.
        return districtFilter == translateOrEmpty(LocalizationKey.FindClinicsLocationOptionNearby) ||
            districtFilter == translateOrEmpty(LocalizationKey.FindClinicsLocationOptionAllLocation) ||
            (
                hospitalInformation.district == districtFilter &&
                    hospitalInformation.city == selectedCityFilter
                )
    }

    /**
     * Applies the same billing and district rules to one hospital using the current filter values,
     * ignoring search text.
     */
    fun matchesFilters(
        hospitalInformation: HospitalInformation
    ): Boolean {
        return matchesBillingType(billingFilterText.value, hospitalInformation) &&
            matchesDistrict(districtFilterText.value, selectedCityFilter.value, hospitalInformation)
    }

    /**
     * With cancelSameMarker set, tapping the selected marker again clears the selection and turns
     * it blue. Otherwise the old marker turns blue and the new one green. Example: with nothing
     * selected, selectMarker(null, true) takes the first branch because null equals null, and
     * nothing changes.
     */
    fun selectMarker(newMarker: Marker?, cancelSameMarker: Boolean) {

        // If same marker, we will de-select it
        if (newMarker == selectedMarker.value && cancelSameMarker) {
            selectedMarker.value = null
            newMarker?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_blue))
        } else {
            selectedMarker.value?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_blue))
            selectedMarker.value = newMarker
            newMarker?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_green))
        }
    }
}
