/*
 * Groups a profile into optional body, weight, blood pressure and heart-rate sections, each
 * holding nullable numeric or text values.
 */
package com.teldelor.newmove.external.api.facade.model

data class DacadooProfile(
    val body: BodyData?,
    val weight: WeightData?,
    val bloodPressure: BloodPressureData?,
    val heartRate: HeartRateData?
) {
    data class BloodPressureData(
        var systolic: Double?,
        var diastolic: Double?
    )

    /**
     * Age, height and sex are var and can be reassigned, while waist, like fatMass, stays
     * read-only.
     */
    data class BodyData(
        var age: Int?,
        var height: Double?,
        var sex: String?,
        val waist: Double?
    )

    data class HeartRateData(var bpm: Double?)

    data class WeightData(
        var mass: Double?,
        val fatMass: Double?
    )
}
