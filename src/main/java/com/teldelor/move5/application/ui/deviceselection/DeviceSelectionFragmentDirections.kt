/*
 * Empty holder, as this destination defines no outgoing actions.
 */
package com.teldelor.move5.application.ui.deviceselection

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class DeviceSelectionFragmentDirections {
    companion object
}
