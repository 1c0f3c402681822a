package com.teldelor.newmove.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography
import kotlin.math.min

/**
 * A linked map keeps these pairs in this order. firstOrNull lookups therefore always check tags in
 * this order.
 */
private val tagPairs = linkedMapOf(
    "<b>" to "</b>",
    "<i>" to "</i>",
    "<u>" to "</u>",
)

/**
 * @param text A highly restricted variant of HTML that only permits the following tags: `<b>`,
 * `<i>`, and `<u>`. `<br>` and `</br>` tags are also supported for explicit line breaks.
 */
@Composable
fun ColorUnderlineText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    textStyle: TextStyle = LocalTextStyle.current,
    underlineColor: Color = colorResource(id = R.color.green04),
) {
    // An intrinsic minimum height makes the Canvas's fillMaxHeight match the text height instead
    // of growing without bound.
    Box(
        modifier = modifier.height(IntrinsicSize.Min),
        contentAlignment = Alignment.TopStart
    ) {
        // Line breaks are converted before tag parsing, so the parser only ever sees `<b>`, `<i>`
        // and `<u>`.
        val html = convertBrToNewlines(text)
        // onTextLayout writes the rects after layout, and this remembered LiveData carries them
        // into the Canvas. Because it is remembered, the same holder survives recomposition.
        val underlineRects = remember { MutableLiveData<List<Rect>>(emptyList()) }

        // Transparent underlined text to get the location (Rect) of each underline.
        Text(
            text = html.toAnnotatedString(),
            modifier = Modifier.fillMaxWidth(),
            color = Color.Transparent,
            fontSize = fontSize,
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = overflow,
            maxLines = maxLines,
            onTextLayout = {
                val result = mutableListOf<Rect>()
                it.layoutInput.text.spanStyles.forEach { spanStyleRange: AnnotatedString.Range<SpanStyle> ->
                    if (spanStyleRange.item.textDecoration == TextDecoration.Underline) {
                        // One bounding box is collected per character rather than per span, so an
                        // underlined span that wraps gets a line on each visual row.
                        var start = spanStyleRange.start
                        val end = spanStyleRange.end
                        while (start < end) {
                            result.add(it.getBoundingBox(start))
                            start++
                        }
                    }
                }
                underlineRects.value = result
            },
            style = textStyle,
        )

        // Observing the value recomposes, and so redraws the Canvas, whenever a new layout posts
        // different rects.
        val state = underlineRects.observeAsState(initial = emptyList())

        // Canvas to render underlines at each underline's calculated Rect.
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            val strokeWidth = 1.dp.toPx()
            for (rect in readUnderlineRects(state = state)) {
                // Only draw rects with a non-zero width.
                if (rect.right > rect.left) {
                    drawLine(
                        color = underlineColor,
                        start = Offset(rect.left, rect.bottom - strokeWidth),
                        end = Offset(rect.right, rect.bottom - strokeWidth),
                        strokeWidth = strokeWidth
                    )
                }
            }
        }

        // Visible text without underline tags, drawn over the custom underlines.
        Text(
            text = html.stripUnderlineTags().toAnnotatedString(),
            modifier = Modifier.fillMaxWidth(),
            color = color,
            fontSize = fontSize,
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = overflow,
            maxLines = maxLines,
            style = textStyle,
        )
    }
}

/**
 * Reads the current underline rects from [state].
 */
private fun readUnderlineRects(state: State<List<Rect>>): List<Rect> {
    return state.value
}

