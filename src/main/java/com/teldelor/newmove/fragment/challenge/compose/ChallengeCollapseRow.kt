/*
 * Renders a white, full-width section whose header row toggles a details text underneath it. A
 * single remembered collapsed flag drives both the arrow's rotation and the animated visibility of
 * the body, so one tap on the header changes both together. The section starts collapsed, so the
 * details only appear after the first tap. With the default empty details, expanding shows just
 * the bottom spacer.
 */
package com.teldelor.newmove.fragment.challenge.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

@Composable
fun ChallengeCollapseRow(details: String = "") {
    // The flag is remembered so it survives recomposition, but it is lost when the row leaves
    // composition and then starts collapsed again.
    var collapsed by remember { mutableStateOf(true) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The clickable modifier comes before the padding, so the tap area covers the
                    // padded header and not only the title and arrow.
                    collapsed = !collapsed
                }
                .padding(
                    horizontal = 20.dp,
                    vertical = 24.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = LocalizationKey.ChallengeDetailCollapseTitle.translateOrEmpty("Challenge details"),
                style = MoveTypography.subBodyDemiBold
            )

            // The arrow targets 0 degrees while collapsed and 180 degrees while expanded, so it
            // flips over 500 ms on each toggle. A tap during the animation retargets it from its
            // current angle instead of jumping.
            val arrowRotation by animateFloatAsState(
                targetValue = if (collapsed) 0f else 180f,
                animationSpec = tween(
                    durationMillis = 500,
                )
            )

            // Size comes before padding, so the 20 dp box leaves a 10 dp drawn arrow (20 minus 5
            // on each side), rotated about its centre.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_down),
                contentDescription = "challenge details",
                modifier = Modifier
                    .size(20.dp)
                    .padding(5.dp)
                    .rotate(arrowRotation),
                tint = colorResource(R.color.navy01)
            )
        }


        // The body is shown with AnimatedVisibility's default enter and exit animations, so it
        // grows and fades in rather than appearing instantly.
        AnimatedVisibility(visible = !collapsed) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the sides are padded here; the header's 24 dp bottom padding already
                // separates the title from this text.
                Text(
                    text = details,
                    modifier = Modifier
                        .padding(
                            horizontal = 20.dp,
                        ),
                    style = MoveTypography.h6
                )

                // This gap sits inside the animated column, so it is shown and hidden together
                // with the details text.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
