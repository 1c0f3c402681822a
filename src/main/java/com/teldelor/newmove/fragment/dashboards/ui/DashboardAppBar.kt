/*
 * Draws the dashboard's top bar with Jetpack Compose: a logo on the left, and on the right a
 * status caption plus either a device icon with a colored status dot or a looping Lottie loading
 * ring. DashboardAppBar reads a single DashboardAppBarUIState, and private extension functions
 * derive everything shown from it: getStatusText and getStatusTextColor for the caption,
 * shouldShowDevice and shouldShowLoadingRing for which icon is visible, and applyDotViewModifier
 * for the dot's fill and border. The scroll state only drives a vertical slide of the bar. The
 * preview functions build sample states.
 */
package com.teldelor.newmove.fragment.dashboards.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager

/**
 * The modifier parameter is applied only to the logo Column, not to the Surface. scrollUpState is
 * read on each recomposition, and animateFloatAsState eases between 0 and -150.
 */
@Composable
fun DashboardAppBar(
    modifier: Modifier = Modifier,
    scrollUpState: State<Boolean>,
    uiState: DashboardAppBarUIState,
    trackViewClickListener: () -> Unit,
) {
    // Slides the bar up out of view while scrolled up
    val translationYState = animateFloatAsState(targetValue = if (scrollUpState.value == true) -150f else 0f)

    // graphicsLayer translation is applied when drawing, so the bar keeps its layout space while
    // it slides. translationY is in pixels, not dp, so how much of the bar leaves the view depends
    // on screen density.
    Surface(
        modifier = Modifier
            .graphicsLayer { translationY = translationYState.value }
            .height(IntrinsicSize.Min),
        elevation = 8.dp
    ) {
        // Children of this 56dp Box overlap and are placed only by align. The caption's 53dp end
        // padding clears the icon slot, which takes 12dp of padding plus a 30dp icon, leaving an
        // 11dp gap.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
        ) {
            // Icon slot at the right edge. The tap calls the same listener as the caption.
            // indication = null removes the press ripple, and the remembered interaction source
            // survives recomposition.
            Box(
                modifier = Modifier
                    .height(30.dp)
                    .padding(end = 12.dp)
                    .align(Alignment.CenterEnd)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = trackViewClickListener,
                    )
            ) {
                // Shown for every state except Loading. Both AnimatedVisibility blocks sit in the
                // same Box, so during a state change the fading-out icon and the fading-in ring
                // can overlap.
                AnimatedVisibility(visible = uiState.shouldShowDevice()) {
                    Box {
                        Image(
                            modifier = Modifier.size(30.dp),
                            painter = painterResource(R.drawable.ic_mobile),
                            contentDescription = "Dashboard Tracker Device",
                            contentScale = ContentScale.Inside
                        )
                        // A 10dp circular status dot at the icon's bottom-right corner. clip comes
                        // before the color modifiers, so the fill is drawn as a circle. In Loading
                        // the dot gets no color, but the device icon is hidden then anyway.
                        Box(
                            modifier = Modifier
                                .size(10.dp)
                                .clip(CircleShape)
                                .applyDotViewModifier(uiState)
                                .padding(end = 2.dp)
                                .align(Alignment.BottomEnd)
                        )
                    }
                }

                // Visible only while shouldShowLoadingRing is true. A Loading state with a
                // disconnected tracker or another status therefore shows nothing in the icon slot.
                AnimatedVisibility(visible = uiState.shouldShowLoadingRing()) {
                    val loadingRing by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading_ring))
                    // IterateForever makes progress run from 0 to 1 again and again for as long as
                    // this block stays composed.
                    val progress by animateLottieCompositionAsState(
                        composition = loadingRing,
                        iterations = LottieConstants.IterateForever,
                    )

                    // Skips drawing on any frame where progress is exactly 1f.
                    if (progress != 1f) {
                        // wrapContentSize(unbounded = true) lets the 30dp ring be measured without
                        // the incoming constraints limiting it.
                        LottieAnimation(
                            modifier = Modifier
                                .wrapContentSize(unbounded = true)
                                .size(30.dp)
                                .align(Alignment.Center),
                            composition = loadingRing,
                            progress = progress,
                        )
                    }
                }
            }

            // Right-aligned caption. Its text may hold a line break, as the previews show, which
            // gives two lines inside the 56dp bar. Tapping it does the same as tapping the icon
            // slot.
            Text(
                modifier = Modifier
                    .padding(end = 53.dp)
                    .align(Alignment.CenterEnd)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = trackViewClickListener,
                    ),
                text = uiState.getStatusText(),
                color = uiState.getStatusTextColor(),
                textAlign = TextAlign.End,
                style = MoveTypography.captionText
            )
            // fillMaxHeight together with Arrangement.Center centers the logo vertically within
            // the 56dp bar.
            Column(
                modifier = modifier
                    .fillMaxHeight()
                    .padding(start = 12.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Image(
                    modifier = Modifier
                        .width(86.dp)
                        .height(30.dp),
                    painter = painterResource(id = R.drawable.ic_teldelor_move_logo),
                    contentDescription = "Dashboard Logo",
                    contentScale = ContentScale.Inside
                )
            }
        }

    }
}