@Preview(showBackground = true)
@Composable
fun PreviewColorUnderlineText() {
    ColorUnderlineText(
        text = "Hello, I <i>am</i> <u>underline underline <b>underline</b> <i>YYYY</i> " +
            "gggg</u> text<br>New line <u>underline</u> end<br>New line <u>underline</u> " +
            "end<br>New line <u>underline</u> end<br>New line <u>underline</u> end",
        modifier = Modifier.fillMaxWidth(),
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewColorUnderlineTextStyle() {
    ColorUnderlineText(
        text = "Hello, I <i>am</i> <u>underline underline <b>underline</b> <i>YYYY</i> " +
            "gggg</u> text<br>New line <u>underline</u> end",
        modifier = Modifier.fillMaxWidth(),
        textStyle = MoveTypography.h2DemiBold,
    )
}

// In addition to supporting valid single tag blocks (like `start, middle, end`), this method
// also supports improperly nested tags. For example, consider...
//
// `<i><b>Foo</i></b>`
//
// configured with `{"<i>":"</i>", "<b>":"</b>"}` as the tag pairs
// This method will nest `<b>` tags inside of `<i>` tags, so the effective rendering is...
//
// `<i><b>Foo</b></i>`
private fun String.toAnnotatedString(): AnnotatedString {
    val builder = AnnotatedString.Builder()
    appendStyledText(this, builder)
    return builder.toAnnotatedString()
}

/**
 * Walks the difference between a start tag and an end tag and appends the text with the given
 * styles within the difference.
 *
 * @param text HTML text containing valid tags
 * @param builder [AnnotatedString.Builder] to hold values and style
 */
private fun appendStyledText(text: String, builder: AnnotatedString.Builder) {
    // Closing tags are tested before opening tags, and any closing tag pops the most recently
    // pushed style whichever tag it names. That is what turns `<i><b>Foo</i></b>` into
    // `<i><b>Foo</b></i>`.
    val startTag = tagPairs.keys.firstOrNull { str -> text.startsWith(str) }
    val endTag = tagPairs.values.firstOrNull { str -> text.startsWith(str) }

    // Un-nest the tag
    if (tagPairs.isNotEmpty() && tagPairs.entries.any { tag -> text.startsWith(tag.value) }) {
        builder.pop()
        // endTag is non-null here because the check above matched a closing tag. Only that tag's
        // length is removed before recursing.
        appendStyledText(text.removeRange(0, endTag!!.length).toString(), builder)
        return
    }

    // Nest the tag
    if (tagPairs.isNotEmpty() && tagPairs.entries.any { tag -> text.startsWith(tag.key) }) {
        // startTag is non-null here because the check above matched an opening tag.
        val style = startTag!!.spanStyleForTag()
        builder.pushStyle(style)
        appendStyledText(text.removeRange(0, startTag.length).toString(), builder)
        return
    }

    // Text with style from tag
    val entry = tagPairs.entries.firstOrNull { tag ->
        text.contains(tag.key) || text.contains(tag.value)
    }

    if (entry != null) {
        val start = tagPairs.keys.map { key ->
            text.indexOf(key)
        }.filter { i -> i != -1 }.minOrNull() ?: -1

        val end = tagPairs.values.map { value ->
            text.indexOf(value)
        }.filter { i -> i != -1 }.minOrNull() ?: -1

        // At least one of start and end is not -1, because entry being non-null means some tag
        // occurs in the text. Example: "ab<b>c</b>" gives start 2 and end 6, so index is 2, "ab"
        // is appended, and parsing resumes at "<b>c</b>".
        val index = when {
            start == -1 -> end
            end == -1 -> start
            else -> min(start, end)
        }
        val nextStartText = text.substring(0, index)
        builder.append(nextStartText)
        appendStyledText(text.removeRange(0, index).toString(), builder)
    } else {
        // Plain text
        builder.append(text)
    }
}

/**
 * Converts `<br>`, and `</br>` tags to `\n` for multiline support.
 */
private fun convertBrToNewlines(text: String): String {
    return text
        .replace("<br>", "\n")
        .replace("</br>", "\n")
}

private fun String.spanStyleForTag(): SpanStyle {
    return when (this) {
        "<b>" -> SpanStyle(fontWeight = FontWeight.Bold)
        "<i>" -> SpanStyle(fontStyle = FontStyle.Italic)
        "<u>" -> SpanStyle(textDecoration = TextDecoration.Underline)
        else -> throw IllegalArgumentException("Tag $this is not valid.")
    }
}

/**
 * Only the underline tags are removed, leaving bold and italic. This keeps the visible text laid
 * out exactly like the transparent copy, so the custom lines stay aligned under it. It also means
 * the only underline shown is the one drawn in underlineColor.
 */
private fun String.stripUnderlineTags(): String {
    return this
        .replace("<u>", "")
        .replace("</u>", "")
}
