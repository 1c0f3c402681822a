package com.teldelor.newmove.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.debugInspectorInfo

// Clickable without a ripple indication
fun Modifier.noRippleClickable(
    onClick: () -> Unit,
): Modifier = composed {
    // remember keeps one interaction source across recompositions. Passing it with a null
    // indication keeps the click behaviour but draws no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    this.clickable(
        interactionSource = interactionSource,
        indication = null
    ) {
        onClick()
    }
}

// Consumes Tab and Enter key events, notifying onClick when one is pressed
fun Modifier.ignoreSpecialKey(
    onClick: (() -> Unit)?,
): Modifier = composed(
    debugInspectorInfo {
        name = "ignoreSpecialKey"
        properties["ignoreSpecialKey"] = onClick
    },
) {
    // The preview pass sees the key before any focused child does, so returning true keeps Tab and
    // Enter from reaching it. This holds even when onClick is null.
    Modifier.onPreviewKeyEvent {
        // Key down and key up both match and are consumed, but onClick runs on key down only.
        if (it.key == Key.Tab || it.key == Key.Enter) {
            if (it.type == KeyEventType.KeyDown) onClick?.invoke()
            true
        } else {
            false
        }
    }
}
