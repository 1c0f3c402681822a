/*
 * Wraps a list of hospital information records, defaulting to empty.
 */
package com.teldelor.newmove.external.api.facade.model

data class HospitalInformationResponse(
    val data: List<HospitalInformation> = listOf()
)
