/*
 * Draws the swipe-to-refresh spinner for the given SwipeRefreshState, tinted with the green03
 * colour resource. The caller sets how far the user must pull before a refresh triggers.
 */
package com.teldelor.newmove.fragment.challenge

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.teldelor.move.R

@Composable
fun renderRefreshIndicator(
  state : SwipeRefreshState,
  swipeRefreshTriggerDistanceDp : Dp
){
  SwipeRefreshIndicator(
    state = state,
    refreshTriggerDistance = swipeRefreshTriggerDistanceDp,
    contentColor = colorResource(R.color.green03)
  )
}
