/*
 * Singleton event bus built over one shared flow.
 */
package com.teldelor.dsaframework.utils.event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object DSAEventBus {
    /**
     * The flow has no replay or buffer, so emit waits for current collectors, and an event emitted
     * with no collector is lost.
     */
    private val mutableEvents = MutableSharedFlow<DSAEvent>()
    val events: SharedFlow<DSAEvent> = mutableEvents.asSharedFlow()

    suspend fun emit(event: DSAEvent) = mutableEvents.emit(event)
}
