/*
 * Shows an inline error as a coral caution icon beside the message text, both in coral01. A 20dp
 * spacer follows the row, so the caller gets a fixed gap below each message.
 */
package com.teldelor.newmove.compose.view

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography

@Composable
fun MoveErrorMessage(errorMessage: String) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_caution),
            contentDescription = "error",
            modifier = Modifier.size(16.dp),
            tint = colorResource(id = R.color.coral01)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = errorMessage,
            color = colorResource(id = R.color.coral01),
            style = MoveTypography.reminderText
        )
    }
    // This spacer is emitted outside the Row into the caller's layout, so it adds a vertical gap
    // only when the parent stacks children vertically.
    Spacer(modifier = Modifier.height(20.dp))
}

@Preview(showBackground = true)
@Composable
private fun PreviewThis() {
    // The long text shows how the message wraps beside the top-aligned icon.
    MoveErrorMessage("owkefj owkef wkejf lkwfj klwjefkl wkl klwe lkw ejflkwefj lk wejllw ekl ewfllkwefj lkwejfkl weklf wklejfkwl elk w")
}
