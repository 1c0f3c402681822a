/*
 * Draws a full-width navy banner row with a white text block, an optional 40dp leading icon and an
 * optional 30dp close icon whose unbounded ripple click calls the caller's callback. The three
 * preview functions render it with the close button off, with it on, and with long wrapping text.
 * The text's end padding grows when the close button is shown, which keeps a wider gap before the
 * icon.
 */
package com.teldelor.newmove.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography

/**
 * Without the close button, the text's end padding is 20dp, which matches the row's 20dp start
 * padding.
 */
@Preview
@Composable
fun PreviewTopMessageBannerCloseBtnDisable() {
    TopMessageBannerDark(
        icon = R.drawable.ic_information,
        text = "Thank you! An Acme agent will reach out to you soon.",
        showCloseButton = false,
        onCloseBtnClickListener = {}
    )
}

@Preview
@Composable
fun PreviewTopMessageBannerCloseBtnEnable() {
    TopMessageBannerDark(
        icon = R.drawable.ic_information,
        text = "Thank you! An Acme agent will reach out to you soon.",
        showCloseButton = true,
        onCloseBtnClickListener = {}
    )
}

/**
 * The repeated sentence forces the text onto several lines, showing that it wraps in the width
 * left beside the icons.
 */
@Preview
@Composable
fun PreviewTopMessageBannerLongText() {
    TopMessageBannerDark(
        icon = R.drawable.ic_information,
        text = "Thank you! An Acme agent will reach out to you soon. Thank you! An Acme agent will reach out to you soon. Thank you! An Acme agent will reach out to you soon.",
        showCloseButton = true,
        onCloseBtnClickListener = {}
    )
}

/**
 * A null, zero or negative icon id draws no icon and no spacer. The callback only runs when
 * showCloseButton is true, because only then is the clickable icon composed.
 */
@Composable
fun TopMessageBannerDark(
    @DrawableRes icon: Int? = 0,
    text: String = "",
    showCloseButton: Boolean = false,
    onCloseBtnClickListener: () -> Unit
) {
    // Leaves room for the close button when it is shown
    val endingSpace = if (showCloseButton) 35.dp else 20.dp
    // The row has no top or end padding. Each child adds its own top inset (20dp for the icon and
    // text, 4dp for the close icon), and the close icon's 4dp end padding sets its distance from
    // the edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.navy01))
            .padding(start = 20.dp, top = 0.dp, end = 0.dp, bottom = 20.dp),
        verticalAlignment = Alignment.Top
    ) {
        icon?.let {
            // The default of 0 fails this check, so the text then starts right at the row's 20dp
            // start padding.
            if (it > 0) {
                Box(
                    modifier = Modifier.padding(top = 20.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Icon(
                        painter = painterResource(id = it),
                        contentDescription = "",
                        tint = colorResource(android.R.color.white),
                        modifier = Modifier
                            .width(40.dp)
                            .height(40.dp)
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
        // weight(1f, false) caps the text at the width left after the icons but does not stretch
        // it. With short text, the close icon follows the text's end padding instead of sitting at
        // the row's far end.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f, false)
                .padding(start = 0.dp, top = 20.dp, end = endingSpace, bottom = 0.dp),
            color = colorResource(id = android.R.color.white),
            style = MoveTypography.subBodyLight
        )
        if(showCloseButton) {
            Box(
                modifier = Modifier.padding(top = 4.dp, end=4.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The interaction source is remembered, so one instance survives recompositions
                // and the ripple's pressed state is not lost.
                val interactionSource = remember { MutableInteractionSource() }
                // The unbounded ripple spreads beyond the 30dp icon bounds.
                Icon(
                    painter = painterResource(id = R.drawable.ic_banner_cross),
                    contentDescription = "",
                    tint = colorResource(android.R.color.white),
                    modifier = Modifier
                        .width(30.dp)
                        .height(30.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(
                                bounded = false
                            ),
                            onClick = onCloseBtnClickListener
                        )
                )
            }
        }
    }
}
