/*
 * Draws a fixed-height promotional banner: a cropped background image under a navy tint, a
 * localized title at the top left and a call-to-action button at the bottom left. Clicking the
 * button hands the caller a localized link string rather than opening anything itself.
 */
package com.teldelor.newmove.my_policy.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick

/**
 * Design-time preview with a click handler that does nothing.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewThis() {
    PWSBanner(onClick = {})
}

@Composable
fun PWSBanner(onClick: (url: String) -> Unit) {
    // Box draws its children in order, so the tint covers the image, and the text and button sit
    // above both.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(232.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Background with overlay
        Image(
            painter = painterResource(
                id = R.drawable.background_pws_banner
            ),
            contentDescription = "image",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Navy at 40 percent alpha darkens the image behind the white title.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MoveColor.navy01.copy(alpha = 0.4f))
        )

        Text(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .padding(
                    vertical = 22.dp,
                    horizontal = 16.dp
                ),
            text = translateOrEmpty(LocalizationKey.MyPoliciesBannerTitle, "Explore what’s new with Examplecorp"),
            color = Color.White,
            style = MoveTypography.h5
        )

        NewCTAPrimary(
            Modifier
                .align(Alignment.BottomStart)
                .padding(16.dp),
            translateOrEmpty(LocalizationKey.MyPoliciesBannerCTA, "Get started"),
            onClick =
            createSafeClick(onClick = {
                onClick(translateOrEmpty(LocalizationKey.MyPoliciesBannerLink))
            })
        )
    }
}
