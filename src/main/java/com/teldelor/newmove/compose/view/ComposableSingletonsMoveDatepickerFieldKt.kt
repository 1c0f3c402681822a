/*
 * Holds three shared composable bodies in an object, so each is created once and every read
 * returns that same instance: two matching eye-close icons and one placeholder text.
 */
package com.teldelor.newmove.compose.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveColor

object ComposableSingletonsMoveDatepickerFieldKt {
  /**
   * The 20 dp size and navy01 tint replace the icon's own size and the default content tint, and
   * "eye" is its accessibility description.
   */
  internal val lambda_1: @Composable () -> Unit = {
    val painterResource = painterResource(id = R.drawable.ic_eyeclose)
    Icon(painterResource, "eye", Modifier.size(20.dp), tint = MoveColor.navy01)
  }

  internal val lambda_2: @Composable () -> Unit = {
    Text("Place holder", color = MoveColor.navy04)
  }

  internal val lambda_3: @Composable () -> Unit = {
    val painterResource = painterResource(id = R.drawable.ic_eyeclose)
    Icon(painterResource, "eye", Modifier.size(20.dp), tint = MoveColor.navy01)
  }
}
