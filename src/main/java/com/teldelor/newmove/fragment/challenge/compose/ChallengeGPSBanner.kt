/*
 * Shows a full-width navy banner with a white information icon beside an HTML-formatted, localized
 * message asking the user to enable GPS. The whole row is one tap target, and a tap goes through
 * createSafeClick before the caller's onClick runs. By default onClick does nothing, so the banner
 * only reacts when a handler is passed in.
 */
package com.teldelor.newmove.fragment.challenge.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveHtmlText
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.createSafeClick

@Composable
fun ChallengeGPSBanner(onClick: () -> Unit = {}) {
    // The row aligns its children to the top, so on a multi-line message the icon lines up with
    // the first line and is not centred.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = createSafeClick { onClick() })
            .background(colorResource(R.color.navy01))
            .padding(20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_information),
            contentDescription = "information",
            modifier = Modifier
                .size(40.dp),
            tint = Color.White
        )

        // The message is measured after the 40 dp icon and this 16 dp gap, so it wraps within the
        // remaining width.
        Spacer(modifier = Modifier.width(16.dp))

        MoveHtmlText(
            text = LocalizationKey.ChallengeDetailLocationPermissionBanner.translateOrEmpty("Please enable your GPS for routing and checking-in the specified location"),
            style = MoveTypography.subBody,
            fontResId = R.font.html_font_family_regular_demibold,
            color = Color.White
        )
    }
}
