/*
 * Carries the non-null user id, mass, height, sex and age for registration.
 */
package com.teldelor.newmove.external.api.facade.model

data class DacadooRegisterRequest(
    val userId: String,
    val mass: Double,
    val height: Double,
    val sex: String,
    val age: Int
)
