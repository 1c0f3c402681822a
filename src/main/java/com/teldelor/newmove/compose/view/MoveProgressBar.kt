/*
 * Shows a determinate progress bar that fills the width and is 8dp tall. It uses green04 for the
 * filled part over a navy01_alpha_10 track. The progress value goes straight to the Material
 * indicator, so 0 is empty, 1 is full and 0.25 fills a quarter.
 */
package com.teldelor.newmove.compose.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.teldelor.move.R

@Composable
fun MoveProgressBar(
    modifier: Modifier = Modifier,
    progress: Float,
) {
    LinearProgressIndicator(
        progress, modifier = modifier
            .fillMaxWidth()
            .height(8.dp),
        color = colorResource(R.color.green04),
        backgroundColor = colorResource(R.color.navy01_alpha_10),
    )
}
