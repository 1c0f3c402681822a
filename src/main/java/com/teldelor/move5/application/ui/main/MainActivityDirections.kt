/*
 * Empty holder, as this destination defines no navigation actions.
 */
package com.teldelor.move5.application.ui.main

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class MainActivityDirections {
    companion object
}
