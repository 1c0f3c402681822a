/*
 * Draws a full-width white header that has a close icon in the top-left corner and a navy divider
 * underneath. The header holds no state of its own. Its only behaviour is to pass taps on the icon
 * to onClose, which by default does nothing.
 */
package com.teldelor.newmove.staff_activation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.teldelor.move.R
import com.teldelor.newmove.compose.view.NavIcon

/**
 * The preview uses the default no-op onClose, so tapping the icon in the preview has no effect.
 */
@Preview
@Composable
private fun PreviewNormal() {
    RewardHeader()
}

@Composable
fun RewardHeader(
    onClose: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // remember keeps one interaction source across recompositions, so the ripple's press
            // state is not thrown away each time the header recomposes.
            val interactionSource = remember { MutableInteractionSource() }
            // The click handler sits on the 24dp icon itself, not on the row. ripple(bounded =
            // false) lets the ripple spread past those 24dp bounds. The accessibility text is
            // taken from NavIcon.CLOSE.name.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = NavIcon.CLOSE.name,
                modifier = Modifier
                    .size(24.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(bounded = false),
                        onClick = onClose
                    ),
                tint = colorResource(R.color.navy01)
            )
        }
        // The divider sits outside the padded Row, so it spans the full column width with no 16dp
        // inset.
        Divider(color = colorResource(R.color.navy06))
    }
}
