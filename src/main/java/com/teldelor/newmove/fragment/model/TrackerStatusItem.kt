/*
 * Pairs two ready-made display strings: the connected tracker and the last sync status.
 */
package com.teldelor.newmove.fragment.model

data class TrackerStatusItem(val connectedTrackerText: String, val lastSyncStatusText: String)
