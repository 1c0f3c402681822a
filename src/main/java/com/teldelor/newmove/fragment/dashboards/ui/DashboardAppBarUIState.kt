/*
 * Represents the dashboard app bar as one of three state classes, each holding the same three
 * values: a syncing status, whether a tracker is connected, and the status text to show. Because
 * the class is sealed, a when over it can cover every state without an else branch.
 */
package com.teldelor.newmove.fragment.dashboards.ui

import androidx.compose.runtime.internal.StabilityInferred

import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager

@StabilityInferred(parameters = 0)
sealed class DashboardAppBarUIState {
    @StabilityInferred(parameters = 0)
    data class Finished(val status: SyncingProcessManager.STATUS,
                        val isConnectedTracker: Boolean,
                        val statusText: String) : DashboardAppBarUIState()
    @StabilityInferred(parameters = 0)
    data class Loading(val status: SyncingProcessManager.STATUS,
                       val isConnectedTracker: Boolean,
                       val statusText: String) : DashboardAppBarUIState()
    @StabilityInferred(parameters = 0)
    data class PendingReleaseToRefresh(val status: SyncingProcessManager.STATUS,
                                       val isConnectedTracker: Boolean,
                                       val statusText: String) : DashboardAppBarUIState()
}
