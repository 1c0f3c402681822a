/*
 * Carries optional profile and body measurements for an update request, each defaulting to null.
 */
package com.teldelor.newmove.external.api.facade.model

import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Jackson leaves out fields that are null when it serializes this object, so unset measurements
 * are absent rather than sent as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UpdateProfileRequest(
    var sex: String? = null,
    var age: Int? = null,
    var mass: Double? = null,
    var height: Double? = null,
    var waist: Double? = null,
    var fatMass: Int? = null,
    var bpm: Int? = null,
    var systolic: Int? = null,
    var diastolic: Int? = null,
)
