/*
 * Click handler that builds a geo URI from a hospital's coordinates and name. It then starts a
 * view intent limited to the Google Maps package from the fragment.
 */
package com.teldelor.move5.application.ui.moveplus

import android.content.Intent
import android.net.Uri

import com.teldelor.newmove.external.api.facade.model.HospitalInformation

internal class OpenInMapsAction(
    private val hospital: HospitalInformation,
    private val fragment: FindClinicsFragment
) : () -> Unit {
    // Opens the clinic's coordinates, labelled with its name, in Google Maps
    private fun openInMaps() {
        // The name is URI-encoded so that spaces or parentheses in it cannot break the label part
        // of the query.
        val parsed = Uri
            .parse("geo:0,0?q=${hospital.latitude}, ${hospital.longitude}(${Uri.encode(hospital.hospitalClinicName)})")

        Intent(Intent.ACTION_VIEW, parsed).apply {
            setPackage("com.google.android.apps.maps")
            fragment.startActivity(this)
        }
    }

    override fun invoke() = openInMaps()

}
