/*
 * Provides two loading indicators for the inbox. LoadingView draws a static navy circle under a
 * green CircularProgressIndicator of the same size and stroke, so the moving arc runs along a
 * visible track. ProgressLoadMore is a spinner centered horizontally in a padded, full-width row.
 */
package com.teldelor.newmove.notification_inbox.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.teldelor.newmove.compose.style.MoveColor

@Composable
fun LoadingView(
    modifier: Modifier = Modifier,
    indicatorSize: Dp = 90.dp,
    strokeWidth: Dp = 8.dp
) {
    val density = LocalDensity.current
    // Converts the dp stroke width to pixels with the current density, because Canvas drawing
    // works in pixels. For example, 8dp at density 2.75 gives 22px.
    val stroke = with(density) {
        Stroke(
            width = strokeWidth.toPx(),
            cap = StrokeCap.Butt
        )
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Background ring drawn behind the spinning indicator
        Canvas(modifier = Modifier.size(indicatorSize)) {
            // A stroke is centered on its path, so the radius is inset by half the stroke to keep
            // the ring inside the canvas. With 90dp and 8dp, the radius is 45dp − 4dp = 41dp. This
            // local shadows the dp parameter and holds pixels.
            val strokeWidth = stroke.width / 2
            val radius = size.width / 2f - strokeWidth
            drawCircle(
                color = MoveColor.navy06,
                radius = radius,
                style = stroke
            )
        }
        // The indicator uses the track's size and stroke so its arc lines up over the ring. It is
        // declared after the Canvas, so it draws on top.
        CircularProgressIndicator(
            modifier = Modifier.size(indicatorSize),
            color = MoveColor.green04,
            strokeWidth = strokeWidth,
        )
    }
}

@Composable
fun ProgressLoadMore() {
    // The row spans the full width with 32dp padding. wrapContentWidth then lets the indicator
    // keep its own size, centered, instead of stretching.
    CircularProgressIndicator(
        modifier = Modifier
            .fillMaxWidth()
            .padding(32.dp)
            .wrapContentWidth(align = Alignment.CenterHorizontally),
        color = MoveColor.green04,
        strokeWidth = 8.dp,
    )
}
