/*
 * Carries two required strings, a user id and an event.
 */
package com.teldelor.newmove.external.api.facade.model

data class HealthScoreDeactivationAck(
    val userId: String,
    val event: String
)
