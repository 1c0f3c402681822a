/*
 * Immutable snapshot of tracker binding progress; defaults mean idle, with no tracker or error.
 */
package com.teldelor.newmove.fragment.setup_tracker.fraud_prevention

import com.teldelor.move.app.model.Error
import com.teldelor.newmove.external.api.facade.model.HealthTracker

data class BindTrackerState(
    val isLoading: Boolean = false,
    val tracker: HealthTracker? = null,
    val error: Error? = null
)
