/*
 * Shows a white, tappable card that promotes downloading the app. A logo and a localized title sit
 * above caller-supplied HTML text, followed by an optional direction icon and a localized download
 * label. A megaphone image is layered over the lower-right corner. Taps go to the caller's onClick
 * through a safe-click wrapper on a no-ripple clickable modifier.
 */
package com.teldelor.newmove.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.teldelor.move.R
import com.teldelor.newmove.compose.noRippleClickable
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick

/**
 * The content string is rendered as HTML, not plain text. showDirectionIcon defaults to true, so
 * callers must pass false explicitly to hide the arrow.
 */
@Composable
fun AppTransitionBanner(showDirectionIcon: Boolean = true, content: String, onClick: () -> Unit) {

    Card(
        modifier = Modifier.noRippleClickable(createSafeClick { onClick() }),
        shape = RoundedCornerShape(5.dp),
        backgroundColor = Color.White,
        elevation = 5.dp
    ) {

        // A Box is used so the megaphone declared after the Column draws on top of it instead of
        // taking its own row.
        Box(contentAlignment = Alignment.TopStart) {

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.teldelor_logo),
                        contentDescription = "northwind banner logo",
                        alignment = Alignment.TopStart
                    )

                    // The title is looked up through a localization key, with a literal string
                    // passed to translateOrEmpty. Its 14dp horizontal padding separates it from
                    // the logo.
                    HtmlText(
                        modifier = Modifier.padding(horizontal = 14.dp),
                        text = LocalizationKey.CustomerAppBannerTitle.translateOrEmpty("Northwind"),
                        style = MoveTypography.subBody2.copy(fontSize = 16.sp, lineHeight = 20.sp)
                    )
                }

                // Top padding of 16dp and bottom padding of 24dp space the body away from the
                // title row and the download row.
                HtmlText(
                    modifier = Modifier.padding(top = 16.dp, bottom = 24.dp),
                    text = content,
                    style = MoveTypography.h6.copy(lineHeight = 20.sp)
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Hiding the icon leaves the 10dp Spacer in place, so the label still starts
                    // 10dp in from the row's start.
                    if (showDirectionIcon) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_direction_red),
                            contentDescription = "direction icon",
                            tint = MoveColor.coral03
                        )
                    }

                    Spacer(Modifier.width(10.dp))
                    Text(
                        text = LocalizationKey.CustomerAppBannerDownloadAppButton.translateOrEmpty("Download the app"),
                        style = MoveTypography.captionTextDemiBold.copy(fontSize = 12.sp)
                    )
                }
            }

            // The megaphone is aligned to the Box's bottom-end corner with only horizontal
            // padding. It sits flush with the card's bottom edge and 16dp in from the right,
            // overlapping the column's content area.
            Image(
                painter = painterResource(id = R.drawable.ic_megaphone_2),
                contentDescription = "megaphone icon",
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(horizontal = 16.dp)
            )
        }
    }
}
