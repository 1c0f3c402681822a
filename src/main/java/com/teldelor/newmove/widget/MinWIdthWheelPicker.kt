/*
 * Sizes a WheelPicker from the size of its item text. onMeasure copies the item text size and
 * typeface into a private paint and takes one text width under measureTextBounds's rules, plus the
 * font's line height. It then stacks visibleItemCount rows separated by itemSpace, scales the
 * height by 2/π when the wheel is curved, adds padding, resolves each dimension against its
 * MeasureSpec and never goes below the suggested minimum.
 */
package com.teldelor.newmove.widget

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import com.aigestudio.wheelpicker.WheelPicker
import kotlin.math.max
import kotlin.math.min

/**
 * [WheelPicker] whose measured size follows the size of its item text.
 */
class MinWIdthWheelPicker protected constructor() : WheelPicker(null, null) {
    /**
     * A separate paint, re-synced with itemTextSize and the typeface on every onMeasure before any
     * measuring.
     */
    private var textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var maxTextWidth = 0
    private var textHeight = 0

    /**
     * Width source, in order: the first item when hasSameWidth() is true; the item at
     * maximumWidthTextPosition if that position is in range; maximumWidthText if non-empty;
     * otherwise the widest item. With no data and no hints the width is 0.
     */
    private fun measureTextBounds() {
        textHeight = 0
        maxTextWidth = 0
        if (hasSameWidth()) {
            maxTextWidth = textPaint.measureText(data[0].toString()).toInt()
        } else if (isValidPosition(maximumWidthTextPosition)) {
            maxTextWidth =
                textPaint.measureText(data[maximumWidthTextPosition].toString()).toInt()
        } else if (!TextUtils.isEmpty(maximumWidthText)) {
            maxTextWidth = textPaint.measureText(maximumWidthText).toInt()
        } else {
            for (any in data) {
                val text = any.toString()
                val width = textPaint.measureText(text).toInt()
                maxTextWidth = maxTextWidth.coerceAtLeast(width)
            }
        }

        val metrics = textPaint.fontMetrics
        // The height comes from the font metrics alone and does not depend on which items are in
        // the data.
        textHeight = (metrics.bottom - metrics.top).toInt()
    }

    private fun isValidPosition(position: Int): Boolean {
        return position >= 0 && position < data.size
    }

    /**
     * EXACTLY returns the spec size, AT_MOST returns the smaller of content and spec, and
     * UNSPECIFIED returns the content size. For example, AT_MOST 300 with content 350 gives 300.
     */
    private fun measureSize(mode: Int, sizeExpect: Int, sizeActual: Int): Int {
        var realSize: Int
        if (mode == View.MeasureSpec.EXACTLY) {
            realSize = sizeExpect
        } else {
            realSize = sizeActual
            if (mode == View.MeasureSpec.AT_MOST) {
                realSize = min(realSize, sizeExpect)
            }
        }
        return realSize
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        textPaint.textSize = itemTextSize.toFloat()
        textPaint.typeface = typeface
        measureTextBounds()

        val widthModeSpecs = MeasureSpec.getMode(widthMeasureSpec)
        val heightModeSpecs = MeasureSpec.getMode(heightMeasureSpec)
        val widthSizeSpecs = MeasureSpec.getSize(widthMeasureSpec)
        val heightSizeSpecs = MeasureSpec.getSize(heightMeasureSpec)

        val width = maxTextWidth
        // With textHeight 50, five visible items and itemSpace 10, the height is 250 + 40 = 290; a
        // curved wheel makes it 2 × 290 / π ≈ 184.
        var height = textHeight * visibleItemCount + itemSpace * (visibleItemCount - 1)
        if (isCurved) {
            height = (2.0 * height / Math.PI).toInt()
        }

        val resultWidth = width + (paddingLeft + paddingRight)
        val resultHeight = height + (paddingTop + paddingBottom)

        // Each result is raised to the suggested minimum, compared as doubles and then truncated
        // to Int.
        setMeasuredDimension(
            max(
                suggestedMinimumWidth.toDouble(),
                measureSize(widthModeSpecs, widthSizeSpecs, resultWidth).toDouble()
            ).toInt(),
            max(
                suggestedMinimumHeight.toDouble(),
                measureSize(heightModeSpecs, heightSizeSpecs, resultHeight).toDouble()
            ).toInt()
        )
    }
}
