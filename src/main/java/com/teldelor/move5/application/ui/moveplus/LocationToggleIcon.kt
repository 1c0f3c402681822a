/*
 * Compose icon whose drawable follows a list/map mode flag held in a State. The icon's size and
 * navy tint stay fixed.
 */
package com.teldelor.move5.application.ui.moveplus

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.teldelor.move.R

class LocationToggleIcon(private val state: State<Boolean?>) {

    /**
     * Must be called from a composable context, because painterResource and colorResource read
     * resources through the current composition.
     */
    @Composable
    fun renderLocationToggleIcon() {
        Icon(
            painter = if (FindClinicsContent.isListMode(state)) {
                painterResource(R.drawable.ic_list)
            } else {
                painterResource(R.drawable.ic_location)
            },
            contentDescription = "location",
            modifier = Modifier.size(20.dp),
            tint = colorResource(R.color.navy01),
        )
    }
}
