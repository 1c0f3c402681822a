/*
 * Draws a clickable card with the caller's drawable and a fixed icon and title on top. The card is
 * stacked in layers: the image at the bottom, a translucent tint over it, then a column that puts
 * the icon at the top and the title at the bottom. Tapping anywhere inside the padded card area
 * calls the given listener. A preview shows the card with a sample drawable.
 */
package com.teldelor.move5.application.ui.moveplus.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

/**
 * Only the image and the click callback come from the caller, so every card shows the same icon
 * and title text.
 */
@Composable
fun MovePlusExploreCard(@DrawableRes imageRes: Int, onCardClickListener: () -> Unit) {
    // Padding comes before aspectRatio, so the ratio sizes the area inside the padding: a
    // 375dp-wide slot leaves 335dp, giving a height of 335 / 1.7631578 ≈ 190dp. Clickable comes
    // last, so the 20dp side margins and 16dp top margin do not respond to taps.
    Card(
        modifier = Modifier.fillMaxWidth()
            .padding(
                start = 20.dp,
                end = 20.dp,
                top = 16.dp
            )
            .aspectRatio(1.7631578f)
            .clickable { onCardClickListener.invoke() },
        shape = RectangleShape,
        elevation = 8.dp
    ) {
        // Box draws its children in order, so each later child is painted over the earlier ones.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // ContentScale.Fit keeps the whole image visible, and any empty band left around it
            // shows the navy06 background.
            Image(
                painter = painterResource(imageRes),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(R.color.navy06)),
                contentScale = ContentScale.Fit
            )
            // Covers the full image with the navy01_alpha_40 tint, under the white icon and text.
            Box(
                modifier = Modifier.fillMaxSize()
                    .background(colorResource(R.color.navy01_alpha_40)),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier.fillMaxSize().padding(24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_massage_therapy),
                        "",
                        tint = colorResource(android.R.color.white)
                    )
                    // The weighted spacer takes all leftover column height, which pushes the title
                    // down to the bottom of the 24dp-padded area.
                    Spacer(modifier = Modifier.weight(1f))
                    // A long translated title is cut to two lines and ends with an ellipsis.
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = translateOrEmpty(LocalizationKey.MyHealthExploreTitle),
                        color = colorResource(android.R.color.white),
                        style = MoveTypography.h4DemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
            }
        }
    }
}

/**
 * Passes an empty click lambda, so tapping in the preview does nothing.
 */
@Composable
@Preview(showBackground = true)
fun PreviewMovePlusExploreCard() {
    MovePlusExploreCard(R.drawable.my_health_explore_card_0) {
    }
}