@Composable
@Preview(showBackground = true, widthDp = 440, heightDp = 800)
private fun PreviewFinished_Completed_ConnectedTracker() {
    // The LiveData never gets a value, so the state stays at its initial false and the preview
    // shows the bar in place, not slid away.
    val scrollUpState = MutableLiveData<Boolean>().observeAsState(initial = false)
    DashboardAppBar(
        scrollUpState = scrollUpState,
        uiState = DashboardAppBarUIState.Finished(
            status = SyncingProcessManager.STATUS.COMPLETED,
            isConnectedTracker = true,
            statusText = "Updated today\nat 04:16 PM"
        ),
        trackViewClickListener = {},
    )
}

@Composable
@Preview(showBackground = true, widthDp = 440, heightDp = 800)
private fun PreviewFinished_Completed_NoConnectedTracker() {
    val scrollUpState = MutableLiveData<Boolean>().observeAsState(initial = false)
    DashboardAppBar(
        scrollUpState = scrollUpState,
        uiState = DashboardAppBarUIState.Finished(
            status = SyncingProcessManager.STATUS.COMPLETED,
            isConnectedTracker = false,
            statusText = "Tracker Disconnected",
        ),
        trackViewClickListener = {},
    )
}

@Composable
@Preview(showBackground = true, widthDp = 440, heightDp = 800)
private fun PreviewFinished_Error_ConnectedTracker() {
    val scrollUpState = MutableLiveData<Boolean>().observeAsState(initial = false)
    DashboardAppBar(
        scrollUpState = scrollUpState,
        uiState = DashboardAppBarUIState.Finished(
            status = SyncingProcessManager.STATUS.ERROR,
            isConnectedTracker = true,
            statusText = "Sync Error",
        ),
        trackViewClickListener = {},
    )
}

@Composable
@Preview(showBackground = true, widthDp = 440, heightDp = 800)
private fun PreviewLoading_ReadingData_ConnectedTracker() {
    val scrollUpState = MutableLiveData<Boolean>().observeAsState(initial = false)
    DashboardAppBar(
        scrollUpState = scrollUpState,
        uiState = DashboardAppBarUIState.Loading(
            status = SyncingProcessManager.STATUS.READING_DATA,
            isConnectedTracker = true,
            statusText = "Reading Data",
        ),
        trackViewClickListener = {},
    )
}

@Composable
@Preview(showBackground = true, widthDp = 440, heightDp = 800)
private fun PreviewReleaseToSync_Completed_ConnectedTracker() {
    val scrollUpState = MutableLiveData<Boolean>().observeAsState(initial = false)
    DashboardAppBar(
        scrollUpState = scrollUpState,
        uiState = DashboardAppBarUIState.PendingReleaseToRefresh(
            status = SyncingProcessManager.STATUS.COMPLETED,
            isConnectedTracker = true,
            statusText = "Release to Sync",
        ),
        trackViewClickListener = {},
    )
}

@Composable
@Preview(showBackground = true, widthDp = 440, heightDp = 800)
private fun PreviewReleaseToSync_Error_ConnectedTracker() {
    val scrollUpState = MutableLiveData<Boolean>().observeAsState(initial = false)
    DashboardAppBar(
        scrollUpState = scrollUpState,
        uiState = DashboardAppBarUIState.PendingReleaseToRefresh(
            status = SyncingProcessManager.STATUS.ERROR,
            isConnectedTracker = true,
            statusText = "Release to Sync",
        ),
        trackViewClickListener = {},
    )
}

/**
 * composed is needed because the colors come from colorResource, which must run during
 * composition. PendingReleaseToRefresh and Finished are styled the same way. Loading falls to the
 * empty branch and returns the modifier unchanged, so the dot gets neither fill nor border.
 */
