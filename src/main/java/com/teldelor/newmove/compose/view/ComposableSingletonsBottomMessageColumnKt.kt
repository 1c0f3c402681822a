/*
 * Holds one shared composable body that emits DialogCloseBtn and then a 400 by 400 dp red Box; it
 * adds no layout of its own, so the caller's container arranges both.
 */
package com.teldelor.newmove.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ComposableSingletonsBottomMessageColumnKt {
  internal val lambda_1: @Composable () -> Unit = {
    DialogCloseBtn()
    Box(Modifier.size(400.dp).background(Color.Red))
  }
}
