package com.teldelor.newmove.rewards

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.teldelor.move.R

// Pull-to-refresh indicator tinted with the app's green accent.
internal val RewardIndicatorLambda: @Composable (SwipeRefreshState, Dp) -> Unit = { state, offset ->
    SwipeRefreshIndicator(
        state = state,
        refreshTriggerDistance = offset,
        contentColor = colorResource(R.color.green03)
    )
}