private fun Modifier.applyDotViewModifier(uiState: DashboardAppBarUIState): Modifier {
    return composed {
        var returnModifier: Modifier = this

        when (uiState) {
            is DashboardAppBarUIState.PendingReleaseToRefresh -> {
                returnModifier = returnModifier.applyDotViewModifierByUIState(
                    isConnectedTracker = uiState.isConnectedTracker,
                    status = uiState.status
                )
            }
            is DashboardAppBarUIState.Finished -> {
                returnModifier = returnModifier.applyDotViewModifierByUIState(
                    isConnectedTracker = uiState.isConnectedTracker,
                    status = uiState.status
                )
            }
            else -> { }
        }

        returnModifier
    }
}

/**
 * Rules for the dot. A connected tracker with COMPLETED gets a solid green05 fill. A connected
 * tracker with ERROR gets a white fill with a 2dp coral01 ring. A connected tracker with any other
 * status is left unchanged. A disconnected tracker gets a white fill with a 2dp grey ring,
 * whatever the status. For example, Finished(ERROR, connected) gives white with a coral ring. The
 * background comes before the border, so the ring is drawn on top of the fill.
 */
private fun Modifier.applyDotViewModifierByUIState(isConnectedTracker: Boolean, status: SyncingProcessManager.STATUS) = composed {
    var returnModifier = this

    if (isConnectedTracker) {
        when (status) {
            SyncingProcessManager.STATUS.COMPLETED -> {
                returnModifier = returnModifier.background(colorResource(id = R.color.green05))
            }

            SyncingProcessManager.STATUS.ERROR -> {
                returnModifier = returnModifier
                    .background(colorResource(id = R.color.white))
                    .border(
                        border = BorderStroke(2.dp, colorResource(id = R.color.coral01)),
                        shape = CircleShape
                    )
            }

            else -> {}
        }

    } else {
        returnModifier = returnModifier
            .background(colorResource(id = R.color.white))
            .border(
                border = BorderStroke(2.dp, Color(0xFF979797)),
                shape = CircleShape
            )
    }

    returnModifier
}

/**
 * The when has no else, so it compiles only while these three branches cover every subtype. Adding
 * a new subtype makes this function, getStatusTextColor and shouldShowLoadingRing need attention.
 */
private fun DashboardAppBarUIState.getStatusText(): String {
    return when (this) {
        is DashboardAppBarUIState.PendingReleaseToRefresh -> this.statusText
        is DashboardAppBarUIState.Loading -> this.statusText
        is DashboardAppBarUIState.Finished -> this.statusText
    }
}

/**
 * This is composable because it resolves color resources. ERROR turns the caption coral01 for
 * PendingReleaseToRefresh and Finished. Loading is always navy04, even if its status is ERROR.
 */
@Composable
private fun DashboardAppBarUIState.getStatusTextColor(): Color {
    return when (this) {
        is DashboardAppBarUIState.PendingReleaseToRefresh -> {
            when (this.status) {
                SyncingProcessManager.STATUS.ERROR -> colorResource(id = R.color.coral01)
                else -> colorResource(id = R.color.navy04)
            }
        }
        is DashboardAppBarUIState.Loading -> colorResource(id = R.color.navy04)
        is DashboardAppBarUIState.Finished -> {
            when (this.status) {
                SyncingProcessManager.STATUS.ERROR -> colorResource(id = R.color.coral01)
                else -> colorResource(id = R.color.navy04)
            }
        }
    }
}

/**
 * True for PendingReleaseToRefresh and Finished.
 */
private fun DashboardAppBarUIState.shouldShowDevice(): Boolean {
    return this !is DashboardAppBarUIState.Loading
}

private fun DashboardAppBarUIState.shouldShowLoadingRing(): Boolean {
    val isLoadingRing = when (this) {
        is DashboardAppBarUIState.Loading -> {
            // Needs a connected tracker and one of the four active statuses. For example,
            // Loading(READING_DATA, connected) gives true, and Loading(READING_DATA, disconnected)
            // gives false.
            this.isConnectedTracker && when (this.status) {
                SyncingProcessManager.STATUS.READING_DATA,
                SyncingProcessManager.STATUS.SENDING,
                SyncingProcessManager.STATUS.PROCESSING,
                SyncingProcessManager.STATUS.UPDATING_DATA -> true

                else -> false
            }
        }
        else -> false
    }

    return isLoadingRing
}
