/*
 * Composes a call-to-action button that switches between a text label, a loading spinner and a
 * success tick, optionally with confetti, according to the AnimatedState passed in. One transition
 * keyed on that state drives the background colour, the horizontal padding and which child is
 * shown, so all of them animate together when the caller changes state. Once the transition
 * settles away from DEFAULT, the clip shape changes from a rectangle to a circle shape, and
 * animateContentSize smooths the change in size. Clicks reach the caller only while the
 * transition's current state is DEFAULT. A preview steps through the states on timers.
 */
package com.teldelor.newmove.compose.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColor
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun AnimatedCTA(
    text: String,
    enabledTextColor: Color = Color.White,
    disabledTextColor: Color = colorResource(R.color.navy04),
    enabled: Boolean = true,
    onEnabledClick: () -> Unit = {},
    onDisabledClick: () -> Unit = {},
    textStyle: TextStyle = LocalTextStyle.current,
    enabledBackgroundColor: Color = colorResource(R.color.coral03),
    disabledBackgroundColor: Color = colorResource(R.color.navy06),
    borderWidth: Dp = 0.dp,
    borderColor: Color = Color.Unspecified,
    state: AnimatedState = AnimatedState.DEFAULT,
    showConfetti: Boolean = false,
) {
    // Each animated value below reads from this transition. Changing the state argument starts one
    // coordinated animation rather than several independent ones.
    val transition = updateTransition(state, label = "CTA Animation")

    val backgroundColor by transition.animateColor(
        label = "background Color",
        transitionSpec = { spring() }
    ) { runningState ->
        when (runningState) {
            // Loading always uses navy06, whatever the enabled flag or the caller's background
            // colours.
            AnimatedState.LOADING -> colorResource(R.color.navy06)
            else -> if (!enabled && runningState != AnimatedState.SUCCESS) {
                // Reached only when the button is disabled and the state is not SUCCESS. A
                // disabled button that is moved to SUCCESS still animates to the enabled
                // background.
                disabledBackgroundColor
            } else {
                enabledBackgroundColor
            }
        }
    }

    val horizontalPadding by transition.animateDp(
        label = "horizontal padding",
        transitionSpec = { spring(visibilityThreshold = Dp.VisibilityThreshold) }
    ) { runningState ->
        when (runningState) {
            // Leaving DEFAULT shrinks the side padding so the box closes in on the 20 dp spinner
            // or tick. For example, 20 dp of content plus 10 dp on each side gives a width of 40
            // dp, and 7 dp above and below gives a height of 34 dp.
            AnimatedState.DEFAULT -> 20.dp
            else -> 10.dp
        }
    }

    // Transition.currentState stays at the old state until the animation finishes. From DEFAULT,
    // the corners therefore switch only after the move to LOADING or SUCCESS has settled.
    val shape = if (transition.currentState == AnimatedState.DEFAULT) {
        RectangleShape
    } else {
        CircleShape
    }
    var modifier = Modifier
        .clip(shape)
        .background(backgroundColor)
    // The border is added only for a positive width, and it reuses the clip shape so its outline
    // matches the clipped background.
    if (borderWidth > 0.dp) {
        modifier = modifier.border(borderWidth, borderColor, shape)
    }
    // The click guard also reads currentState. While a move away from DEFAULT is still animating,
    // taps are still forwarded, and they are ignored once the state has settled elsewhere.
    modifier = modifier
        .clickable(onClick = {
            if (transition.currentState == AnimatedState.DEFAULT) {
                if (!enabled) {
                    onDisabledClick()
                } else {
                    onEnabledClick()
                }
            }
        })
        .animateContentSize()
        .padding(horizontal = horizontalPadding, vertical = 7.dp)

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Each child is visible in only one state. Its enter and exit run as part of the same
        // transition, so the label slides out while the spinner or tick slides in.
        transition.AnimatedVisibility(
            visible = { it == AnimatedState.DEFAULT },
            enter = slideInHorizontally(),
            exit = slideOutHorizontally(targetOffsetX = { -it })
        ) {
            // The text colour follows enabled directly and is not animated, unlike the background.
            Text(
                text = text,
                color = if (enabled) enabledTextColor else disabledTextColor,
                textAlign = TextAlign.Center,
                style = textStyle
            )
        }

        transition.AnimatedVisibility(
            visible = { it == AnimatedState.LOADING },
            enter = slideInHorizontally(),
            exit = slideOutVertically()
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = Color.White,
                strokeWidth = Dp.Hairline
            )
        }

        transition.AnimatedVisibility(
            visible = { it == AnimatedState.SUCCESS },
            enter = slideInVertically(),
            exit = slideOutVertically()
        ) {
            Box(modifier = Modifier.size(20.dp), contentAlignment = Alignment.TopStart) {
                Icon(
                    painter = painterResource(R.drawable.ic_tick),
                    contentDescription = "tick",
                    modifier = Modifier.size(20.dp),
                    tint = Color.White,
                )
                // The confetti can only appear inside the SUCCESS child, so it plays only while
                // that state is shown.
                if (showConfetti) {
                    val composition by rememberLottieComposition(
                        LottieCompositionSpec.RawRes(
                            R.raw.confetti_explode,
                        ),
                    )
                    val progress by animateLottieCompositionAsState(
                        composition = composition,
                        isPlaying = true,
                        iterations = 3
                    )
                    // After the three iterations finish, progress reaches 1f and the animation
                    // leaves the composition. Without this check, the last frame would stay drawn
                    // over the tick.
                    if (progress != 1f) {
                        // The 40 dp size is unbounded by the 20 dp parent and centred on it, so
                        // the burst can spread past the tick's box.
                        LottieAnimation(
                            composition = composition,
                            progress = progress,
                            modifier = Modifier
                                .wrapContentSize(unbounded = true)
                                .size(40.dp)
                                .align(Alignment.Center),
                        )
                    }
                }
            }
        }
    }
}

// Previews

@Preview()
@Composable
private fun PreviewAnimatedCTA() {
    // Held locally so the preview can change the state itself and show each animation.
    var state by remember {
        mutableStateOf(AnimatedState.DEFAULT)
    }
    AnimatedCTA(
        text = "check In",
        onEnabledClick = {
            state = AnimatedState.LOADING
            GlobalScope.launch {
                // The button shows LOADING for 3000 ms, then SUCCESS for 2000 ms, and then returns
                // to DEFAULT, where clicks are accepted again.
                delay(3000)
                state = AnimatedState.SUCCESS
                delay(2000)
                state = AnimatedState.DEFAULT
            }
        },
        textStyle = MoveTypography.subBodyDemiBold,
        state = state,
        showConfetti = true,
    )
}
