/*
 * Draws a screen header: a white block holding a 52dp row with an optional tappable navigation
 * icon and caller-supplied trailing content, the title text below it, and a divider beneath. The
 * title goes through AutosizeText, which feeds each layout result back into remembered state so
 * the font shrinks until the text fits. MoveHeader passes its style and fontSize straight through,
 * so a non-null style fixes the size and turns shrinking off.
 */
package com.teldelor.newmove.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography

/**
 * Text that shrinks its font size by 20% on each layout pass that overflows,
 * unless an explicit [style] is given.
 */
@Composable
fun AutosizeText(
    text: String,
    style: TextStyle?,
    fontSize: TextUnit = 36.sp,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip
) {
    // The scale is remembered without a key, so it persists across recompositions and only ever
    // decreases.
    var textScale by remember { mutableStateOf(1f) }
    // The scale is applied only to the default typography; with a style given, textScale still
    // changes but has no visible effect.
    val textStyle = style ?: MoveTypography.h2DemiBold.copy(fontSize = fontSize * textScale)
    Text(
        text,
        modifier = Modifier.fillMaxWidth(),
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = { result: TextLayoutResult ->
            if (result.hasVisualOverflow) {
                // Writing the state triggers recomposition at the smaller size, so this repeats
                // until the text fits: 36sp becomes 28.8sp, then 23.04sp.
                textScale *= 0.8f
            }
        },
        style = textStyle
    )
}

/**
 * The nav icon calls onClick when tapped; trailingContent is placed at the far end of the icon
 * row.
 */
@Composable
fun MoveHeader(
    title: String,
    navIcon: NavIcon = NavIcon.NONE,
    style: TextStyle? = null,
    fontSize: TextUnit = 36.sp,
    onClick: () -> Unit = {},
    trailingContent: @Composable () -> Unit = {}
) {
    Column {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.White)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The fixed 52dp height keeps the icon row the same size whether or not an icon or
            // trailing content is present.
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(52.dp), contentAlignment = Alignment.Center) {
                Column {
                    Spacer(modifier = Modifier.height(4.dp))
                    // SpaceBetween with exactly two children pins the icon to the start and
                    // trailingContent to the end.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // The name of the NavIcon entry doubles as the icon's accessibility
                        // description.
                        navIcon.imageVector?.let {
                            Icon(
                                imageVector = it,
                                contentDescription = navIcon.name,
                                modifier = Modifier
                                    .size(24.dp)
                                    .clickable(
                                        interactionSource = remember(::MutableInteractionSource),
                                        indication = ripple(bounded = false),
                                        onClick = onClick
                                    ),
                                tint = colorResource(id = R.color.navy01)
                            )
                        } ?: Spacer(modifier = Modifier.height(24.dp))
                        trailingContent()
                    }
                }
            }

            // With two max lines, text beyond the second line counts as visual overflow, so the
            // title shrinks until it fits in two lines.
            AutosizeText(title, style, fontSize, maxLines = 2, overflow = TextOverflow.Visible)
        }
        // The divider sits outside the padded white column, so it spans the full width.
        Divider(color = colorResource(id = R.color.navy06))
    }
}


@PreviewLightDark
@Composable
private fun PreviewNormal() {
    MoveHeader("test")
}

@PreviewLightDark
@Composable
private fun PreviewWithNav() {
    // The long title exercises repeated shrinking.
    MoveHeader("test long gwsgsg ADFGE ADSGF ADSG ADSFG hkzmn;kzG A", NavIcon.BACK)
}

@PreviewLightDark
@Composable
private fun PreviewWithRightIcon() {
    MoveHeader("test long gwsgsg ADFGE ADSGF ADSG ADSFG hkzmn;kzG A", NavIcon.BACK, trailingContent = {
        Icon(ImageVector.vectorResource(id = R.drawable.nbl_bags), null)
    })
}

@PreviewLightDark
@Composable
private fun PreviewWithFixedFontSize() {
    // Passing h3DemiBold as the style shows the long title at a fixed size with no shrinking.
    MoveHeader(
        "test long gwsgsg ADFGE ADSGF ADSG ADSFG hkzmn;kzG A",
        NavIcon.BACK,
        MoveTypography.h3DemiBold,
        trailingContent = {
            Icon(ImageVector.vectorResource(id = R.drawable.nbl_bags), null)
        })
}
