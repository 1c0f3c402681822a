/*
 * Builds a Compose Shape whose outline is a row of thin rectangles along the bottom edge, so
 * anything filled or clipped with it shows as a dashed underline. createOutline converts the dash
 * and gap lengths to pixels with the given density, then adds one rectangle per step into a single
 * path, returned as a generic outline.
 */
package com.teldelor.newmove.compose.style

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

// Shape made of 1dp-thick dashes of length [step], separated by [gap], along the bottom edge.
class DottedLine(
    val step: Dp = 6.dp,
    val gap: Dp = 4.dp,
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path()
        val stepSize = with(density) { step.toPx() }
        val gapSize = with(density) { gap.toPx() }
        val lineThickness = with(density) { 1.dp.toPx() }
        val stepWithGap = stepSize + gapSize
        // Example at density 1 with a 100px width: stepWithGap is 10, 100 / 10 rounds to 10, and
        // adding 1 gives 11 dashes, the last one starting at x = 100.
        val stepCount = (size.width / stepWithGap).roundToInt() + 1
        val stepSizeV = Size(stepSize, lineThickness)

        for (i in 0 until stepCount) {
            // The top is placed lineThickness above size.height so each dash ends flush with the
            // bottom edge.
            val stepOffset = Offset(i * stepWithGap, size.height - lineThickness)
            val stepRect = Rect(stepOffset, stepSizeV)
            path.addRect(stepRect)
        }

        path.close()

        return Outline.Generic(path)
    }
}
