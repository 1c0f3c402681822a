/*
 * Draws a close icon pinned to the top end of a full-width row and calls the supplied callback
 * when the icon is tapped.
 */
package com.teldelor.newmove.compose.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.teldelor.move.R

/**
 * The default onClick does nothing, so the icon still renders but tapping it has no effect unless
 * a handler is passed.
 */
@Composable
fun DialogCloseBtn(onClick: () -> Unit = {}) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // The 15.dp padding sits outside the clickable area and the 5.dp padding inside it, so the
        // touch target is the 20.dp icon plus 5.dp on each side (30.dp square); the unbounded
        // ripple may spread past that square.
        Box(
            Modifier
                .padding(15.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    onClick = onClick
                )
                .padding(5.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The "close" description is what accessibility services announce for this icon.
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "close",
                Modifier.size(20.dp)
            )
        }
    }
}
