/*
 * Shows step history as a scrolling list: a bar chart at the top, then a list title, then month
 * headers, each followed by one row per day with its date, tracker label and formatted step count.
 * Changes to the view model's step list rebuild the one cached Epoxy controller. Its buildModels
 * also passes the month header ids to the sticky header decoration. The loading state drives the
 * swipe-refresh spinner, and pulling to refresh fetches the data again and logs a page view.
 * onViewCreated starts the first fetch and sends an analytics event chosen by a config flag, and
 * the toolbar is set up once the activity exists.
 */
package com.teldelor.newmove.fragment.step_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.airbnb.epoxy.EpoxyController
import com.teldelor.move.R
import com.teldelor.move5.DailyRecordItemBindingModel_
import com.teldelor.move5.DailyStepMonthTitleBindingModel_
import com.teldelor.move5.DailyStepTitleBindingModel_
import com.teldelor.move5.databinding.FragmentStepHistoryBinding
import com.teldelor.newmove.epoxy.StickyHeaderItemDecoration
import com.teldelor.newmove.epoxy.stephistory.BarChartViewHolder_
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.tracker.TrackerTypeMapper
import com.teldelor.newmove.utility.beautifystring.NumberFormatter
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.date_converter.DateFormatter
import com.teldelor.newmove.widget.MoveToolBar
import com.teldelor.newmove.widget.chart.BarChartSetupManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class StepHistoryFragment : Hilt_StepHistoryFragment() {
    @Inject lateinit var barChartSetupManager: BarChartSetupManager

    /**
     * Assigned in onCreateView, so onViewCreated and setupToolbar rely on the view having been
     * created first.
     */
    private lateinit var viewBinding: FragmentStepHistoryBinding

    @Inject
    lateinit var numberFormatter: NumberFormatter

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var configRepository: ConfigRepository

    open val viewModel: StepHistoryViewModel by viewModels()

    /**
     * Tapping the chart's diagnostic control navigates to the step diagnostic screen.
     */
    private val diagnosticClickListener: View.OnClickListener?
        get() = if (viewModel != null) View.OnClickListener {
            findNavController()
                    .navigate(StepHistoryFragmentDirections.toStepDiagnosticFragment())

        } else null

    // Builds a fresh controller on every access; the cached instance is held by `controller`
    private val listController: EpoxyController
        get() = object : EpoxyController() {
            override fun buildModels() {

                // The values attribute is the hash of the current step list, so a new list yields
                // a different chart model and Epoxy binds it again.
                BarChartViewHolder_(barChartSetupManager, this@StepHistoryFragment.numberFormatter)
                        .setViewModel2(viewModel)
                        .setValues(viewModel.stepList.value.hashCode())
                        .setOnDiagnosticOnClickListener2(diagnosticClickListener)
                        .let { add(it) }

                // A fixed id keeps this title row stable across rebuilds.
                DailyStepTitleBindingModel_()
                        .titleString(historyListTitle)
                        .id("listTitle")
                        .let { add(it) }

                // Collects the Long id of each month header in list order, for the sticky header
                // decoration after the loop.
                val dateTextList = mutableListOf<Long>()
                viewModel.listSource.forEach { (monthlyTitle, dailySummaries) ->
                    DailyStepMonthTitleBindingModel_()
                            .id(monthlyTitle)
                            .monthlyTitle(monthlyTitle)
                            .let { add(it) }

                    dailySummaries.forEach { daySummary ->
                        DailyRecordItemBindingModel_()
                                .timestamp(daySummary.dateStrInDate.time)
                                .deviceName(dateFormatter.formatMonthDay(daySummary.dateStrInDate))
                                .note(TrackerTypeMapper.getTrackerLabel(daySummary.deviceType))
                                .activityType(dailyRecordUnit)
                                .status(numberFormatter.formatNumber(viewModel.getStepCount(daySummary)))
                                .let { add(it) }
                    }
                    // Builds a second model with the same string id as the header above, only to
                    // read its derived Long id. This model is never added to the list.
                    DailyStepMonthTitleBindingModel_()
                            .id(monthlyTitle)
                            .id()
                            .let { dateTextList.add(it) }
                }
                // Replaces the decoration's header list on every build, so it matches the months
                // currently shown.
                stickyHeaderItemDecoration.setHeaderList(dateTextList)
            }
        }

    /**
     * Caches a single controller, because the listController getter makes a new one on each
     * access. The RecyclerView and the sticky decoration must share this instance.
     */
    val controller: EpoxyController by lazy { listController }
    val stickyHeaderItemDecoration: StickyHeaderItemDecoration by lazy {
        // Starts with no headers. The list is filled during the first model build.
        StickyHeaderItemDecoration(controller, emptyList())
    }

    /**
     * When the configuration, its content or the flag is null, neither event is sent.
     */
    open fun trackDailyActivityCard() {
        if (configRepository.configuration?.content?.yourDailyActivityCardControlEnabled == true) {
            analyticsManager.trackStepsHistoryPage()
        }
        if (configRepository.configuration?.content?.yourDailyActivityCardControlEnabled == false) {
            analyticsManager.trackStepHistory()
        }
    }

    open fun trackPageView() {
        analyticsManager.trackStepHistoryDashboard()
    }

    fun setupToolbar() {
        // Returns without doing anything when there is no activity or no toolbar view.
        val toolbar = this.activity?.findViewById<MoveToolBar>(R.id.toolbar) ?: return
        toolbar.setScrollListener(viewBinding.recyclerView)
        toolbar.hideInfoButton()
        toolbar.title = historyPageTitle
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentStepHistoryBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    open val  historyPageTitle: String get() = translateOrEmpty(LocalizationKey.StepHistoryTitle)
    open val  historyListTitle: String get() = translateOrEmpty(LocalizationKey.StepHistoryListTitle)
    open val  dailyRecordUnit: String get() = translateOrEmpty(LocalizationKey.StepHistorySteps)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            swipeRefreshLayout.setColorSchemeResources(R.color.green03)

            swipeRefreshLayout.setOnRefreshListener {
                viewModel.fetchData()
                trackPageView()
            }

            // Builds the models once right away. Later builds come from the stepList observer.
            recyclerView.setControllerAndBuildModels(controller)
            recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            recyclerView.addItemDecoration(stickyHeaderItemDecoration)
        }

        // Any change to the step list rebuilds every model, the chart and the rows alike.
        viewModel.stepList.observe(viewLifecycleOwner) {
            controller.requestModelBuild()
        }

        viewModel.loadingState.observe(viewLifecycleOwner) {
            viewBinding.swipeRefreshLayout.isRefreshing = it
        }

        viewModel.fetchData()
        trackDailyActivityCard()
    }

    /**
     * Runs after onViewCreated, so viewBinding is ready when the toolbar attaches its scroll
     * listener.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupToolbar()
    }
}
