/*
 * Renders a white confirmation panel with an optional title, an optional message and up to two
 * buttons side by side; five parameterless composables call it with fixed texts and flag
 * combinations. ProfileToggleContent stacks the title and the message in a padded column, each
 * followed by a 16dp gap only when it is present, then a row of buttons. negativeIsSecondary
 * chooses which button gets the secondary style, while the negative button stays on the left.
 * showPositive and showNegative drop either button, and clicks go straight to the onPositive and
 * onNegative lambdas.
 */
package com.teldelor.newmove.fragment.setting.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.compose.view.NewCTASecondary

@Composable
fun PreviewProfileToggleContentNoMessage() {
    // With message null, the title is followed by one 16dp gap and then the button row directly.
    ProfileToggleContent(
        title = "Are you sure you want to log out?",
        message = null,
        positiveText = "Logout",
        negativeText = "Cancel",
        negativeIsSecondary = true,
        showPositive = true,
        showNegative = true,
        onPositive = {},
        onNegative = {}
    )
}

@Composable
fun PreviewProfileToggleContentOnlyNegativeBtn() {
    // With showPositive false, only the negative button is drawn, it takes the whole row through
    // its weight, and the middle spacer is skipped.
    ProfileToggleContent(
        title = "Turn on notifications",
        message = "Are you sure you would like to turn on the notifications?",
        positiveText = "Turn on",
        negativeText = "Not now",
        negativeIsSecondary = true,
        showPositive = false,
        showNegative = true,
        onPositive = {},
        onNegative = {}
    )
}

@Composable
fun PreviewProfileToggleContentOnlyPositiveBtn() {
    // With showNegative false, only the positive button is drawn, filling the row, and the middle
    // spacer is skipped.
    ProfileToggleContent(
        title = "Turn on notifications",
        message = "Are you sure you would like to turn on the notifications?",
        positiveText = "Turn on",
        negativeText = "Not now",
        negativeIsSecondary = true,
        showPositive = true,
        showNegative = false,
        onPositive = {},
        onNegative = {}
    )
}

@Composable
fun PreviewProfileToggleContentPositiveEngageFalse() {
    ProfileToggleContent(
        title = "Turn off notifications",
        message = "Are you sure you would like to turn off the notifications?",
        positiveText = "Turn off",
        negativeText = "Cancel",
        negativeIsSecondary = true,
        showPositive = true,
        showNegative = true,
        onPositive = {},
        onNegative = {}
    )
}

@Composable
fun PreviewProfileToggleContentPositiveEngageTrue() {
    ProfileToggleContent(
        title = "Turn on notifications",
        message = "Are you sure you would like to turn on the notifications?",
        positiveText = "Turn on",
        negativeText = "Not now",
        negativeIsSecondary = true,
        showPositive = true,
        showNegative = true,
        onPositive = {},
        onNegative = {}
    )
}

/**
 * A null title or message leaves its text and gap out entirely, but a shown button with an empty
 * label is still drawn. If both show flags are false, the row stays empty while the column keeps
 * its 32dp top and bottom padding.
 */
@Composable
fun ProfileToggleContent(
    title: String? = null,
    message: String? = null,
    positiveText: String = "",
    negativeText: String = "",
    negativeIsSecondary: Boolean = true,
    showPositive: Boolean = true,
    showNegative: Boolean = true,
    onPositive: () -> Unit = {},
    onNegative: () -> Unit = {}
) {

    // The background comes before the padding added below, so the white fill also covers the
    // padded border.
    val modifier = Modifier
        .fillMaxWidth()
        .background(Color.White)

    Column(
        modifier = modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The spacer sits inside the let, so a missing title leaves no stray gap above the
        // message.
        title?.let {
            Text(
                text = it,
                style = MoveTypography.h3Light.copy(fontSize = 24.sp),
                color = MoveColor.navy01
            )
            Spacer(modifier = Modifier.height(16.dp))
        }

        message?.let {
            Text(
                text = it,
                style = MoveTypography.h6Light,
                color = MoveColor.navy01
            )
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Each visible button gets weight 1f, so two buttons split the width equally, minus the
        // 16dp spacer, and a single button fills the row.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The negative button always comes first; only the button styles swap
            if (negativeIsSecondary) {
                if (showNegative) NewCTASecondary(
                    Modifier.weight(1f),
                    negativeText,
                    onClick = onNegative
                )
                // The gap is added only when both buttons show, so a lone button has no spacer
                // beside it.
                if (showPositive && showNegative) Spacer(modifier = Modifier.width(16.dp))
                if (showPositive) NewCTAPrimary(
                    Modifier.weight(1f),
                    positiveText,
                    onClick = onPositive
                )
            } else {
                // This branch gives the negative button the primary style and the positive button
                // the secondary style, without changing their order.
                if (showNegative) NewCTAPrimary(
                    Modifier.weight(1f),
                    negativeText,
                    onClick = onNegative
                )
                if (showPositive && showNegative) Spacer(modifier = Modifier.width(16.dp))
                if (showPositive) NewCTASecondary(
                    Modifier.weight(1f),
                    positiveText,
                    onClick = onPositive
                )
            }
        }

    }

}
