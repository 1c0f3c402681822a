package com.teldelor.newmove.compose.view

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.teldelor.newmove.compose.noRippleClickable

/**
 * A column that sits at the bottom of the screen; tapping the area above it invokes [onClick].
 *
 * @param onClick Respond to user click to close, e.g. change an internal state variable.
 *
 */
@Composable
fun BottomMessageColumn(
    cornerRadius: Dp = 16.dp,
    onClick: () -> Unit = {},
    content: @Composable() () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Dimmed area filling the remaining space above the message; tapping it calls onClick.
        Spacer(
            modifier = Modifier.fillMaxWidth()
                .weight(1f)
                .background(color = Color(0x60000000))
                .noRippleClickable(onClick)
        )
        // Converts the display's pixel height to dp with the current density; e.g. 2000 px at
        // density 2.5 gives 800 dp, so the limit below is 720 dp.
        val screenHeightDp = with(LocalDensity.current) {
            LocalContext.current.resources.displayMetrics.heightPixels.toDp()
        }
        // If user rotates screen, the allowed height is automatically updated.
        val heightLimit = screenHeightDp * 0.9f
        // Capped at 90% of screen height, otherwise sized by its content. The weighted spacer
        // above takes whatever is left, so shorter content leaves more dimmed area. Clip comes
        // before background so the white fill gets the rounded top corners.
        Column(
            modifier = Modifier
                // Take the full width of the parent container.
                .fillMaxWidth()
                // Set the Max limit, and automatically Expand/Collapse within that range...
                .heightIn(max = heightLimit)
                .clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
                .background(Color.White)
                .animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Content taller than the limit is clipped, because this column does not scroll.
            content()
        }
    }
}

//region Previews
@Preview
@Composable
internal fun PreviewBottomMessageDialog() =
    BottomMessageColumn(
        content = {}
    )
//endregion Previews
