/*
 * Renders challenge banner images in Compose: a cropped, full-width picture loaded through Coil's
 * ambient image loader, with an optional badge row overlaid in the top-end corner. ChallengeImage
 * takes its badge text and colour from the caller. OnGoingChallengeImage works out its badge
 * colour, icon, text and the image height by comparing start and end timestamps with the instant
 * held in the passed Calendar. Both use the same Box, Image and Row layout.
 */
package com.teldelor.newmove.fragment.challenge.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import java.util.Calendar
import kotlin.math.ceil

/**
 * The compact flag shrinks the image from 208dp to 114dp and is also the only switch for the
 * badge, so badgeText and highlighted have no effect unless compact is true.
 */
@Composable
fun ChallengeImage(
    imageUrl: String? = "",
    compact: Boolean = false,
    highlighted: Boolean = false,
    badgeText: String = ""
) {
    Box(contentAlignment = Alignment.TopStart) {
        Image(
            painter = rememberImagePainter(
                imageUrl,
                LocalImageLoader.current
            ),
            contentDescription = "challenge image",
            modifier = Modifier
                .fillMaxWidth()
                .height(if (compact) 114.dp else 208.dp),
            contentScale = ContentScale.Crop
        )

        if (compact) {
            // Box stacks its children in order, so this Row, declared after the Image, is drawn on
            // top of it in the top-end corner.
            Row(
                modifier = Modifier
                    .background(color = if (highlighted) colorResource(R.color.green04) else colorResource(R.color.navy01))
                    .align(Alignment.TopEnd)
                    .padding(5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_hourglass),
                    contentDescription = "hourGlass",
                    modifier = Modifier.size(20.dp),
                    tint = Color.White
                )
                Spacer(Modifier.width(12.dp))
                Text(
                    text = badgeText,
                    color = Color.White,
                    style = MoveTypography.subBody
                )
            }
        }
    }
}

@Composable
fun OnGoingChallengeImage(
    imageUrl: String? = "",
    compact: Boolean = false,
    startMillis: Long,
    endMillis: Long,
    completed: Boolean = false,
    failed: Boolean = false,
    policyTimeZone: Calendar
) {
    // "Now" is the instant stored in the Calendar, not a fresh clock read, so the caller decides
    // the reference time; hasStart is true only when the start is strictly before it.
    val nowMillis = policyTimeZone.getTimeInMillis()
    val hasStart = startMillis < nowMillis

    // The Long difference is divided by a Float hour and rounded up, so partial hours count as
    // whole ones: 90 minutes left gives 1.5, which becomes 2. A past end yields zero or a negative
    // count.
    val remainingHours = ceil(((endMillis - nowMillis))/(60*60*1000).toFloat()).toInt()
    var remainingDays = remainingHours

    // The day count is computed only from 24 hours upward; below that it keeps the hour value,
    // which the hour branches handle first. Example: 25 hours left gives ceil(25/24) = 2 days, and
    // exactly 24 hours gives 1.
    if (remainingHours >= 24) {
        remainingDays = ceil(((endMillis - nowMillis))/(24*60*60*1000).toFloat()).toInt()
    }

    val iconBackground: Int = if(hasStart) R.color.green04 else R.color.navy01

    // For the icon, completed is checked before failed, while the text checks failed first.
    val iconDrawable: Int = if (completed) {
        R.drawable.ic_checked
    } else if (failed) {
        R.drawable.ic_normal
    } else {
        R.drawable.ic_hourglass
    }
    val iconText: String
    // Order matters: failed wins over completed, and a zero or negative hour count also shows as completed.
    if (failed) {
        iconText = translateOrEmpty(LocalizationKey.InProgressSelfSetFailed, "You failed")
    } else if (completed || remainingHours <= 0) {
        iconText = translateOrEmpty(LocalizationKey.InProgressMarketChallengeCompleted, "Completed")
    } else if (remainingHours < 24 && remainingHours != 0 && remainingHours > 1) {
        iconText =
            String.format(translateOrEmpty(LocalizationKey.MarketChallengeEndsInHours, "Less than %s hours left"), remainingHours.toString())
    } else if (remainingHours == 1) {
        iconText =
            String.format(translateOrEmpty(LocalizationKey.MarketChallengeEndsInHour, "Less than %s hour left"), remainingHours.toString())
    } else if (remainingDays == 1) {
        iconText = translateOrEmpty(LocalizationKey.InProgressMarketChallengeLessThanOneDayLeft, "Less than 1 day left")
    } else {
        // This branch is reached only with more than 24 hours left, so remainingDays is at least 2
        // here.
        iconText =
            String.format(translateOrEmpty(LocalizationKey.MarketChallengeEndsInDays, "Less than %s days left"), remainingDays.toString())
    }


    Box(contentAlignment = Alignment.TopStart) {
        // Here the height follows hasStart: 114dp once the challenge has begun and 208dp before.
        Image(
            painter = rememberImagePainter(
                imageUrl,
                LocalImageLoader.current
            ),
            contentDescription = "challenge image",
            modifier = Modifier
                .fillMaxWidth()
                .height(if (hasStart) 114.dp else 208.dp),
            contentScale = ContentScale.Crop
        )

        // Unlike in ChallengeImage, the badge is always drawn, with a green background once
        // started and navy before.
        Row(
            modifier = Modifier
                .background(color = colorResource(iconBackground))
                .align(Alignment.TopEnd)
                .padding(5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(iconDrawable),
                contentDescription = "hourGlass",
                modifier = Modifier.size(20.dp),
                tint = Color.White
            )
            Spacer(Modifier.width(12.dp))
            Text(
                text = iconText,
                color = Color.White,
                style = MoveTypography.subBody
            )
        }
    }
}


/**
 * Preview of the compact, highlighted variant with no image URL.
 */
@Composable
@Preview
private fun PreviewChallengeImage() {
    ChallengeImage(
        compact = true,
        highlighted = true,
        badgeText = "test"
    )
}
