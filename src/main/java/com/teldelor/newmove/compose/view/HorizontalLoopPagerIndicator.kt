package com.teldelor.newmove.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerState
import timber.log.Timber

/**
 * Holds logic for Animated PagerIndicator. Indicator is Stateless and depend only on PagerState.
 * Indicator should know total count of pages, and default one initial selected.
 * Every time when UI update position, pagerState.currentPage and pagerState.currentPageOffset updated by system.
 * Whit this two variables you can figure out: where indicator should be placed, at what position:
 *  - pagerState.currentPage - show what page is currently selected.
 *  - pagerState.currentPageOffset - often shows when page scrolling in progress and current offset from visible page.
 * Default properties can be tuned.
 *
 * @param pagerState - PagerState with selected page, collected from HorizontalPager.
 * @param count - total count of items.
 * @param modifier - Layout modifier to be applied to the indicator layout.
 * @param activeColor - The color of the indicator circle at the active page.
 * @param inactiveColor - The color of the indicator circle at other pages.
 * @param dotWidth - The dp size of the diameter of each circle that composes the indicator.
 * @param dotHeight - The dp size of the diameter of each circle that composes the indicator.
 * @param spacing - The padding between indicator circles.
 */

@Composable
fun HorizontalLoopPagerIndicator(
    pagerState: PagerState,
    count: Int,
    modifier: Modifier = Modifier,
    activeColor: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    inactiveColor: Color = activeColor.copy(alpha = ContentAlpha.disabled),
    dotWidth: Dp = 8.dp,
    dotHeight: Dp = dotWidth,
    spacing: Dp = dotWidth,
    shape: Shape = CircleShape
) {
    // Converted to whole pixels once, so the offset lambda below can do integer math. One step is
    // dot plus spacing, e.g. 8px + 8px = 16px.
    val indicatorDotWidth: Int = with(LocalDensity.current) { dotWidth.roundToPx() }
    val indicatorSpace: Int = with(LocalDensity.current) { spacing.roundToPx() }

    Box(
        modifier, contentAlignment = Alignment.CenterStart,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            repeat(count) {
                Box(
                    Modifier
                        .size(width = dotWidth, height = dotHeight)
                        .background(color = inactiveColor, shape = shape)
                )
            }
        }
        // The active dot is drawn over the row of inactive dots. Both use CenterStart, so an
        // offset of 0 lands on the first dot.
        Box(
            modifier = Modifier
                .offset {
                    // The looping pager's page index can exceed count, so it is folded back with
                    // modulo. count must be positive; zero makes the modulo throw.
                    val dot = (pagerState.currentPage % count)
                    val last = (count - 1)
                    Timber.d("$dot, ${pagerState.currentPageOffset}")
                    // Wrap-around cases. With count 4 and a 16px step, offset 0.25 past the last
                    // dot gives 16 * 3 * 0.75 = 36px, moving back from 48px toward 0.
                    val coordinateX: Int = if (dot == last && pagerState.currentPageOffset > 0) {
                        // slide back from the last dot towards the first one
                        val backOffset = 1 - pagerState.currentPageOffset
                        ((indicatorDotWidth + indicatorSpace) * last * backOffset).toInt()
                    } else if (dot == 0 && pagerState.currentPageOffset < 0) {
                        // slide from the first dot towards the last one
                        val backOffset = -pagerState.currentPageOffset
                        ((indicatorDotWidth + indicatorSpace) * last * backOffset).toInt()
                    } else {
                        // The clamp keeps the dot within the row, from 0 to the last dot's slot.
                        val pagerOffset: Float = (dot + pagerState.currentPageOffset)
                            .coerceIn(0f, (count - 1).coerceAtLeast(0).toFloat())
                        ((indicatorDotWidth + indicatorSpace) * pagerOffset).toInt()
                    }
                    IntOffset(coordinateX, 0)
                }
                .size(width = dotWidth, height = dotHeight)
                .background(color = activeColor, shape)
        )
    }
}
