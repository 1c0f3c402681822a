/*
 * Holds a hospital or clinic's contact details, location and service flags; every parameter has a
 * default, so HospitalInformation() gives an empty instance at zero coordinates.
 */
package com.teldelor.newmove.external.api.facade.model

import androidx.compose.runtime.Immutable

@Immutable
data class HospitalInformation(
  val hospitalClinicName: String = "",
  val street: String = "",
  val district: String = "",
  val city: String = "",
  val longitude: Double = 0.0,
  val latitude: Double = 0.0,
  val mainPhoneNumber: String = "",
  val mainOfficeHour: String? = "",
  val directBillingOfficeHour: String? = "",
  val notes: String? = "",
  val inPatientIndicator: Boolean = false,
  val outPatientIndicator: Boolean = false,
  val dentistryIndicator: Boolean = false,
  val fullAddress: String = "",
)
