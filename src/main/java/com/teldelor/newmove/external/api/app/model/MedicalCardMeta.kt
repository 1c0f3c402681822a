/*
 * Holds the id of one entry in MyHealthResponse.medicalCards, defaulting to empty.
 */
package com.teldelor.newmove.external.api.app.model

data class MedicalCardMeta(
    val id: String = "",
)
