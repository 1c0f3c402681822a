/*
 * Draws a checklist of password requirements as a column of rows. In each pair, the Boolean picks
 * the icon and its tint, and the String is shown as the caption beside it.
 */
package com.teldelor.newmove.auth_complexity.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography

@Composable
fun PasswordRequirementVerify(requirement: List<Pair<Boolean, String>>) {
  Column{
    // An empty list renders an empty Column with no rows or spacers.
    requirement.forEach {
      // True shows the tick in green, and false shows the cross in navy.
      val icon = if (it.first) R.drawable.ic_tick else R.drawable.ic_cross_2
      val colorTint = if (it.first) MoveColor.green04 else MoveColor.navy05
      Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
          painter = painterResource(icon),
          contentDescription = it.first.toString(),
          modifier = Modifier.size(20.dp),
          tint = colorTint
        )
        Spacer(modifier = Modifier.width(5.dp))
        Text(
          text = it.second,
          style = MoveTypography.captionText
        )
      }
      // The gap follows every row, including the last, so the column always ends with 5dp of
      // space.
      Spacer(modifier = Modifier.height(5.dp))
    }
  }
}
