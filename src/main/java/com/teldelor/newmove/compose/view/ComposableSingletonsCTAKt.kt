/*
 * Holds one shared composable body that shows a 20 dp circular progress spinner colored from the
 * green04 color resource.
 */
package com.teldelor.newmove.compose.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.teldelor.move.R

object ComposableSingletonsCTAKt {
  /**
   * The body never uses its scope receiver; the receiver type only lets this lambda fit content
   * slots typed for AnimatedVisibility.
   */
  internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
    CircularProgressIndicator(Modifier.size(20.dp), colorResource(R.color.green04))
  }
}
