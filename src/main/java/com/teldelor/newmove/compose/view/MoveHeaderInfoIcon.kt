/*
 * Draws a 24dp information icon, tinted navy, centred in a 30dp box that calls onClick when tapped
 * and shows no ripple. The default callback does nothing, so the preview shows the icon with no
 * tap behaviour.
 */
package com.teldelor.newmove.compose.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.teldelor.move.R
import com.teldelor.newmove.compose.noRippleClickable
import com.teldelor.newmove.compose.style.MoveColor

@Composable
fun MoveHeaderInfoIcon(
    onClick: () -> Unit = {}
) {
    // The 30dp box gives a tap area a little larger than the 24dp icon, with the icon centred in
    // it.
    Box(
        modifier = Modifier
            .size(30.dp)
            .noRippleClickable(onClick), contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_information),
            contentDescription = "Information",
            modifier = Modifier.size(24.dp),
            tint = MoveColor.navy01
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewMoveHeaderInfoButton() {
    MoveHeaderInfoIcon()
}
