/*
 * Renders one AccessItem as a fixed-size white square card that calls onClick when tapped. The
 * title and a remotely loaded icon share the top row, and the description sits at the bottom. Any
 * null title or description is shown as an empty string. A preview function draws the card with
 * sample data.
 */
package com.teldelor.move5.application.ui.moveplus.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.external.api.app.model.AccessItem
import com.teldelor.newmove.external.api.facade.model.BrowserMode

@Composable
fun MovePlusWhiteCard(item: AccessItem, onClick: () -> Unit) {
    // The whole 162dp square is the tap target, and clicks are forwarded to the caller's lambda
    // unchanged.
    Card(modifier = Modifier
        .size(162.dp)
        .clickable { onClick() }, shape = RectangleShape, backgroundColor = Color.White, elevation = 8.dp) {
        // The padding leaves an inner area of 162 - 2×16 = 130dp wide and 162 - 2×24 = 114dp tall,
        // shared by the row and the description.
        Box(modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 24.dp
            ), contentAlignment = Alignment.TopStart
        ) {
            Row(modifier = Modifier.align(Alignment.TopStart), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // weight(1f) gives the title whatever width the spacer and icon leave: 130 - 8 -
                // 40 = 82dp.
                Text(modifier = Modifier.weight(1f), text = item.title ?: "", style = MoveTypography.subBodyDemiBold)
                Spacer(modifier = Modifier.width(8.dp))

                // The icon image is requested from iconUrl through the image loader provided by
                // the surrounding composition.
                Icon(
                    painter = rememberImagePainter(
                        ImageRequest.Builder(
                            LocalContext.current
                        ).data(
                            item.iconUrl
                        ).build(), LocalImageLoader.current
                    ),
                    contentDescription = item.title ?: "",
                    modifier = Modifier.size(40.dp)
                )
            }

            // The description is pinned to the bottom of the same box the row is pinned to the top
            // of, so both are placed independently.
            Text(
                modifier = Modifier.align(Alignment.BottomStart),
                text = item.description ?: "",
                style = MoveTypography.captionText,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

@Composable
@Preview
fun PreviewMovePlusWhiteCard() {
    // The preview's item is built with a positional first argument, and its click lambda is empty.
    MovePlusWhiteCard(
        AccessItem(
            "https://www.google.com",
            browserType = BrowserMode.EXTERNAL_BROWSER,
            description = "Enjoy special services",
            iconUrl = "https://cdn0.iconfinder.com/data/icons/automation-testing-1/128/Set17-01-512.png",
            title = "My Health Assistant"
        )
    ) {

    }
}
