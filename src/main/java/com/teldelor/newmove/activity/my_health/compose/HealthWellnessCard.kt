/*
 * Renders one health-and-wellness item as an elevated, square-cornered card: a cropped image
 * loaded by Coil, a title, HTML-formatted body text and, for clickable items, a "get started" row.
 * The single flag cardItem.isItemClickable controls both whether taps reach the listener and
 * whether the action row is drawn, so a non-clickable card gives no visual or touch affordance.
 * The preview function builds a sample clickable item with a no-op listener.
 */
package com.teldelor.newmove.activity.my_health.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import com.teldelor.move.R
import com.teldelor.newmove.activity.my_health.HealthWellnessConvertedSection
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveHtmlText
import com.teldelor.newmove.external.configuration.model.Configuration
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

/**
 * The whole cardItem is handed back on click, so the caller can act on any of its fields rather
 * than receiving a bare event.
 */
@Composable
fun HealthWellnessCard(
    cardItem: HealthWellnessConvertedSection.CardItem,
    onCardItemClickListener: (HealthWellnessConvertedSection.CardItem) -> Unit
) {
    Card(modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp),
        shape = RoundedCornerShape(0.dp),
        elevation = 4.dp) {
        // With clickable disabled, taps are ignored and no press indication is shown, but the card
        // still lays out the same image, title and body.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = android.R.color.white))
                .clickable(enabled = cardItem.isItemClickable,
                    onClick = {
                        onCardItemClickListener.invoke(cardItem)
                    }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Coil's remembered painter starts loading from the localized image URL and crossfades
            // the result in when it arrives. It uses the loader from LocalImageLoader, so any
            // loader provided higher in the composition is picked up here.
            val painter =
                rememberImagePainter(
                    data = cardItem.itemLocalization.image,
                    builder = {
                        this.crossfade(true)
                    },
                    imageLoader = LocalImageLoader.current
                )
            // Height is derived from width via the fixed ratio, so a card 340dp wide gets an image
            // about 200dp tall. The navy background is what shows before the image loads, and Crop
            // scales it to fill the box, trimming whatever overflows.
            Image(
                painter,
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.7005076f)
                    .background(colorResource(id = R.color.navy06)),
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = cardItem.itemLocalization.title,
                modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp),
                style = MoveTypography.h4DemiBold
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Uses the same 24dp side padding as the title so the two text blocks line up.
            MoveHtmlText(
                modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp),
                text = cardItem.itemLocalization.content,
                style = MoveTypography.subBody
            )

            Spacer(modifier = Modifier.height(20.dp))

            // When the item is not clickable, the card ends after the 20dp spacer above, with no
            // extra bottom gap.
            if (cardItem.isItemClickable) {
                // Side padding is 26dp, a little wider than the 24dp text blocks, and the content
                // is a 20dp icon, a 10dp gap and the label.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 26.dp, end = 26.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_secondary_onwhite),
                        contentDescription = "",
                        modifier = Modifier
                            .width(20.dp)
                            .height(20.dp),
                        tint = colorResource(id = R.color.coral03)
                    )

                    Spacer(modifier = Modifier.width(10.dp))

                    // The label comes from a fixed localization key, not from cardItem, so every
                    // clickable card shows the same text.
                    Text(
                        text = translateOrEmpty(LocalizationKey.MyHealthWellnessAssistanceCardGetStarted),
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(id = R.color.navy01),
                        style = MoveTypography.subBody
                    )
                }

                // Bottom gap below the action row, present only in the clickable layout.
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
}

@Composable
fun PreviewHealthWellnessCard() {
    // The positional arguments are the localization (title, newline-separated content, image URL
    // and a fourth value), the clickable flag and the browser mode. Passing true makes the preview
    // show the action row.
    HealthWellnessCard(
        cardItem = HealthWellnessConvertedSection.CardItem(
            Configuration.Content.HealthWellnessCardSection.Section.Item.ItemLocalization("Monthly privileges", "Available for policy holders:\nComplementary benefits\nExclusive offers", "https://cdn.example/public/myHealth/my_health_doctor.jpg", ""),
            true,
            Configuration.Content.HealthWellnessCardSection.Section.Item.HealthBrowserMode.EXTERNAL_BROWSER
        ),
        onCardItemClickListener = { }
    )
}
