/*
 * Preview that fills a 40dp box with green04 through the DottedLine shape, so only the dashes
 * along its bottom edge are painted.
 */
package com.teldelor.newmove.compose.style

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun PreviewThis() {
    Box(
        modifier = Modifier
            .size(40.dp)
            .background(MoveColor.green04, DottedLine())
    )
}
