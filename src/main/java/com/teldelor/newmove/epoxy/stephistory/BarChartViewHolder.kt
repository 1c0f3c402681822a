/*
 * Shows a step-history bar chart with week, month and season period buttons, a Garmin source
 * remark and an optional diagnostic entry point, as an Epoxy model. Epoxy inflates the view and
 * calls Holder.bindView once per view, which looks up the widgets and styles the chart. Each bind
 * then gives the model's StepHistoryViewModel to the holder and calls refresh(). A period button
 * click writes the chosen type back into that view model and refreshes, so the view model is the
 * shared state that picks the period.
 */
package com.teldelor.newmove.epoxy.stephistory

import android.view.View
import android.view.ViewParent
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.github.mikephil.charting.charts.BarChart
import com.teldelor.move.R
import com.teldelor.newmove.fragment.step_detail.StepHistoryViewModel
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.beautifystring.NumberFormatter
import com.teldelor.newmove.widget.chart.BarChartSetupManager

@EpoxyModelClass
abstract class BarChartViewHolder(private val setupManager: BarChartSetupManager,
                                  private val numberFormatter: NumberFormatter) :
    EpoxyModelWithHolder<BarChartViewHolder.Holder>() {
    /**
     * Must be assigned before bind runs, because bind copies it into the holder and refresh reads
     * from it.
     */
    lateinit var viewModel: StepHistoryViewModel
    lateinit var onDiagnosticOnClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.viewModel = viewModel
        // The diagnostic entry is hidden with GONE, not INVISIBLE, so it takes no layout space
        // when the view model turns it off.
        holder.diagnosticEntryPoint.visibility = if (viewModel.isShowDiagnostic()) View.VISIBLE else View.GONE
        holder.diagnosticEntryPoint.text = translateOrEmpty(LocalizationKey.StepDiagnosticEntry)
        holder.diagnosticEntryPoint.setOnClickListener(onDiagnosticOnClickListener)
        // Runs last so the chart and texts are drawn from the view model that was just assigned.
        holder.refresh()
    }

    override fun createNewHolder(parent: ViewParent): Holder {
        // Each new holder gets the model's setup manager and formatter, so every holder of this
        // model styles and formats the same way.
        return Holder(setupManager, numberFormatter)
    }

    /**
     * Grouped text labels that refresh() reads from viewModel.barChartLocalization and writes into
     * the matching TextViews.
     */
    data class BarChartLocalization(val averageText: String,
                                    val weekButton: String,
                                    val monthButton: String,
                                    val seasonButton: String,
                                    val overallText: String)

    class Holder(private val setupManager: BarChartSetupManager, private val numberFormatter: NumberFormatter) : EpoxyHolder() {
        private lateinit var chart: BarChart
        private lateinit var weekButton: TextView
        private lateinit var monthButton: TextView
        private lateinit var seasonButton: TextView
        private lateinit var averageText: TextView
        private lateinit var average: TextView
        private lateinit var date: TextView
        private lateinit var overallText: TextView
        private lateinit var totalStep: TextView

        lateinit var garminSourceRemark : TextView

        lateinit var diagnosticEntryPoint : TextView

        /**
         * buttonList and typeList are matched by index, so both must keep the same length and
         * order.
         */
        private lateinit var buttonList: List<TextView>
        private lateinit var typeList: List<StepHistoryViewModel.ChartType>

        lateinit var viewModel: StepHistoryViewModel

        /**
         * Only the button for the active period is disabled. For example, when currentChartType is
         * MONTH, index 1 (monthButton) is disabled and the other two stay enabled.
         */
        private fun updateButtonStates() {
            buttonList.forEachIndexed { idx, _ ->
                buttonList[idx].isEnabled = viewModel.currentChartType != typeList[idx]
            }
        }

        private fun bindButtonClicks() {
            // Listeners are set once in bindView. They read holder.viewModel only when clicked, so
            // a later bind that swaps the view model is picked up with no need to rebind them.
            buttonList.forEachIndexed { idx, _ ->
                buttonList[idx].setOnClickListener {
                    onTypeButtonClicked(this, idx, it)
                }
            }
        }

        private fun onTypeButtonClicked(holder: Holder, index: Int, view: View) {
            // The choice is stored on the view model, not the holder, so it stays in place across
            // rebinds, and refresh() then draws that period.
            holder.viewModel.currentChartType = holder.typeList[index]
            holder.refresh()
        }

        private fun updateGarminRemark(){

            // There are three states: null hides the remark, true shows the all-Garmin text, and
            // false shows the partial-Garmin text.
            val hasGarminData = viewModel.isGarminDataOnly()
            garminSourceRemark.visibility = if(hasGarminData != null) View.VISIBLE else View.GONE

            if(hasGarminData == true){
                garminSourceRemark.text = translateOrEmpty(LocalizationKey.ChartAllDataFromGarminTitle, "The chart is created using data provided by Garmin.")
            }else if(hasGarminData == false){
                garminSourceRemark.text = translateOrEmpty(LocalizationKey.ChartPartialDataFromGarminTitle, "Insight derived in part from Garmin device-sourced data.")
            }else{
                garminSourceRemark.text = ""
            }
        }

        override fun bindView(view: View) {
            chart = view.findViewById(R.id.barChart)
            weekButton = view.findViewById(R.id.day7)
            monthButton = view.findViewById(R.id.day30)
            seasonButton = view.findViewById(R.id.day90)
            averageText = view.findViewById(R.id.avgText)
            average = view.findViewById(R.id.average)
            date = view.findViewById(R.id.date)
            overallText = view.findViewById(R.id.overallText)
            totalStep = view.findViewById(R.id.totalStep)
            garminSourceRemark = view.findViewById(R.id.garminSourceRemark)
            diagnosticEntryPoint = view.findViewById(R.id.diagnosticEntry)

            buttonList = listOf(weekButton, monthButton, seasonButton)
            typeList = listOf(StepHistoryViewModel.ChartType.WEEK,
                StepHistoryViewModel.ChartType.MONTH,
                StepHistoryViewModel.ChartType.SEASON)

            // The chart's one-time setup runs once per inflated view, while setChartData() in
            // refresh() runs on every bind and period change.
            setupManager.styleChart(chart)

            bindButtonClicks()
        }

        /**
         * Also runs after each period button click, so it must rebuild everything that depends on
         * currentChartType: chart data, button states, texts and the remark.
         */
        fun refresh() {
            setupManager.setChartData(chart, viewModel.chartXAxis, viewModel.chartData, viewModel.average)
            updateButtonStates()

            // toInt() drops any fraction before formatting, so 1234.9 is shown as 1234.
            average.text = numberFormatter.formatNumber(viewModel.average.toInt())
            date.text = viewModel.dateInterval
            totalStep.text = viewModel.overallStep
            val localization = viewModel.barChartLocalization
            averageText.text = localization.averageText + " "
            weekButton.text = localization.weekButton
            monthButton.text = localization.monthButton
            seasonButton.text = localization.seasonButton
            overallText.text = localization.overallText

            updateGarminRemark()
        }
    }
}
