/*
 * Draws one right-aligned floating action button with a white background and the icon from
 * drawMyLocationIcon. Clicking it runs an OpenLocationAction bound to the same fragment and
 * Compose view.
 */
package com.teldelor.move5.application.ui.moveplus

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp

internal class ActionsContent(private val fragment: FindClinicsFragment, private val view: ComposeView
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            FloatingActionButton(
                onClick = OpenLocationAction(fragment, view),
                backgroundColor = Color.White
            ) {
                drawMyLocationIcon()
            }
            // The spacer comes after the button, so with End arrangement it takes the row's far
            // right and holds the button 20 dp from the edge.
            Spacer(Modifier.width(20.dp))
        }
    }

}
