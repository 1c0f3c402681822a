/*
 * Compose banner telling the user that location permission is missing. A navy box holds a row with
 * a white info icon and a localized message. A close button sits in the box's top-end corner, and
 * its click is handled by a FindClinicsFragmentEnableSearchFlag callback built from the same
 * fragment.
 */
package com.teldelor.move5.application.ui.moveplus

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

class NoPermissionBanner(private val fragment: FindClinicsFragment) {
    @Composable
    fun showNoPermissionBanner(
        scope: AnimatedVisibilityScope,
    ) {
        // Box stacks its children, so the close button overlays the row's top-end corner instead
        // of taking space in the row.
        Box(
            Modifier
                .background(colorResource(R.color.navy01)),
            contentAlignment = Alignment.TopStart,
        ) {
            // A new callback object is built on each recomposition, since it is constructed inline
            // here.
            IconButton(
                onClick = FindClinicsFragmentEnableSearchFlag(fragment),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(4.dp),
            ) {
                // The close icon carries no content description; the IconButton around it still
                // provides a 48dp minimum touch target.
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    tint = Color.White,
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(20.dp),
            ) {
                // A 40dp slot with 9dp padding on each side draws the glyph at 22dp (40 − 2 × 9).
                Icon(
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = "info",
                    modifier = Modifier
                        .size(40.dp)
                        .padding(9.dp),
                    tint = Color.White,
                )
                Spacer(Modifier.width(16.dp))
                // The message comes from the FindClinicsNoPermissionBanner localization key.
                Text(
                    text = translateOrEmpty(LocalizationKey.FindClinicsNoPermissionBanner),
                    color = Color.White,
                    style = MoveTypography.subBody,
                )
                // The trailing 10dp spacer keeps a gap at the row's end.
                Spacer(Modifier.width(10.dp))
            }
        }
    }
}
