/*
 * Groups the rewards refresh indicator under one object and points it at the shared green-tinted
 * indicator lambda.
 */
package com.teldelor.newmove.rewards

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshState

internal object RewardMainFragmentComposables {
    val refreshIndicator: @Composable (SwipeRefreshState, Dp) -> Unit = RewardIndicatorLambda
}
