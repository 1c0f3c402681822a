/*
 * Styles an MPAndroidChart BarChart and fills it with one bar per value plus a dashed average
 * line. styleChart sets the axes and formatters and swaps in the rounded bar renderer and a custom
 * limit-line renderer. setChartData loads the bars and starts the chart's Y animation. For a
 * non-zero average it also starts a ValueAnimator that raises the average line from 0 to its value
 * with the same duration and easing. That animator is kept in a field so the next data load can
 * cancel it.
 */
package com.teldelor.newmove.widget.chart

import android.animation.ValueAnimator
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.animation.Easing.EasingOption
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.utils.Utils
import com.teldelor.dacadoo.formatFloat
import com.teldelor.move.R
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

class BarChartSetupManager {

    /**
     * Animator driving the average line, held so setChartData can cancel a run still in progress
     * before it starts another.
     */
    private var fixLineAnimator: ValueAnimator? = null

    companion object {
        const val maxLabelCount = 8

        /**
         * Values of 1000 or more show as whole thousands with the localized kilo suffix,
         * truncating, so 2500 becomes 2 plus the suffix and 999.9 becomes 999.
         */
        private fun formatYAxisLabel(value: Float, axis: AxisBase): String =
            if (value >= 1000f) {
                "${value.toInt() / 1000}${LocalizationKey.StepHistoryKilo.translateOrEmpty()}"
            } else {
                "${value.toInt()}"
            }

        private fun formatXAxisLabel(
            xAxisValues: List<String>,
            value: Float,
            axis: AxisBase?
        ): String {
            // Truncates the x value to an index into the labels; an index past the end of the list
            // gives an empty label.
            return if (xAxisValues.size > value.toInt()) {
                xAxisValues[value.toInt()]
            } else {
                ""
            }
        }

        private fun updateFixLine(
            chart: BarChart,
            average: Float,
            barChartSetupManager: BarChartSetupManager,
            animation: ValueAnimator
        ) {
            // Runs on every animation frame, removing the previous line first so only one average
            // line is on the axis at a time.
            chart.getAxisLeft().removeAllLimitLines()
            // The line's position is scaled by the animated fraction while its label always shows
            // the full average: an average of 8000 at fraction 0.5 is drawn at 4000.
            val currentAve = average * (animation.animatedValue as Float)

            val averageLabel = barChartSetupManager.formatAverageLabel(average)

            val averageLine = LimitLine(currentAve, averageLabel).apply {
                this.setLineWidth(1f)
                this.setLineColor(ContextCompat.getColor(chart.getContext(), R.color.blue04))
                this.setTextColor(
                    ContextCompat.getColor(
                        chart.getContext(),
                        android.R.color.white
                    )
                )
                this.setTextSize(11f)
                this.setXOffset(0f)
                this.setTypeface(
                    ResourcesCompat.getFont(
                        chart.getContext(),
                        R.font.teldelor_optimized_demibold
                    )
                )
                this.enableDashedLine(
                    Utils.convertDpToPixel(2f),
                    Utils.convertDpToPixel(4f),
                    0f
                )
            }

            chart.getAxisLeft().addLimitLine(averageLine)
        }
    }

    private fun animateFixLine(
        chart: BarChart,
        average: Float,
        duration: Int,
        easing: EasingOption
    ) {
        // The 0-to-1 fraction uses the same easing as the bar animation, so the line rises in step
        // with the bars.
        fixLineAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = Easing.getEasingFunctionFromOption(easing)
            setDuration(duration.toLong())
            addUpdateListener { updateFixLine(chart, average, this@BarChartSetupManager, it) }
        }.also { it.start() }
    }

    private fun formatAverageLabel(average: Float): String {
        val averageDesc =
            LocalizationKey.StepHistoryAverage.translateOrEmpty() + "\n"
        // The label is the localized average caption, a newline and then the value; from 1000 up
        // the value is divided by 1000 first, so 8500 goes to formatFloat as 8.5 and gets the kilo
        // suffix.
        return if (average >= 1000f) {
            averageDesc + "${(average / 1000f).formatFloat()}${LocalizationKey.StepHistoryKilo.translateOrEmpty()}"
        } else {
            averageDesc + average.formatFloat()
        }
    }

    fun styleChart(chart: BarChart) {
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.setScaleEnabled(false)
        chart.extraBottomOffset = Utils.convertDpToPixel(4f)
        chart.setNoDataText("")

        val context = chart.getContext()

        val leftAxis = chart.axisLeft
        leftAxis.valueFormatter = IAxisValueFormatter { value, axis -> formatYAxisLabel(value, axis) }
        leftAxis.setDrawGridLines(true)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setTextSize(11f)
        leftAxis.setTypeface(ResourcesCompat.getFont(context, R.font.teldelor_optimized_light))
        // The axis starts at zero and its labels step by at least 1000, matching the thousands
        // that formatYAxisLabel abbreviates.
        leftAxis.setAxisMinimum(0f)
        leftAxis.setGranularity(1000f)
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.navy01))
        leftAxis.setGridColor(ContextCompat.getColor(context, R.color.navy06))
        leftAxis.setGridLineWidth(1f)

        val xAxis = chart.xAxis
        xAxis.setTextColor(ContextCompat.getColor(context, R.color.navy01))
        xAxis.setTextSize(11f)
        xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.teldelor_optimized_light))
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setAxisLineColor(ContextCompat.getColor(context, R.color.navy06))
        xAxis.setAxisLineWidth(1f)
        xAxis.setDrawGridLines(false)

        val rightAxis = chart.axisRight
        rightAxis.setDrawGridLines(false)
        rightAxis.setEnabled(false)

        // Bars are drawn with rounded tops by CustomBarChartRenderer, and left-axis limit lines go
        // through the custom limit-line renderer, both built from this chart's animator, viewport
        // and transformer.
        chart.setRenderer(CustomBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()))
        chart.setRendererLeftYAxis(
            CustomLimitlineRenderer(
                chart.getViewPortHandler(),
                chart.getAxisLeft(),
                chart.getTransformer(YAxis.AxisDependency.LEFT)
            )
        )
    }

    fun setChartData(chart: BarChart, xAxisValues: List<String>, yAxisValues: List<Float>, average: Float) {
        val context = chart.getContext()
        // Each value becomes a bar at x equal to its list index, which formatXAxisLabel relies on
        // to find the label.
        val barEntries: List<BarEntry> =
            yAxisValues.mapIndexed { index, value -> BarEntry(index.toFloat(), value) }
        val dataSet = BarDataSet(barEntries, "").apply {
            setDrawValues(false)
            isHighlightEnabled = false
            setColor(ContextCompat.getColor(context, R.color.green04))
        }
        val barData = BarData(dataSet)
        // Bar width is in x-axis units, so each bar takes a quarter of the gap between
        // neighbouring indices.
        barData.setBarWidth(0.25f)

        chart.getXAxis().setValueFormatter(object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                return formatXAxisLabel(xAxisValues, value, axis)
            }
        })

        chart.setData(barData)
        // Cancels any earlier line animation and clears its line before the new data animates, so
        // an old average is not redrawn over the new one.
        fixLineAnimator?.cancel()
        fixLineAnimator = null
        chart.getAxisLeft().removeAllLimitLines()
        val duration = 1000
        val easing: EasingOption = EasingOption.EaseOutCubic
        chart.animateY(duration, easing)
        // A zero average draws no line.
        if (average != 0f) {
            animateFixLine(chart, average, duration, easing)
        }
    }
}
