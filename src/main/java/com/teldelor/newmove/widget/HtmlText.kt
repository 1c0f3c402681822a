package com.teldelor.newmove.widget

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.core.text.HtmlCompat
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.notification_inbox.extension.toAnnotatedString

/**
 * Renders an HTML string as styled Compose Text. HtmlCompat parses it into a Spanned,
 * toAnnotatedString converts that to an AnnotatedString, and the default style is
 * MoveTypography.h1.
 */
@Composable
fun HtmlText(modifier: Modifier = Modifier, text: String, style: TextStyle = MoveTypography.h1) {
    // Legacy mode separates block elements with two newlines.
    val msg = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    val annotatedText = msg.toAnnotatedString()
    Text(text = annotatedText, modifier = modifier, style = style)
}
