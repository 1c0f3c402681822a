/*
 * Draws two flat, rectangular call-to-action buttons on top of the Material Button, plus a preview
 * that stacks both. Each composable remembers its own MutableInteractionSource and passes it to
 * its Button, so the pressed state it collects follows touches on that same button. From that
 * pressed state and the enabled flag it picks the background color, the border (secondary only)
 * and one content color. The icon and the label share that content color, so they always tint
 * together. Elevation is zero in every state and the padding is fixed at 32 dp horizontally and 16
 * dp vertically.
 */
package com.teldelor.newmove.compose.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography
import timber.log.Timber

@Composable
fun NewCTAPrimary(
    modifier: Modifier = Modifier, text: String, @DrawableRes icon: Int = 0,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // Remembered so the same source survives recomposition; a fresh source on each pass would drop
    // any press already in progress.
    val interaction = remember { MutableInteractionSource() }
    // This State changes when a press starts or ends, and that change triggers the recomposition
    // that swaps bgColor.
    val isPressed = interaction.collectIsPressedAsState()

    // Dark coral while pressed, otherwise coral03. This only shows while enabled, because
    // buttonColors uses disabledBgColor when enabled is false.
    val bgColor = if (isPrimaryPressed(isPressed)) colorResource(R.color.dark_1_coral) else colorResource(
        R.color.coral03)

    val disabledBgColor = colorResource(R.color.navy06)
    val btnColor =
        ButtonDefaults.buttonColors(backgroundColor = bgColor, disabledBackgroundColor = disabledBgColor)

    val shape = RectangleShape
    val padding = PaddingValues(horizontal = 32.dp, vertical = 16.dp)
    // All three states are set to 0 dp, so the button casts no shadow and does not lift when
    // pressed.
    val elevation = ButtonDefaults.elevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
        disabledElevation = 0.dp
    )

    Button(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        interactionSource = interaction,
        contentPadding = padding,
        elevation = elevation,
        shape = shape,
        colors = btnColor) {
        // Computed inside the content lambda and passed explicitly to the Icon and the Text.
        // Disabled gives navy04, enabled gives white whether pressed or not.
        val contentColor = if (enabled) Color.White else colorResource(R.color.navy04)

        Row(
            Modifier.align(Alignment.CenterVertically),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The default icon of 0 means no icon. In that case both the Icon and its 12 dp Spacer
            // are skipped, so the text is not pushed right by an empty gap.
            if (icon > 0) {
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = "NewCTAPrimary Icon",
                    modifier = Modifier.size(20.dp),
                    tint = contentColor
                )
                Spacer(modifier = Modifier.width(12.dp))
            }

            Text(
                text = text,
                textAlign = TextAlign.Center,
                style = MoveTypography.h5Bold,
                color = contentColor
            )
        }

    }
}

/**
 * Reading value during composition subscribes the calling composable, so a change in the press
 * state recomposes it.
 */
private fun isPrimaryPressed(isPressed: State<Boolean>): Boolean {
    return isPressed.value
}

@Composable
fun NewCTASecondary(
    modifier: Modifier = Modifier, text: String,
    @DrawableRes icon: Int = 0,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    val interaction = remember { MutableInteractionSource() }
    val isPressed = interaction.collectIsPressedAsState()

    // The secondary button fills with dark coral while pressed and stays white otherwise. The
    // disabled fill still comes from disabledBgColor.
    val bgColor = if (isSecondaryPressed(isPressed)) colorResource(R.color.dark_1_coral) else Color.White

    // An idle, enabled button gets a 2 dp coral03 outline. When pressed or disabled the width
    // drops to 0 dp, so only the fill shows. For example, enabled and not pressed gives 2 dp;
    // disabled gives 0 dp.
    val border = if (isSecondaryPressed(isPressed) || !enabled) BorderStroke(0.dp, colorResource(R.color.coral03)) else BorderStroke(2.dp, colorResource(R.color.coral03))


    val disabledBgColor = colorResource(R.color.navy06)
    val btnColor =
        ButtonDefaults.buttonColors(backgroundColor = bgColor, disabledBackgroundColor = disabledBgColor)

    val shape = RectangleShape
    val padding = PaddingValues(horizontal = 32.dp, vertical = 16.dp)
    val elevation = ButtonDefaults.elevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
        disabledElevation = 0.dp
    )

    Button(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        interactionSource = interaction,
        contentPadding = padding,
        elevation = elevation,
        shape = shape,
        border = border,
        colors = btnColor) {
        // Disabled is checked first, so a disabled button always gets navy04 even if the pressed
        // value is still true. Pressed gives white over the dark coral fill. Otherwise navy01 on
        // the white fill.
        val contentColor = when {
            !enabled -> colorResource(R.color.navy04)
            isSecondaryPressed(isPressed) -> Color.White
            else -> colorResource(R.color.navy01)
        }

        Row(
            Modifier.align(Alignment.CenterVertically),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Same rule as the primary button: only a positive resource id draws the icon and its
            // spacer.
            if (icon > 0) {
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = "NewCTASecondary Icon",
                    modifier = Modifier.size(20.dp),
                    tint = contentColor
                )
                Spacer(modifier = Modifier.width(12.dp))
            }

            Text(
                text = text,
                color = contentColor,
                textAlign = TextAlign.Center,
                style = MoveTypography.h5DemiBold,
            )
        }

    }
}

/**
 * Kept separate from isPrimaryPressed but reads the State the same way.
 */
private fun isSecondaryPressed(isPressed: State<Boolean>): Boolean {
    return isPressed.value
}

@Preview
@Composable
private fun PreviewPrimaryCTA() {
    // Shows the enabled and disabled forms of each button, all with the globe icon. Only the
    // enabled secondary button has an onClick, which logs through Timber.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NewCTAPrimary(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth(),
            text = "Primary Button",
            icon = R.drawable.ic_globe
        )

        NewCTAPrimary(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth(),
            text = "Primary Disable",
            icon = R.drawable.ic_globe,
            enabled = false
        )

        NewCTASecondary(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth(),
            text = "Secondary Button",
            icon = R.drawable.ic_globe,
            onClick = {
                Timber.d("Secondary onclick ")
            }
        )

        NewCTASecondary(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth(),
            text = "Secondary Disable",
            icon = R.drawable.ic_globe,
            enabled = false
        )
    }
}
