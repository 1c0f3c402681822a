/*
 * Draws a promotional card as a Compose composable. A box filled with the background colour holds
 * a padded column at the top start. The column shows an optional icon, then a title and a
 * subtitle. The caller's modifier comes before the background and fill steps, so any size limit it
 * sets bounds the whole card. Both texts are always white, so the background colour must contrast
 * with white. A private preview renders one sample card on a navy background.
 */
package com.teldelor.newmove.exclusive_offer

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography

/**
 * Every parameter has a default. With iconRes 0, no image is drawn, and empty strings still lay
 * out empty Text slots and their spacers.
 */
@Composable
fun ExclusiveOfferCard(
	modifier: Modifier = Modifier,
	backgroundColor: Color = Color.Gray,
	@DrawableRes iconRes: Int = 0,
	title: String = "",
	subtitle: String = ""
) {
	Box(
		modifier = modifier
			.background(backgroundColor)
			.fillMaxSize(),
		contentAlignment = Alignment.TopStart
	) {
		Column(
			modifier = Modifier.padding(16.dp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			// The icon is only shown when a drawable resource is given
			if (iconRes > 0) {
				Image(
					painter = painterResource(id = iconRes),
					contentDescription = "Exclusive Offer Card Icon",
					modifier = Modifier.size(60.dp),
					contentScale = ContentScale.Inside
				)
			}

			// This gap is drawn even when there is no icon, so the title then starts 30.dp from
			// the top of the card (16.dp padding plus 14.dp).
			Spacer(modifier = Modifier.size(14.dp))
			Text(
				text = title,
				color = Color.White,
				style = MoveTypography.h6DemiBold.copy(lineHeight = 22.sp)
			)

			Spacer(modifier = Modifier.size(4.dp))
			Text(
				text = subtitle,
				color = Color.White,
				style = MoveTypography.captionText
			)
		}
	}
}

@Preview
@Composable
private fun PreviewExclusiveOfferCard() {
	ExclusiveOfferCard(
		backgroundColor = MoveColor.navy01,
		iconRes = R.drawable.ic_darkbg,
		title = "Join MOVE",
		subtitle = "Enjoy discounts on your policy by leading a healthy lifestyle"
	)
}
