/*
 * Pairs a user id with a background-sync flag; both default to null, so either may be left unset.
 */
package com.teldelor.newmove.external.api.app.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class BackgroundSyncRequest(
    val userId: String? = null,
    val backgroundSyncEnable: Boolean? = null,
)
