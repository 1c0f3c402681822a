/*
 * Composable pieces for a notification inbox: a one-pixel-style divider line and a rounded filter
 * chip whose colors follow a FilterState's selected flag. The chip reads that flag as Compose
 * state, so changing it restyles the chip on the next recomposition, and taps go straight to the
 * caller's onClick with no ripple. A preview draws one chip.
 */
package com.teldelor.newmove.notification_inbox.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.external.api.facade.model.FilterState

@Composable
fun InboxMessageDivider() {
    // A full-width 1.dp Spacer filled with navy06 acts as a horizontal rule between messages.
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(color = MoveColor.navy06)
    )
}

@Composable
fun MessageFilterBox(
    filterState: FilterState,
    onClick: (() -> Unit) = {},
    cornerRadius: Dp = 24.dp,
    borderWidth: Dp = 1.dp
) {
    // Delegating through getValue reads isSelected as Compose state, so this chip recomposes
    // whenever it changes.
    val selected by filterState.isSelected
    val backgroundColor = if (selected) MoveColor.green03 else Color.White
    // When selected the border matches the green fill and blends in; unselected it draws a navy06
    // outline on white.
    val strokeColor = if (selected) MoveColor.green03 else MoveColor.navy06
    val textColor = if (selected) Color.White else MoveColor.navy01

    Surface(
        // Clickable without a ripple indication
        modifier = Modifier.composed {
            // composed lets remember run inside the modifier, keeping one interaction source
            // across recompositions.
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // onClick defaults to a no-op, so callers like the preview can omit it.
                onClick()
            }
        },
        shape = RoundedCornerShape(cornerRadius),
        color = backgroundColor,
        contentColor = textColor,
        border = BorderStroke(width = borderWidth, color = strokeColor)
    ) {
        Text(
            text = filterState.name,
            color = textColor,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style = MoveTypography.subBody
        )
    }
}

@Preview(name = "MessageFilterBox")
@Composable
fun MessageFilterBoxPreview() {
    // The preview passes a 2.dp border, twice the default width.
    MessageFilterBox(
        FilterState(
            name = "MOVE",
            status = false
        ),
        cornerRadius = 24.dp,
        borderWidth = 2.dp
    )
}
