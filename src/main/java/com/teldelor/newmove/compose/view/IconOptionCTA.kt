/*
 * Draws two pill-shaped tap targets that put an icon and a label in a row. IconOptionCTA picks its
 * background, outline and content tint from the caller's selected flag and keeps no state of its
 * own, so the caller must flip that flag in onClick for the look to change. IconWhiteCTA always
 * has a white fill with a navy outline. The preview shows the expected pattern: remembered state
 * feeds both the label and the selected flag, and the click handler rewrites that state.
 */
package com.teldelor.newmove.compose.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography

@Composable
fun IconOptionCTA(text: String, selected: Boolean, icon: Painter, onClick: () -> Unit = {}) {
    // The number is a percentage of the shorter side, so 100 gives fully rounded ends whatever the
    // label width.
    val shape = RoundedCornerShape(100)
    val backgroundColor =
        if (selected) colorResource(id = R.color.navy07) else colorResource(id = R.color.green03)
    // An unselected option gets no outline at all, not a transparent one.
    val border =
        if (selected) BorderStroke(2.dp, colorResource(id = R.color.navy06)) else null

    // Clipping comes before clickable so the press ripple stays inside the pill rather than
    // filling the rectangular bounds.
    Surface(
        modifier = Modifier.clip(shape = shape).clickable(onClick = onClick),
        shape = shape,
        color = backgroundColor,
        border = border
    ) {
        Row (
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // One tint is shared by icon and text so they always match: navy01 on the selected
            // navy07 fill, white on the unselected green03 fill.
            val color = if (selected)colorResource(id = R.color.navy01) else Color.White
            Icon(
                painter = icon,
                contentDescription = text,
                modifier = Modifier.size(20.dp),
                tint = color
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = text,
                color = color,
                style = MoveTypography.subBody
            )
        }
    }
}

@Composable
fun IconWhiteCTA(text: String, icon: Painter, onClick: () -> Unit = {}) {
    val shape = RoundedCornerShape(100)
    // Unlike IconOptionCTA, this outline is always drawn because there is no selected state.
    val border =
        BorderStroke(2.dp, colorResource(id = R.color.navy06))

    Surface(
        modifier = Modifier.clip(shape = shape).clickable(onClick = onClick),
        shape = shape,
        color = Color.White,
        border = border
    ) {
        Row (
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = icon,
                contentDescription = text,
                modifier = Modifier.size(20.dp),
                tint = colorResource(id = R.color.navy01)
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = text,
                color = colorResource(id = R.color.navy01),
                style = MoveTypography.subBody
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewIconOption() {
    // Only the label string is stored; selection is derived from it, so no separate flag can fall
    // out of step.
    val selected = remember {
        mutableStateOf("In-Patient")
    }
    // Starting from "In-Patient", the option renders unselected; one click sets "All direct
    // billing type" and renders selected, and the next click goes back.
    IconOptionCTA(text = selected.value,
        selected = selected.value == "All direct billing type",
        icon = painterResource(id = R.drawable.ic_hospital),
        onClick = {
            selected.value = if (selected.value == "All direct billing type") {
                "In-Patient"
            } else {
                "All direct billing type"
            }
        })
}
