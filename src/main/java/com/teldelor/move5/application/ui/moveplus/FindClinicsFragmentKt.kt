/*
 * Stateless Compose drawing helpers for the clinic search screen: a white close icon, a
 * my-location icon and a no-results placeholder. They only emit layout and keep no state. The
 * no-results block is an extension on AnimatedVisibilityScope, so it can only be called inside an
 * AnimatedVisibility content lambda.
 */
package com.teldelor.move5.application.ui.moveplus

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

@Composable
private fun drawCloseIcon() {
    // Size is applied before padding, so the 8dp inset falls inside the 30dp box and the drawable
    // is drawn in the remaining 14dp square, tinted white.
    Icon(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = "close",
        modifier = Modifier
            .size(30.dp)
            .padding(8.dp),
        tint = Color.White
    )
}

@Composable
internal fun drawMyLocationIcon() {
    // No tint is given, so Icon falls back to the content color of its surroundings.
    Icon(
        imageVector = Icons.Default.MyLocation,
        contentDescription = "My Location",
        modifier = Modifier
            .size(25.dp)
    )
}


@Composable
internal fun AnimatedVisibilityScope.drawNoResultsContent() {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp)
    ) {
        // The 60dp gap plus the column's 20dp padding puts the placeholder icon 80dp below the
        // column's top edge.
        Spacer(modifier = Modifier.height(60.dp))

        Icon(
            painter = painterResource(id = R.drawable.ic_rectangle),
            contentDescription = "no result",
            modifier = Modifier
                .size(80.dp),
            tint = Color(0xFFBCBEC9)
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = LocalizationKey.FindClinicsNoSearchResult.translateOrEmpty(),
            style = MoveTypography.h4Light
        )
    }
}
