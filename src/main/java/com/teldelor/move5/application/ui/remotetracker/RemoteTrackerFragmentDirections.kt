/*
 * Holds no navigation actions: it has only a private constructor and an empty companion object.
 */
package com.teldelor.move5.application.ui.remotetracker

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class RemoteTrackerFragmentDirections private constructor() {
    companion object
}
