/*
 * Shows HTML text by placing a LocalizationHTMLTextView inside Compose, or a plain Compose Text
 * when running in inspection mode. The factory sets up the view once from the parameters: font,
 * size, line height, colour, link underline and URL click handling. After that, recomposition only
 * sets the text again. Later changes to style, colours or onUrlClick are not applied to a view
 * that already exists.
 */
package com.teldelor.newmove.compose.view

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.widget.LocalizationHTMLTextView
import timber.log.Timber

@Composable
fun MoveHtmlText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = MoveTypography.h1,
    fontResId: Int = R.font.html_font_family_regular_demibold,
    color: Color = Color.Unspecified,
    linkColor: Color = colorResource(R.color.green04),
    underlineWidth: Dp = 1.dp,
    onUrlClick: (mode: String, url: String) -> Unit = { _, _ -> }
) {
    val isInEditMode = LocalInspectionMode.current
    // In previews the string is shown as it is, with the given colour and style. No view is
    // created, so links and the custom font are not applied.
    if (isInEditMode) {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            style = style
        )
    } else {
        AndroidView(
            factory = { context: Context ->
                LocalizationHTMLTextView(context).apply {
                    try {
                        // If the font resource is missing, the error is logged and the view keeps
                        // its default typeface instead of crashing.
                        typeface = ResourcesCompat.getFont(this.context, fontResId)
                    } catch (e: Resources.NotFoundException) {
                        Timber.e(e, "Font Not Found")
                    }
                    textSize = style.fontSize.value

                    // The line height is converted from sp to pixels using the display metrics.
                    // For example, 24sp on a screen with density 2 and font scale 1 gives 48px.
                    setLineHeight(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP,
                            style.lineHeight.value,
                            this.context.resources.displayMetrics
                        ).toInt()
                    )

                    // Unspecified means no colour was passed, so the style's own colour is used
                    // instead.
                    setTextColor((if (color == Color.Unspecified) style.color else color).toArgb())

                    // The underline width is scaled from dp to pixels by densityDpi / 160. For
                    // example, 1.dp at 480dpi gives 3px.
                    configureUnderlinePaint(
                        linkColor.toArgb(),
                        underlineWidth.value * (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
                    )
                    // Taps on links pass their mode and url on to onUrlClick. This lambda is
                    // captured only when the view is created.
                    setURLSpanClickListener { mode, url ->
                        onUrlClick(mode, url)
                    }

                    // This sets the text for the first display. The update block repeats only this
                    // step on later recompositions.
                    setText(text)
                }
            },
            modifier = modifier,
            update = {
                it.setText(text)
            }
        )
    }
}

@Preview
@Composable
fun PreviewText() {
    MoveHtmlText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        text = "some dummy"
    )
}
