/*
 * Renders the chart's Y axis with left-aligned labels, then draws each enabled limit line as a
 * horizontal stroke across the content area. A line with a label also gets a filled rounded box at
 * the canvas's left edge, with a right-pointing triangle and the label's lines stacked inside.
 * renderAxisLabels draws axis labels first and limit lines second, so the limit lines paint over
 * the labels. All drawing shares the inherited mLimitLinePaint, path and point buffer, which are
 * reassigned or reset for each line.
 */
package com.teldelor.newmove.widget.chart

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.max

class CustomLimitlineRenderer(
    viewPortHandler: ViewPortHandler?,
    yAxis: YAxis?,
    trans: Transformer?
) : YAxisRenderer(viewPortHandler, yAxis, trans) {

    /**
     * 繪製限制線及其標籤
     *
     * @param canvas Canvas
     */
    private fun drawLimitLines(canvas: Canvas) {
        val limitLines = mYAxis.limitLines
        // A null or empty list returns before any paint setting is changed.
        if (limitLines == null || limitLines.size <= 0) return

        val pts = mRenderLimitLinesBuffer
        // Only index 1 is used, for y; x stays 0 because the stroke always runs from contentLeft
        // to contentRight.
        pts[0] = 0F
        pts[1] = 0F
        val path = mRenderLimitLines
        path.reset()
        // 繪製每一條限制線
        for (i in limitLines.indices) {
            val limitLine = limitLines[i]
            if (!limitLine.isEnabled) {
                continue
            }
            // The clip is saved for each line and restored before its label is drawn. The stroke
            // stays inside the content rect, which is widened vertically by the line width so a
            // line at the top or bottom edge is not cut. The label box can still reach left of the
            // content.
            val clipRestoreCount = canvas.save()
            mLimitLineClippingRect.set(mViewPortHandler.contentRect)
            mLimitLineClippingRect.inset(0F, -limitLine.lineWidth)
            canvas.clipRect(mLimitLineClippingRect)
            mLimitLinePaint.style = Paint.Style.STROKE
            mLimitLinePaint.color = limitLine.lineColor
            mLimitLinePaint.strokeWidth = limitLine.lineWidth
            mLimitLinePaint.pathEffect = limitLine.dashPathEffect
            // pointValuesToPixel overwrites pts[1] with the pixel y, so it is set back to the raw
            // limit on every iteration.
            pts[1] = limitLine.limit
            mTrans.pointValuesToPixel(pts)
            path.moveTo(mViewPortHandler.contentLeft(), pts[1])
            path.lineTo(mViewPortHandler.contentRight(), pts[1])

            // 繪製限制線
            canvas.drawPath(path, mLimitLinePaint)
            // Resetting keeps the shared path from redrawing earlier lines.
            path.reset()
            // 繪製標籤文字內容
            val label = limitLine.label
            canvas.restoreToCount(clipRestoreCount)
            if (label != null && label != "") {
                mLimitLinePaint.style = limitLine.textStyle
                mLimitLinePaint.pathEffect = null
                mLimitLinePaint.color = limitLine.textColor
                mLimitLinePaint.typeface = limitLine.typeface
                mLimitLinePaint.strokeWidth = 0F
                mLimitLinePaint.textSize = limitLine.textSize
                mLimitLinePaint.pathEffect = null

                val bounds = Rect()

                val startHeight = pts[1]
                var heightUsed = 0F
                var maxWidth = 0F

                val startX: Float
                val boxPadding = Utils.convertDpToPixel(5f)

                val labelPaddingStart = Utils.convertDpToPixel(4f)
                val labelXOffset = limitLine.xOffset + labelPaddingStart
                val labelLineSpacing = Utils.convertDpToPixel(3f)

                // 量測標籤的最大寬度與總高度，用於置中
                for ((index, labelEachLine) in label.split("\n").withIndex()) {
                    mLimitLinePaint.getTextBounds(labelEachLine, 0, labelEachLine.length, bounds)
                    maxWidth = max(bounds.width().toFloat(), maxWidth)
                    heightUsed += bounds.height()
                    if (index != label.split("\n").size - 1) {
                        heightUsed += labelLineSpacing
                    }
                }
                mLimitLinePaint.style = Paint.Style.FILL
                mLimitLinePaint.color = limitLine.lineColor
                startX = 0f

                // The box starts at canvas x 0 and is centred on the line's y. With heightUsed 46
                // and 10px padding, it spans y-33 to y+33.
                val endX = maxWidth + boxPadding * 2 + labelXOffset
                val startY = startHeight - heightUsed / 2 - boxPadding
                val endY = startHeight + heightUsed / 2 + boxPadding

                canvas.drawRoundRect(
                    startX,
                    startY,
                    endX,
                    endY,
                    Utils.convertDpToPixel(2f),
                    Utils.convertDpToPixel(2f),
                    mLimitLinePaint
                )

                // Half the triangle's height is a third of the text height, so 46 gives about
                // 15.3px. Its base starts 1px inside the box's right edge and its tip sits on the
                // line's y.
                val limitLineVectorHalfHeight = heightUsed / 3
                // 箭頭部分
                val limitLineVector = Path()
                limitLineVector.moveTo(endX - 1f, startHeight - limitLineVectorHalfHeight)
                limitLineVector.lineTo(endX + limitLineVectorHalfHeight, startHeight)
                limitLineVector.lineTo(endX - 1f, startHeight + limitLineVectorHalfHeight)
                limitLineVector.close()
                canvas.drawPath(limitLineVector, mLimitLinePaint)

                // 文字部分
                var aggregateYOfLimitLabel = 0F
                mLimitLinePaint.color = limitLine.textColor
                mLimitLinePaint.textAlign = Paint.Align.LEFT
                label.split("\n").forEach {
                    mLimitLinePaint.getTextBounds(it, 0, it.length, bounds)
                    val labelEachLineHeight = bounds.height()
                    // The baseline centres the font's ascent-to-descent span on the middle of this
                    // line's bounds height. It then moves down by that height plus the spacing.
                    canvas.drawText(
                        it,
                        startX + boxPadding,
                        startY + boxPadding + (labelEachLineHeight / 2 - (mLimitLinePaint.descent() + mLimitLinePaint.ascent()) / 2) + aggregateYOfLimitLabel,
                        mLimitLinePaint
                    )
                    aggregateYOfLimitLabel += labelEachLineHeight + labelLineSpacing
                }
            }
        }
    }

    /**
     * 繪製 Y 軸 Label
     *
     * @param canvas Canvas
     */
    private fun drawAxisLabels(canvas: Canvas) {
        // All labels share one xOffset because the alignment is forced to LEFT.
        if (mYAxis.isEnabled && mYAxis.isDrawLabelsEnabled) {
            val positions = transformedPositions

            mAxisLabelPaint.typeface = mYAxis.typeface
            mAxisLabelPaint.textSize = mYAxis.textSize
            mAxisLabelPaint.color = mYAxis.textColor

            val xOffset = mYAxis.xOffset
            val yOffset = Utils.calcTextHeight(mAxisLabelPaint, "A") / 2.5f + mYAxis.yOffset
            // 左對齊
            mAxisLabelPaint.textAlign = Paint.Align.LEFT
            drawYLabels(canvas, xOffset, positions, yOffset)
        }
    }

    /**
     * Limit lines are drawn here because renderLimitLines does nothing.
     */
    override fun renderAxisLabels(c: Canvas) {
        drawAxisLabels(c)
        drawLimitLines(c)
    }

    override fun renderLimitLines(c: Canvas) {
        // 限制線改在 renderAxisLabels 中繪製
    }
}
