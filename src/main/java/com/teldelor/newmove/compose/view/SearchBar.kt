/*
 * Draws a pill-shaped search field whose text is owned by the caller: SearchBar shows only the
 * `text` it is given and reports each edit through `onChange`, so the caller must store the new
 * value and pass it back. A clear icon appears while there is text, and a hint appears while there
 * is none. The preview shows this pattern by keeping the text in remembered state.
 */
package com.teldelor.newmove.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography

@Preview(showBackground = true)
@Composable
fun PreviewSearchBar() {
    // The remembered state lets typing in the preview update the field. `onClick` is left at its
    // default, so the clear icon does nothing here.
    val text = remember {
        mutableStateOf("")
    }
    SearchBar(text = text.value, hint = "Search for hospital", onChange = {
        text.value = it
    })
}

/**
 * Nothing is stored here. If `onChange` does not feed the value back into `text`, typing has no
 * visible effect. `onClick` runs when the clear icon is tapped, and it does not empty the text by
 * itself.
 */
@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    text: String,
    hint: String,
    onChange: (String) -> Unit = {},
    onClick: () -> Unit = {}
) {
    // Clipping comes before the background so the fill follows the rounded shape.
    // `RoundedCornerShape(100)` means 100 percent corners, which gives a full pill.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(100))
            .background(colorResource(id = R.color.navy07))
            .border(1.dp, colorResource(id = R.color.navy06), RoundedCornerShape(100))
    ) {
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
                .align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_search_left),
                contentDescription = "search",
                modifier = Modifier
                    .size(20.dp),
                tint = colorResource(id = R.color.navy01)
            )
            Spacer(modifier = Modifier.width(12.dp))
            // Weight 1f lets this Box take all width left after the search icon and spacer. The
            // Box stacks the hint on top of the text row.
            Box(modifier = Modifier.weight(1f)) {
                Row {
                    val focusManager = LocalFocusManager.current
                    // `onAny` covers every IME action, including Search, and only clears focus so
                    // the keyboard closes. No search callback is raised.
                    BasicTextField(
                        value = text,
                        onValueChange = onChange,
                        modifier = Modifier
                            .weight(1f),
                        textStyle = MoveTypography.subBody,
                        keyboardActions = KeyboardActions(onAny = {
                            focusManager.clearFocus()
                        }),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                        singleLine = true,
                        cursorBrush = SolidColor(colorResource(id = R.color.green03))
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The clear icon shows only when there is text, and the hint below shows only
                    // when there is none, so exactly one of them is visible.
                    if (text.isNotEmpty()) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_clear),
                            contentDescription = "clear",
                            modifier = Modifier
                                .size(20.dp)
                                .clickable(onClick = onClick),
                            tint = colorResource(id = R.color.navy05)
                        )
                    }}
                // Hint shown over the empty field
                if (text.isEmpty()) {
                    // The hint is drawn after the Row in the same Box, so it sits over the start
                    // of the empty field. It shares the field's text style so the two line up.
                    Text(
                        text = hint,
                        color = colorResource(id = R.color.navy05),
                        style = MoveTypography.subBody
                    )
                }
            }
        }
    }
}
