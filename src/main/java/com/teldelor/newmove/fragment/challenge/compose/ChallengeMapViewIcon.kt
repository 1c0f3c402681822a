/*
 * Provides a composable that draws the Material filled my-location icon for the challenge map,
 * with a spoken description.
 */
package com.teldelor.newmove.fragment.challenge.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Collection of custom compose icon used on in challenge map view
 */
internal object ChallengeMapViewIcon {

    @Composable
    fun showMyLocationIcon() {
        // The size is fixed at 25 dp here, so callers cannot resize the icon.
        Icon(
            imageVector = Icons.Default.MyLocation,
            contentDescription = "My Location",
            modifier = Modifier.size(25.dp)
        )
    }


}
