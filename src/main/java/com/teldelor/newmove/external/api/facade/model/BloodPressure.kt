/*
 * Pairs a low and a high pressure reading as plain integers.
 */
package com.teldelor.newmove.external.api.facade.model

data class BloodPressure(
    val lowPressure: Int,
    val highPressure: Int
)
