/*
 * Builds the Compose UI for a challenge detail screen from the fragment's view model. renderScreen
 * observes three LiveData flags (ongoing, permission and loading). It draws a toolbar, an animated
 * GPS banner and a swipe-refresh area whose body switches between the joined and pre-join views.
 * Drawing the body, permission requests, analytics and navigation are all handed back to the
 * fragment. A single scroll state is shared by the toolbar and whichever body view is shown.
 */
package com.teldelor.newmove.fragment.challenge

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.teldelor.newmove.compose.view.MoveToolBarCompose
import com.teldelor.newmove.fragment.challenge.compose.ChallengeGPSBanner
import timber.log.Timber

@OptIn(ExperimentalAnimationApi::class)
class ChallengeDetailScreenContent(
    private val fragment: ChallengeDetailFragment,
    private val bundle: Bundle?
) {

    @Composable
    fun renderScreen() {

        // Null until the view model emits; while null the body renders nothing and pull-to-refresh
        // does nothing.
        val isOnGoing = fragment.getViewModelOf().onGoingState.observeAsState()

        Timber.d("Compose View isOnGoing: ${isOnGoing.value}")

        val scrollState = rememberScrollState(0)

        // Starts as false before permissionEnabled emits, so until a value arrives the banner
        // condition treats permission as missing.
        val isLoading = fragment.getViewModelOf().permissionEnabled.observeAsState(initial = false)

        Column(modifier = Modifier
            .fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Gets the same scrollState the body views receive; a null challenge title is shown as
            // empty text.
            MoveToolBarCompose(
                title = fragment.getViewModelOf().getChallengeTitle() ?: "",
                scrollState = scrollState,
                navClick = {
                    fragment.requireActivity().onBackPressed()
                })

            // GPS banner is shown for ongoing location challenges while location permission is missing
            val bannerVisible =
                isLoading.value.not() &&
                        isOnGoing.value == true &&
                        fragment.getViewModelOf().isLocationChallenge()

                    Timber.d("Banner permission: ${isLoading.value.not()}, isongoing: ${isOnGoing.value}, islocationchallenge : ${fragment.getViewModelOf().isLocationChallenge()}")

                    // Example: permission false, ongoing true and a location challenge make the
                    // banner visible; any other combination hides it with animation.
                    AnimatedVisibility(visible = bannerVisible) {
                        ChallengeGPSBanner(
                            onClick = {
                                fragment.invokeOpenAppSettings()
                                fragment.analyticsManager.trackNoGeolocationBannerClick(fragment.getViewModelOf().getAnalyticsData())
                            },
                        )

                        // Keyed on Unit, so the impression is tracked once each time the banner
                        // content enters composition, not on every recomposition.
                        LaunchedEffect(key1 = Unit) {
                            fragment.analyticsManager.trackNoGeolocationBanner(fragment.getViewModelOf().getAnalyticsData())
                        }
                    }

            // The refresh indicator follows the view model's loading flag on each recomposition,
            // and reads false before that flag first emits.
            val swipeRefreshState =
                rememberSwipeRefreshState(fragment.getViewModelOf().getLoadingState().observeAsState(false).value!!)

            SwipeRefresh(
                state = swipeRefreshState, onRefresh =
                {
                    //Refresh only on ongoing pages when not NULL is initial state
                    if(isOnGoing.value == true) {
                        // Pulls on the pre-join view, or before ongoing state is known, are
                        // ignored.
                        fragment.invokeLoadChallengeDetail()
                    }

                },
                indicator = { refreshState, triggerDistance ->
                    SwipeRefreshIndicator(state = refreshState, refreshTriggerDistance = triggerDistance)
                }) {

                // True shows the joined view, false shows the pre-join view built from the saved
                // bundle, and null leaves the area empty.
                when (isOnGoing.value) {
                    true -> {

                        // Reruns whenever the ongoing state or the location-challenge flag
                        // changes: it first requests location permission, then scrolls back to the
                        // top.
                        LaunchedEffect(key1 = isOnGoing.value, fragment.getViewModelOf().isLocationChallenge()) {
                            fragment.invokeRequestLocationPermission()
                            scrollState.scrollTo(0)
                        }

                        fragment.invokeAfterJoinView(
                            scrollState = scrollState
                        )
                    }
                    false -> {
                        fragment.invokeBeforeJoinView(bundle = bundle, scrollState = scrollState)
                    }
                    else -> Unit
                }

            }

        }


    }

}
