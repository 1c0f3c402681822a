/*
 * Draws the three circular step markers of an onboarding progress row: a hollow navy ring, a green
 * numbered disc and a navy disc with a white tick. The composables share no state and take no
 * input beyond the fill's label, so callers choose which marker each step shows. The previews
 * render each marker alone and then side by side.
 */
package com.teldelor.newmove.sign_in.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography

/**
 * The 16dp size minus 2dp padding on each side leaves a 12dp white disc, so the ring is 2dp wide;
 * the second clip keeps the padded white area round instead of square.
 */
@Composable
fun OnBoardingIndicatorEmpty() {
    // Navy ring drawn as a 2dp padded white circle on a navy circle
    Box(modifier = Modifier
        .size(16.dp)
        .clip(CircleShape)
        .background(MoveColor.navy06)
        .padding(2.dp)
        .clip(CircleShape)
        .background(Color.White)
    )
}

/**
 * At 30dp this is nearly twice the 16dp of the other markers, and the circular clip also cuts off
 * any label wider than the disc.
 */
@Composable
fun OnBoardingIndicatorFill(text: String) {
    Box(
        modifier = Modifier
            .size(30.dp)
            .clip(CircleShape)
            .background(MoveColor.green03), contentAlignment = Alignment.Center) {
        Text(text = text, color = Color.White, style = MoveTypography.h6Bold)
    }
}

@Composable
fun OnBoardingIndicatorTick() {
    Box(
        modifier = Modifier
            .size(16.dp)
            .clip(CircleShape)
            .background(MoveColor.navy01), contentAlignment = Alignment.Center) {
        // The 7dp icon is centred in the 16dp disc, leaving a 4.5dp margin on each side.
        Icon(
            painter = painterResource(id = com.teldelor.move.R.drawable.ic_check2),
            contentDescription = "tick",
            modifier = Modifier
                .size(7.dp),
            tint = Color.White)
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewEmpty() {
    OnBoardingIndicatorEmpty()
}

@Preview(showBackground = true)
@Composable
private fun PreviewTick() {
    OnBoardingIndicatorTick()
}

@Preview(showBackground = true)
@Composable
private fun PreviewFill() {
    OnBoardingIndicatorFill(text = "1")
}

@Preview(showBackground = true)
@Composable
private fun PreviewSample() {
    // Centring is needed because the markers are 16dp and 30dp tall; without it the smaller ones
    // would sit at the top of the row.
    Row(verticalAlignment = Alignment.CenterVertically) {
        OnBoardingIndicatorTick()
        Spacer(modifier = Modifier.width(16.dp))
        OnBoardingIndicatorFill(text = "2")
        Spacer(modifier = Modifier.width(16.dp))
        OnBoardingIndicatorEmpty()
        Spacer(modifier = Modifier.width(3.dp))
    }
}
