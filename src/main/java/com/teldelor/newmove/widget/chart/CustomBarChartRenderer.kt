/*
 * Draws each bar of an MPAndroidChart data set with rounded top corners and a square bottom. An
 * optional shadow pass runs first, then a BarBuffer turns the entries into pixel rectangles. Each
 * bar is painted as a rounded rect plus a plain rect over its lower half, and the border, when its
 * width is above zero, repeats the same two shapes.
 */
package com.teldelor.newmove.widget.chart

import android.graphics.Canvas
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.buffer.BarBuffer
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class CustomBarChartRenderer(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Radius in raw pixels, not converted from dp, used for both corner axes.
     */
    private val cornerRadius = 50f
    private val rectBuffer = RectF()

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.getAxisDependency())
        mBarBorderPaint.setColor(dataSet.getBarBorderColor())
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()))
        val drawBorder = dataSet.getBarBorderWidth() > 0f
        val phaseX: Float = mAnimator.getPhaseX()
        val phaseY: Float = mAnimator.getPhaseY()
        // draw the bar shadow before the values
        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarShadowColor())
            val barData: BarData = mChart.getBarData()
            val barWidthHalf: Float = barData.getBarWidth() / 2.0f
            var x: Float
            var i = 0
            // Only the bars reached so far by the X animation get shadows: 10 entries at phaseX
            // 0.35 give ceil(3.5) = 4, capped at the entry count.
            val count =
                Math.min(Math.ceil((dataSet.getEntryCount().toFloat() * phaseX).toDouble()).toInt().toDouble(), dataSet.getEntryCount().toDouble()).toInt()
            while (i < count) {
                val e: BarEntry = dataSet.getEntryForIndex(i)
                x = e.getX()
                rectBuffer.left = x - barWidthHalf
                rectBuffer.right = x + barWidthHalf
                trans.rectValueToPixel(rectBuffer)
                // Shadows left of the viewport are skipped, and the first one past its right edge
                // ends the loop.
                if (!mViewPortHandler.isInBoundsLeft(rectBuffer.right)) {
                    i++
                    continue
                }
                if (!mViewPortHandler.isInBoundsRight(rectBuffer.left)) break
                rectBuffer.top = mViewPortHandler.contentTop()
                rectBuffer.bottom = mViewPortHandler.contentBottom()
                c.drawRect(rectBuffer, mShadowPaint)
                i++
            }
        }
        // initialize the buffer
        val buffer: BarBuffer = mBarBuffers[index]
        // The buffer stores four values per bar, left, top, right and bottom, scaled by the
        // animation phases; pointValuesToPixel then converts them to pixels in place.
        buffer.setPhases(phaseX, phaseY)
        buffer.setDataSet(index)
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()))
        buffer.setBarWidth(mChart.getBarData().getBarWidth())
        buffer.feed(dataSet)
        trans.pointValuesToPixel(buffer.buffer)
        // With one colour the paint is set once; otherwise each bar picks its colour by j / 4, its
        // entry index.
        val isSingleColor = dataSet.getColors().size == 1
        if (isSingleColor) {
            mRenderPaint.setColor(dataSet.getColor())
        }
        var j = 0
        while (j < buffer.size()) {
            // The same viewport culling as for the shadows, using each bar's right edge at j + 2
            // and its left edge at j.
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                j += 4
                continue
            }
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) break
            if (!isSingleColor) {
                // Set the color for the currently drawn value.
                mRenderPaint.setColor(dataSet.getColor(j / 4))
            }
            val rect = RectF(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3])
            // The rounded rect rounds all four corners and the plain rect over the lower half
            // squares off the bottom two: a bar with top 100 and bottom 300 gets a square fill
            // from 200 to 300.
            c.drawRoundRect(rect, cornerRadius, cornerRadius, mRenderPaint)
            c.drawRect(
                buffer.buffer[j],
                buffer.buffer[j + 1] + (buffer.buffer[j + 3] - buffer.buffer[j + 1]) / 2f,
                buffer.buffer[j + 2],
                buffer.buffer[j + 3],
                mRenderPaint
            )
            // The border repeats the same two shapes with the border paint and is drawn only when
            // the data set's border width is above zero.
            if (drawBorder) {
                c.drawRoundRect(
                    buffer.buffer[j],
                    buffer.buffer[j + 1],
                    buffer.buffer[j + 2],
                    buffer.buffer[j + 3],
                    cornerRadius,
                    cornerRadius,
                    mBarBorderPaint
                )
                c.drawRect(
                    buffer.buffer[j],
                    buffer.buffer[j + 1] + (buffer.buffer[j + 3] - buffer.buffer[j + 1]) / 2f,
                    buffer.buffer[j + 2],
                    buffer.buffer[j + 3],
                    mBarBorderPaint
                )
            }
            j += 4
        }

    }
}
