/*
 * Converts an Android Spanned, such as the result of parsing HTML, into a Compose AnnotatedString
 * with the same text and equivalent styling. It copies the plain characters first, then reads five
 * kinds of spans and re-adds each one as a SpanStyle over the same character range. Links also get
 * a "url" string annotation. Styles are added in a fixed order: links, then colors, then bold and
 * italic, then underline, then strikethrough. Where ranges overlap, a later style wins for any
 * attribute it sets.
 */
package com.teldelor.newmove.notification_inbox.extension

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography

/**
 * urlSpanStyle is applied to every link range. colorMapping swaps span colors by exact match: with
 * mapOf(Color.Black to MoveColor.navy01), a black span renders navy01 and every other color is
 * kept. An empty map leaves all colors unchanged.
 */
fun Spanned.toAnnotatedString(
    urlSpanStyle: SpanStyle = SpanStyle(
        color = MoveColor.navy01,
        textDecoration = TextDecoration.Underline
    ),
    colorMapping: Map<Color, Color> = mapOf()
): AnnotatedString {
    return buildAnnotatedString {
        // Appending first makes the builder's text equal to the Spanned text, so span offsets
        // taken from the Spanned index the same characters in the result.
        append(this@toAnnotatedString.toString())

        // Inside the builder, length is the builder's own length, which matches the Spanned only
        // because the append above ran first. Each call collects every span of one type across the
        // whole text.
        val urlSpans = getSpans(0, length, URLSpan::class.java)
        val styleSpans = getSpans(0, length, StyleSpan::class.java)
        val colorSpans = getSpans(0, length, ForegroundColorSpan::class.java)
        val underlineSpans = getSpans(0, length, UnderlineSpan::class.java)
        val strikethroughSpans = getSpans(0, length, StrikethroughSpan::class.java)
        urlSpans.forEach { urlSpan ->
            val start = getSpanStart(urlSpan)
            val end = getSpanEnd(urlSpan)
            addStyle(style = urlSpanStyle, start = start, end = end)
            // Callers can query the "url" tag at a tapped offset to get the link target, since the
            // style alone carries no URL.
            addStringAnnotation(
                tag = "url",
                annotation = urlSpan.url,
                start = start,
                end = end
            )
        }

        colorSpans.forEach { colorSpan ->
            val start = getSpanStart(colorSpan)
            val end = getSpanEnd(colorSpan)
            // Builds a Compose color from the span's ARGB int, so the mapping lookup compares full
            // colors, alpha included.
            val convertedColor = Color(colorSpan.foregroundColor)
            val mappedColor = colorMapping[convertedColor] ?: convertedColor
            val spanStyle = SpanStyle(
                color = mappedColor
            )
            addStyle(
                style = spanStyle,
                start = start,
                end = end
            )
        }

        styleSpans.forEach { styleSpan ->
            val start = getSpanStart(styleSpan)
            val end = getSpanEnd(styleSpan)
            // Only BOLD, ITALIC and BOLD_ITALIC are handled, and any other style value adds
            // nothing. Each case also forces navy01, 14.sp and the app font. Because these styles
            // come after links and colors, they replace a link or mapped color on the same range.
            when (styleSpan.style) {
                Typeface.BOLD -> {
                    addStyle(
                        style = SpanStyle(
                            color = MoveColor.navy01,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = MoveTypography.teldelorFont
                        ),
                        start = start,
                        end = end
                    )
                }
                Typeface.ITALIC -> {
                    addStyle(
                        style = SpanStyle(
                            color = MoveColor.navy01,
                            fontSize = 14.sp,
                            fontStyle = FontStyle.Italic,
                            fontFamily = MoveTypography.teldelorFont
                        ),
                        start = start,
                        end = end
                    )
                }
                Typeface.BOLD_ITALIC -> {
                    addStyle(
                        style = SpanStyle(
                            color = MoveColor.navy01,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontStyle = FontStyle.Italic,
                            fontFamily = MoveTypography.teldelorFont
                        ),
                        start = start,
                        end = end
                    )
                }
            }
        }

        // Underline and strikethrough are the same textDecoration attribute. Where they overlap,
        // the strikethrough added later replaces the underline instead of combining with it.
        underlineSpans.forEach { underlineSpan ->
            val start = getSpanStart(underlineSpan)
            val end = getSpanEnd(underlineSpan)
            addStyle(
                style = SpanStyle(
                    textDecoration = TextDecoration.Underline
                ),
                start = start,
                end = end
            )
        }

        strikethroughSpans.forEach { strikethroughSpan ->
            val start = getSpanStart(strikethroughSpan)
            val end = getSpanEnd(strikethroughSpan)
            addStyle(
                style = SpanStyle(
                    textDecoration = TextDecoration.LineThrough
                ),
                start = start,
                end = end
            )
        }
    }
}
