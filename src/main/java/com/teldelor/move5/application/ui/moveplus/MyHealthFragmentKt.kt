/*
 * Draws a swipe-refresh indicator in the green03 color resource, driven by the caller's refresh
 * state and trigger distance.
 */
package com.teldelor.move5.application.ui.moveplus

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.teldelor.move.R

@Composable
private fun drawRefreshIndicator(state: SwipeRefreshState, refreshTriggerDistance: Dp) {
   // State and distance pass straight through, so the indicator's pull and spin follow the
   // caller's SwipeRefresh.
   SwipeRefreshIndicator(
       state = state,
       refreshTriggerDistance = refreshTriggerDistance,
       contentColor = colorResource(id = R.color.green03)
   )
}
