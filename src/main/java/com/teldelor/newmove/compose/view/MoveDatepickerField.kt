/*
 * Draws a single-line-by-default text field on top of BasicTextField, where the caller owns the
 * text through value and onValueChange, and the typed text can be trimmed before it is passed
 * back. The decoration box places the placeholder and inner text field on the left, then a
 * flexible spacer, then an optional trailing icon, with a Divider drawn across the bottom. Error
 * state and focus, which is read from the shared interactionSource, pick the background, the
 * divider color and the divider thickness. A caller that passes its own interactionSource
 * therefore observes the same focus that the field reacts to.
 */
package com.teldelor.newmove.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.teldelor.newmove.compose.ignoreSpecialKey
import com.teldelor.newmove.compose.style.MoveTypography

/**
 * Text field with a placeholder, an optional trailing icon and a bottom indicator line.
 */
@Composable
fun MoveDatepickerTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = MoveTypography.h6,
    placeholder: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = MaterialTheme.shapes.small.copy(bottomEnd = ZeroCornerSize, bottomStart = ZeroCornerSize),
    leadingIcon: @Composable (() -> Unit)? = null,
    label: @Composable (() -> Unit)? = null,
    colors: MoveTextFieldColor = MoveTextFieldColor(),
    trimInput: Boolean = true,
    useSpecialKeyFilter: Boolean = true,
    onSpecialKey: (() -> Unit)? = null
) {
    // Collecting focus as state makes the field recompose whenever focus changes, and that
    // recomposition is what updates the divider color and thickness.
    val focused = interactionSource.collectIsFocusedAsState().value
    // The error background replaces the normal one whenever isError is true. ignoreSpecialKey,
    // with onSpecialKey, is chained only when useSpecialKeyFilter is true; otherwise the caller's
    // modifier continues unchanged.
    val textModifier = modifier
        .background(
            if (isError) colors.backgroundColorError else colors.backgroundColor, shape
        )
        .let { if (useSpecialKeyFilter) it.ignoreSpecialKey(onSpecialKey) else it }
    // The cursor is painted as a solid brush in the single color taken from colors.
    val cursorBrush = SolidColor(colors.cursorColor)
    /**
     * Trim leading and trailing whitespace when trimInput is set
     */
    val filteredOnValueChange = remember(onValueChange, trimInput) {
        { text: String ->
            onValueChange.invoke(if (trimInput) text.trim() else text)
        }
    }

    // The field shows only what value holds, so edits appear only after the parent stores the text
    // it receives. With trimInput set, typing that produces " ab " reports "ab" upward.
    BasicTextField(
        value = value,
        modifier = textModifier,
        onValueChange = filteredOnValueChange,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField ->
            Box(content = {
                Row(
                    modifier = Modifier.padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The placeholder and the inner text field share one Box, so they overlap. The
                    // placeholder shows only while value is empty, whatever the focus state, and
                    // disappears as soon as value has any character.
                    Box(content = {
                        if (value.isEmpty() && placeholder != null) placeholder()
                        innerTextField()
                    })
                    // This weighted spacer takes the remaining row width, which pushes the
                    // trailing icon to the far end of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    // The 10dp gap before the icon is added only when a trailing icon exists, so a
                    // field without an icon gets no extra space.
                    if (trailingIcon != null) {
                        Spacer(Modifier.size(10.dp))
                        trailingIcon()
                    }
                }

                Divider(
                    modifier = Modifier.align(Alignment.BottomStart),
                    color = when {
                        // Error takes priority over focus. When isError and focused are both true,
                        // the divider uses errorIndicatorColor but is still 2dp thick, because
                        // thickness depends on focus alone.
                        isError -> colors.errorIndicatorColor
                        focused -> colors.focusedIndicatorColor
                        else -> colors.unfocusedIndicatorColor
                    },
                    thickness = if (focused) 2.dp else 1.dp
                )
            }
            )
        }
    )
}

/**
 * This preview renders three sample fields on a white, full-width column.
 */
@Preview
@Composable
private fun PreviewThis() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        // The samples cover a field sized to its content with a label, a full-width field, and an
        // empty full-width field whose placeholder is visible.
        MoveTextField(value = "test fix size", onValueChange = {}, label = { Text(text = "Label") })
        MoveTextField(value = "test full", modifier = Modifier.fillMaxWidth(), onValueChange = {})
        MoveTextField(
            value = "",
            modifier = Modifier.fillMaxWidth(),
            onValueChange = {},
            placeholder = { Text(text = "placeholder") },
            label = { Text(text = "label") },
        )
    }
}
