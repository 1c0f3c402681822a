package com.teldelor.newmove.tool.html

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * Bullet for html list items: a filled circle of [bulletRadius] in the text colour, centred on the
 * first line of each item, with [gapWidth] between the bullet and the text.
 */
class ImprovedBulletSpan(
    private val bulletRadius: Int,
    private val gapWidth: Int
) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = 2 * bulletRadius + gapWidth

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        // Only the line where the span starts gets a bullet.
        if (text !is Spanned || text.getSpanStart(this) != start) return
        val oldStyle = paint.style
        paint.style = Paint.Style.FILL
        val centerY = (top + bottom) / 2f
        canvas.drawCircle(x + dir * bulletRadius.toFloat(), centerY, bulletRadius.toFloat(), paint)
        paint.style = oldStyle
    }
}
