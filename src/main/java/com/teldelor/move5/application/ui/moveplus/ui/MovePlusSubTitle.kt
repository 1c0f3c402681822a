/*
 * Lays out one row with a bold name at the start and an optional tappable subtitle at the end. The
 * two texts line up on their first text baseline, even though they use different styles.
 */
package com.teldelor.move5.application.ui.moveplus.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography

@Composable
fun MovePlusSubTitle(
    name: String,
    subTitle: String? = null,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f, false) caps the name at the width that is left but does not stretch it. A
        // long name wraps while the subtitle stays at the end of the row.
        Text(
            modifier = Modifier.alignByBaseline()
                .weight(1f, false),
            text = name,
            style = MoveTypography.h5DemiBold
        )
        // A null or empty subtitle shows nothing, and onClick can then never fire.
        if (!subTitle.isNullOrEmpty()) {
            // remember keeps one interaction source across recompositions, and the unbounded
            // ripple is not clipped to the subtitle's bounds.
            val interactionSource = remember { MutableInteractionSource() }
            Text(
                modifier = Modifier.alignByBaseline()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(bounded = false),
                        onClick = onClick
                    ),
                text = subTitle,
                color = colorResource(R.color.navy05),
                style = MoveTypography.captionTextDemiBold
            )
        }
    }
}
