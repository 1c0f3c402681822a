/*
 * Shares three composable bodies: lambda_1 emits nothing and can fill an empty slot, while
 * lambda_2 and lambda_3 both show MoveHeaderInfoIcon.
 */
package com.teldelor.newmove.compose.view

import androidx.compose.runtime.Composable

object ComposableSingletonsMoveHeaderKt {
  internal val lambda_1: @Composable () -> Unit = {}

  internal val lambda_2: @Composable () -> Unit = {
    MoveHeaderInfoIcon()
  }

  internal val lambda_3: @Composable () -> Unit = {
    MoveHeaderInfoIcon()
  }
}
