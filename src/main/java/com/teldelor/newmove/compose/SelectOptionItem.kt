/*
 * Renders one option row for a selectable list: a background tinted by selection, a green left
 * bar, a single-line label and a tick icon, then a divider underneath. The selected flag picks the
 * colours and shows or hides the bar and tick through alpha, so the layout is the same either way.
 * A tap reports the row's text through onSelect, and the enabled flag decides whether tapping an
 * already selected row counts. The preview composable renders the selected state with the default
 * flags.
 */
package com.teldelor.newmove.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.move.R

/**
 * Uses the default enabled = false, so tapping this selected row in an interactive preview calls
 * nothing.
 */
@Preview(showBackground = true)
@Composable
fun PreviewSelectOptionItem() {
    SelectOptionItem(
        text = "ALL",
        selected = true,
    )
}

/**
 * enabled does not stop unselected rows from being tapped; it only allows an already selected row
 * to call onSelect again.
 */
@Composable
fun SelectOptionItem(
    text: String,
    selected: Boolean = false,
    enabled: Boolean = false,
    onSelect: (String) -> Unit = {},
) {
    val backgroundColor = if (selected) {
        colorResource(R.color.navy05)
    } else {
        Color.White
    }

    Column(
        modifier = Modifier
            .background(backgroundColor)
            .clickable {
                // Example: selected = true with enabled = false ignores the tap, while selected =
                // false calls onSelect("ALL") whatever enabled is.
                if (selected) {
                    if (enabled) {
                        onSelect(text)
                    }
                } else {
                    onSelect(text)
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // IntrinsicSize.Min height lets the fillMaxHeight bar below match the label's height,
        // including its 18dp top and bottom padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .background(if (selected) {
                    colorResource(R.color.navy07)
                } else {
                    Color.White
                }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The bar is hidden with alpha, not removed, so its 4dp width stays and the label does
            // not shift when selection changes.
            Spacer(
                modifier = Modifier
                    .width(4.dp)
                    .fillMaxHeight()
                    .alpha(if (selected) {
                        1f
                    } else {
                        0f
                    })
                    .background(color = colorResource(id = R.color.green04)),
            )
            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) gives the label all width left after the fixed 4 + 16 + 20 + 20 + 20 =
            // 80dp, and maxLines = 1 cuts longer text.
            Text(
                text = text,
                style = MoveTypography.h6,
                maxLines = 1,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 18.dp),
            )
            Spacer(modifier = Modifier.width(20.dp))
            // The tick uses the same alpha approach, so its 20dp slot stays reserved when it is
            // hidden.
            Icon(
                painter = painterResource(id = R.drawable.ic_tick),
                contentDescription = "selected",
                modifier = Modifier
                    .alpha(if (selected) {
                        1f
                    } else {
                        0f
                    })
                    .size(20.dp),
                tint = colorResource(id = R.color.green04),
            )
            Spacer(modifier = Modifier.width(20.dp))
        }
        Divider(color = colorResource(id = R.color.navy06))
    }
}
