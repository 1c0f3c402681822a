/*
 * Two composables draw a tappable icon that shows an on or off drawable according to isChecked and
 * forward taps to onClick without a ripple. Neither one keeps the checked state. The caller must
 * flip its own state in onClick and pass the new value back, or the icon never changes.
 */
package com.teldelor.newmove.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.teldelor.move.R

/**
 * Radio style, drawn 26 dp square. The default onClick does nothing, so the icon still takes taps
 * but nothing happens.
 */
@Composable
fun RadioCheckBox(isChecked: Boolean, onClick: () -> Unit = {}) {
    Image(
        painter = painterResource(id = if (isChecked) R.drawable.ic_radio_button_on else R.drawable.ic_radio_button_off),
        contentDescription = "radio button icon",
        modifier = Modifier
            // clickable without ripple indication
            .width(26.dp).height(26.dp).composed { clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = { onClick()}) }
    )
}

/**
 * Checkbox style, drawn 30 dp square, with the same stateless tap handling as RadioCheckBox.
 */
@Composable
fun SquareCheckBox(isChecked: Boolean, onClick: () -> Unit = {}) {
    Image(
        painter = painterResource(id = if (isChecked) R.drawable.ic_checkbox_box_on else R.drawable.ic_checkbox_box_off),
        contentDescription = "icon tick",
        modifier = Modifier
            // clickable without ripple indication
            .width(30.dp).height(30.dp).composed { clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = { onClick()}) }
    )
}
