/*
 * Draws a colored tile that fills whatever size the caller's modifier leaves it. The tile stacks
 * an optional white icon above a white title, which sits in a fixed-height box aligned to the
 * bottom. A preview renders one sample card.
 */
package com.teldelor.newmove.epoxy.dashboard.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography

@Composable
fun PortfolioCard(modifier: Modifier = Modifier, color: Color = Color.Gray, @DrawableRes icon: Int = 0, titleText: String = "") {
    // The caller's modifier comes first, so its constraints, such as a 152dp width, bound the
    // fillMaxSize that follows.
    Box(
        modifier = modifier
            .background(color)
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // icon
            if (icon > 0)
                // With the default icon of 0, no Icon is drawn, since 0 is not a valid resource
                // id; the 14dp spacer below is still added.
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = "Portfolio Card Icon",
                    modifier = Modifier.size(60.dp),
                    tint = Color.White
                )

            Spacer(modifier = Modifier.size(14.dp))

            // title
            Box(
                modifier = Modifier.height(84.dp),
                contentAlignment = Alignment.BottomStart
            ) {
                // The 84dp box with BottomStart alignment keeps the last line of each title at the
                // same height, so one-line and two-line titles line up across cards.
                Text(
                    text = titleText,
                    color = Color.White,
                    style = MoveTypography.h6DemiBold.copy(lineHeight = 22.sp)
                )
            }
        }
    }
}

@Preview
@Composable
private fun PreviewPortfolioCard() {
    // The \n forces a two-line title, showing how it fills the 84dp title box.
    PortfolioCard(
        color = MoveColor.blue04,
        icon = R.drawable.ic_document,
        titleText = "Policy\ndetails"
    )
}
