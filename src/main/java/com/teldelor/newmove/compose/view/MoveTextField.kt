/*
 * Wraps the Material TextField with the app's defaults and four overloads. Only the first builds
 * the field, and the other three forward to it under different parameter names. The first overload
 * decides what the keyboard action key does and maps MoveTextFieldColor onto the Material colours,
 * using the error background while isError is true. None of the three wrappers passes onImeAction,
 * so with default keyboardActions the action key runs the empty default lambda.
 */
package com.teldelor.newmove.compose.view

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import com.teldelor.newmove.compose.style.MoveTypography

/**
 * The app's underlined text field. [onImeAction] runs on the keyboard's action key unless
 * [keyboardActions] are given; an error tints the background and the underline.
 */
@Composable
fun MoveTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = MoveTypography.h6,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    colors: MoveTextFieldColor = MoveTextFieldColor(),
    onImeAction: () -> Unit = {}
) {
    // keyboardActions is checked with === against the shared KeyboardActions.Default instance, so
    // only the untouched default is replaced by onAny. A caller who passes a freshly built
    // KeyboardActions() keeps it, and onImeAction never runs. onAny fires for every IME action,
    // such as Done, Go or Search. Only five colours are overridden, and all others keep the
    // TextFieldDefaults values.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        label = label,
        placeholder = placeholder,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = if (keyboardActions === KeyboardActions.Default) KeyboardActions(onAny = { onImeAction() }) else keyboardActions,
        singleLine = singleLine,
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = if (isError) colors.backgroundColorError else colors.backgroundColor,
            cursorColor = colors.cursorColor,
            focusedIndicatorColor = colors.focusedIndicatorColor,
            unfocusedIndicatorColor = colors.unfocusedIndicatorColor,
            errorIndicatorColor = colors.errorIndicatorColor
        )
    )
}

/** The same field, with a hint shown while it is empty. */
@Composable
fun MoveTextField(
    value: String,
    onValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    isSingleLine: Boolean = false,
    isError: Boolean = false,
    hintTextStyle: TextStyle = MoveTypography.h6,
    hintText: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default
) = MoveTextField(
    value = value, onValueChange = onValueChanged, modifier = modifier, textStyle = hintTextStyle,
    placeholder = hintText, trailingIcon = trailingIcon, isError = isError,
    visualTransformation = visualTransformation, keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions, singleLine = isSingleLine
)

/**
 * Forwards with no placeholder, label or trailing icon. It differs from the next overload only in
 * parameter names (onTextChanged, style, error, keyboardOption, keyboardAction), so named
 * arguments pick between them.
 */
@Composable
fun MoveTextField(
    text: String,
    onTextChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    singleLine: Boolean = false,
    style: TextStyle = MoveTypography.h6,
    error: Boolean = false,
    keyboardOption: KeyboardOptions = KeyboardOptions.Default,
    keyboardAction: KeyboardActions = KeyboardActions.Default
) = MoveTextField(
    value = text, onValueChange = onTextChanged, modifier = modifier, textStyle = style, isError = error,
    keyboardOptions = keyboardOption, keyboardActions = keyboardAction, singleLine = singleLine
)

/**
 * Forwards the same fields as the overload above, using the names onTextChange, textStyle,
 * isError, keyboardOptions and keyboardActions.
 */
@Composable
fun MoveTextField(
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = MoveTypography.h6,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false
) = MoveTextField(
    value = text, onValueChange = onTextChange, modifier = modifier, textStyle = textStyle, isError = isError,
    keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = singleLine
)
