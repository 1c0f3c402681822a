/*
 * Turns touches on a TextView into clicks on the ClickableSpan under the finger, and fires a click
 * only when press and release land on the same span. onTouchEvent calls findClickableSpan for
 * every event, which maps the touch into text layout space and rejects points outside the touched
 * line's drawn bounds. The span found on ACTION_DOWN is kept in pressedSpan through MOVE events
 * until UP or CANCEL calls reset. Because getInstance hands out one shared object, this gesture
 * state is shared by every TextView that uses it.
 */
package com.teldelor.newmove.widget

import android.graphics.RectF
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class BetterLinkMovementMethod protected constructor() : LinkMovementMethod() {
    /**
     * Hash of the last TextView seen, so autoLinkMask is cleared only when a different view starts
     * sending events.
     */
    private var lastTextViewHash = 0
    private var pressedSpan: ClickableSpan? = null
    private var cancelled = false
    /**
     * Reused by every findClickableSpan call instead of being allocated per event.
     */
    private val lineBounds = RectF()
    private fun reset(textView: TextView?) {
        cancelled = false
        pressedSpan = null
    }

    private fun dispatchClick(textView: TextView, clickableSpan: ClickableSpan?) {
        val clickableSpanWithText = ClickableSpanWithText.wrap(textView, clickableSpan)
        if (clickableSpanWithText?.span != null) {
            clickableSpanWithText.span.onClick(textView)
        }
    }

    /**
     * @return clickable span in text between paddings and within line bounds or null if none found.
     * @param textView - may not be null.
     * @param text - may not be null.
     * @param event - may not be null.
     */
    protected fun findClickableSpan(
        textView: TextView,
        text: Spannable,
        event: MotionEvent
    ): ClickableSpan? {
        // Moves the touch from view coordinates into layout coordinates: for x=50 with
        // totalPaddingLeft=16 and scrollX=0, the layout x is 34.
        var x = event.x.toInt()
        var y = event.y.toInt()
        x -= textView.totalPaddingLeft
        y -= textView.totalPaddingTop
        x += textView.scrollX
        y += textView.scrollY
        val layout = textView.layout
        val line = layout.getLineForVertical(y)
        val off = layout.getOffsetForHorizontal(line, x.toFloat())

        // off is OUR index in the query
        // calc the left and right side of our line selection ...
        // and skip ahead if we are NOT in it.
        lineBounds.left = layout.getLineLeft(line)
        lineBounds.top = layout.getLineTop(line).toFloat()
        lineBounds.right = lineBounds.left + layout.getLineWidth(line)
        lineBounds.bottom = layout.getLineBottom(line).toFloat()
        // getOffsetForHorizontal snaps to the nearest offset even past the end of a short line, so
        // this check rejects taps in the empty space beside the text.
        if (!lineBounds.contains(x.toFloat(), y.toFloat())) {
            return null
        }

        // look for links within our range
        val links = text.getSpans(off, off, ClickableSpan::class.java)

        return links.firstOrNull()
    }

    override fun onTouchEvent(textView: TextView, text: Spannable, event: MotionEvent): Boolean {
        if (lastTextViewHash != textView.hashCode()) {
            // remember the current TextView and turn off its auto-linking
            lastTextViewHash = textView.hashCode()
            textView.autoLinkMask = 0
        }
        val clickableSpan = findClickableSpan(textView, text, event)
        // Only DOWN records the span; later events compare the span now under the finger against
        // this one.
        if (event.action == MotionEvent.ACTION_DOWN) {
            pressedSpan = clickableSpan
        }
        val allowSpanClick = pressedSpan != null
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> allowSpanClick
            MotionEvent.ACTION_UP -> {
                if (!cancelled) {
                    // A drag from a link that is released over other text or another link gives a
                    // different span, so no click is dispatched.
                    if (allowSpanClick && clickableSpan === pressedSpan) {
                        dispatchClick(textView, clickableSpan)
                    }
                }
                reset(textView)
                // Returning true while a span was pressed consumes the event.
                allowSpanClick
            }
            MotionEvent.ACTION_MOVE -> allowSpanClick
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture drops the pressed span without clicking.
                reset(textView)
                false
            }
            else -> false
        }
    }

    private class ClickableSpanWithText private constructor(val span: ClickableSpan?) {
        companion object {
            /**
             * The cast requires the TextView's text to be Spanned.
             */
            fun wrap(textView: TextView, span: ClickableSpan?): ClickableSpanWithText {
                val text: CharSequence = textView.text
                val spanned = text as Spanned
                if (span is URLSpan) {
                    span.url
                } else {
                    spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span))
                        .toString()
                }
                return ClickableSpanWithText(span)
            }
        }
    }

    companion object {
        private var instance: BetterLinkMovementMethod? = null
        /**
         * Created on the first call; every later call returns the same object and its gesture
         * state.
         */
        fun getInstance(): BetterLinkMovementMethod? {
            if (instance == null) {
                instance = BetterLinkMovementMethod()
            }
            return instance
        }
    }
}
