/*
 * Renders an HTML string as styled text inside a box, cut to a line limit, and lays a "more" link
 * over the bottom-end corner when the text overflows. The HTML is parsed to a Spanned, turned into
 * an annotated string and laid out. The layout callback stores its result in state, and the next
 * composition reads that result to decide whether to show the link. Tapping the link hides it and
 * calls onCTAClicked.
 */
package com.teldelor.newmove.notification_inbox.view

import android.text.Spanned
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.notification_inbox.extension.toAnnotatedString
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

@Composable
fun ExpandableText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    maxLines: Int = 3,
    onCTAClicked: () -> Unit = {},
    expanded: Boolean = false
) {
    val moreText = translateOrEmpty(LocalizationKey.NotificationInboxMoreCTA, "See More")
    // With a label of "See More" the link reads "... See More".
    val expandedText = "... $moreText"
    // In legacy mode, block elements such as paragraphs are separated by blank lines.
    val spannedText: Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    // The parameter only seeds this state on first composition, so later changes to expanded do
    // not reset it.
    var isExpanded by remember { mutableStateOf(expanded) }
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    // This is null until the first layout finishes, so the link cannot appear on the first frame.
    val hasVisualOverflow = textLayoutResult?.hasVisualOverflow

    Box(modifier = modifier) {
        // The line limit follows the expanded parameter, not the local state
        Text(text = spannedText.toAnnotatedString(),
            maxLines = if (expanded) Int.MAX_VALUE else maxLines,
            style = style,
            onTextLayout = { textLayoutResult = it })
        // Comparing with true treats the null value before the first layout as no overflow.
        if (!isExpanded && hasVisualOverflow == true) {
            Row(modifier = Modifier.align(Alignment.BottomEnd),
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.Start) {
                // The white background hides the clipped text under the link, and a null
                // indication removes the ripple on tap.
                Text(
                    text = expandedText,
                    style = MoveTypography.subBodyDemiBold,
                    textAlign = TextAlign.Start,
                    color = MoveColor.navy01,
                    modifier = Modifier
                        .background(Color.White)
                        .padding(start = 2.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // This only hides the link; the text keeps its line limit unless the
                            // caller passes expanded as true.
                            isExpanded = true
                            onCTAClicked()
                        }
                )
            }
        }
    }
}
