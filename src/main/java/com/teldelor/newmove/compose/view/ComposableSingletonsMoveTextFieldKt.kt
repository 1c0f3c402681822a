/*
 * Holds the same three bodies as the datepicker field's object (two eye-close icons and one
 * placeholder text) as separate single instances for the text field.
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

object ComposableSingletonsMoveTextFieldKt {
  internal val lambda_1: @Composable () -> Unit = {
    val painterResource = painterResource(id = R.drawable.ic_eyeclose)
    Icon(painterResource, "eye", Modifier.size(20.dp), tint = MoveColor.navy01)
  }

  /**
   * Only the color is set, so font size and style come from the surrounding LocalTextStyle.
   */
  internal val lambda_2: @Composable () -> Unit = {
    Text("Place holder", color = MoveColor.navy04)
  }

  /**
   * Draws the same icon as lambda_1 but is a distinct object.
   */
  internal val lambda_3: @Composable () -> Unit = {
    val painterResource = painterResource(id = R.drawable.ic_eyeclose)
    Icon(painterResource, "eye", Modifier.size(20.dp), tint = MoveColor.navy01)
  }
}
