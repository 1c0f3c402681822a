/*
 * Groups medical card entries and access items with two policy flags; absent values default to
 * empty lists and false.
 */
package com.teldelor.newmove.external.api.app.model

data class MyHealthResponse(
    val medicalCards: List<MedicalCardMeta> = emptyList(),
    val accessCards: List<AccessItem> = emptyList(),
    val hasMoveEligiblePolicy: Boolean = false,
    val hasActiveHealthPolicy: Boolean = false,
)
