/*
 * Builds and drives the dashboard screen. createView inflates the layout and wires the
 * swipe-to-refresh, list, status and inbox views, turning user actions into events on
 * PublishSubjects that are exposed as read-only Observables. The Epoxy controller supplies the
 * list adapter, receives the level-event subject and the tooltip balloon, and gets the view models
 * in bind. Other methods push state back into the views: sync status, loading, badge count and
 * inbox visibility. createView must run before any member that touches binding or the tooltip,
 * since those fields are lateinit and throw if read earlier; bind can be repeated and replaces its
 * subscriptions each time.
 */
package com.teldelor.newmove.fragment.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.teldelor.move.R
import com.teldelor.move5.databinding.FragmentDashboardBinding
import com.teldelor.newmove.language.LanguageViewModel
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.main.MainTrackerManager
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager
import com.teldelor.newmove.tool.tracker.TrackerManager
import com.teldelor.newmove.utility.android.setSafeClickListener
import com.teldelor.newmove.utility.rx.addDisposable
import com.teldelor.newmove.utility.support_html_text.SupportHTMLTextManager
import com.teldelor.newmove.widget.MoveSwipeRefreshLayout
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class DashboardView(
    private val context: Context,
    private val dashboardEpoxyController: DashboardEpoxyController,
    private val localizationManager: LocalizationManager,
    private val mainTrackerManager: MainTrackerManager,
    private val trackerManager: TrackerManager,
    private val supportHTMLTextManager: SupportHTMLTextManager,
    private val animationLevelManager: AnimationLevelManager
) {

    /**
     * Each subject is a PublishSubject, so a subscriber only sees events emitted after it
     * subscribes; clicks or refreshes fired before the presenter subscribes are lost.
     */
    private val refreshSubject = PublishSubject.create<Unit>()
    private val itemClickSubject = PublishSubject.create<EpoxyModelClickEvent>()
    private val statusClickSubject = PublishSubject.create<Unit>()
    private val levelEventSubject = PublishSubject.create<Int>()
    private val inboxClickSubject = PublishSubject.create<Unit>()

    /**
     * Set in createView; reading any member that uses it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDashboardBinding
    private lateinit var compositeDisposable: CompositeDisposable
    /**
     * Assigned as a side effect of buildTooltip, so updateTooltipText only works after createView
     * has built the balloon.
     */
    private lateinit var tooltipTextView: TextView

    /**
     * Exposed as Observable so callers can subscribe but cannot push events into the subjects.
     */
    val itemClicks: Observable<EpoxyModelClickEvent>
        get() = itemClickSubject
    val statusClicks: Observable<Unit>
        get() = statusClickSubject
    val levelEvents: Observable<Int>
        get() = levelEventSubject
    val inboxClicks: Observable<Unit>
        get() = inboxClickSubject
    val refreshes: Observable<Unit>
        get() = refreshSubject

    val containerViewId: CoordinatorLayout
        get() = binding.dashBoardContainerView


    val triggeringHeight: Int
        get() = binding.refreshLayout.progressViewEndOffset

    /**
     * True only when the localized release-to-sync string exists and the status view's text
     * contains it; a missing translation or null text both yield false because the chain ends as
     * null, which is not equal to true.
     */
    val isReleaseToSyncShowing: Boolean
        get() = localizationManager.getLocalized(LocalizationKey.DashboardReleaseToSync)?.let { binding.trackerStatusView.text?.contains(it) } == true

    private fun buildTooltip(context: Context, viewLifecycleOwner: LifecycleOwner?): Balloon {
        return Balloon.Builder(context).apply {
            setLayout(R.layout.daily_activity_tool_tip)
            setArrowSize(18)
            setPadding(8)
            setMarginTop(-6)
            setMarginHorizontal(16)
            setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
            setArrowOrientation(ArrowOrientation.TOP)
            setArrowPosition(0.492f)
            setWidthRatio(0.7f)
            setHeight(Int.MIN_VALUE)
            setCornerRadius(0f)
            setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            setBalloonAnimation(BalloonAnimation.FADE)
            setLifecycleOwner(viewLifecycleOwner)
        }.build().also { balloon ->
            tooltipTextView = balloon.getContentView().findViewById(R.id.messageTooltip)
            tooltipTextView.maxWidth = balloon.getMeasuredWidth()
            tooltipTextView.typeface = ResourcesCompat.getFont(context, R.font.teldelor_font)
        }
    }

    private fun getTooltipMessage(): String {
        val messageId = trackerManager.activeTrackerType
        // Fitbit and Google Health share the Fitbit message; any other tracker type gives an empty
        // string, so the tooltip shows no text.
        return when {
            messageId == TrackerManager.SAMSUNG_HEALTH -> translateOrEmpty(LocalizationKey.ActivityCardTooltipMessageForSamsungHealth)
            messageId == TrackerManager.GARMIN -> translateOrEmpty(LocalizationKey.ActivityCardTooltipMessageForGarmin)
            messageId == TrackerManager.GOOGLEFIT -> translateOrEmpty(LocalizationKey.ActivityCardTooltipMessageForGoogleFit)
            messageId == TrackerManager.FITBIT || messageId == TrackerManager.GOOGLE_HEALTH -> translateOrEmpty(LocalizationKey.ActivityCardTooltipMessageForFitbit)
            else -> ""
        }
    }

    private fun updateTooltipText(context: Context) {
        supportHTMLTextManager.setHtmlTextWithLinks(context, tooltipTextView, getTooltipMessage())
    }

    fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentDashboardBinding.inflate(inflater, container, false)

        binding.refreshLayout.setColorScheme(R.color.green03)
        binding.refreshLayout.setOnRefreshListener {
            // The spinner is hidden at once and the refresh is only reported as an event; whoever
            // handles refreshes can show it again through setLoading(true).
            binding.refreshLayout.isRefreshing = false
            refreshSubject.onNext(Unit)
        }
        val visibilityTracker = EpoxyVisibilityTracker()
        visibilityTracker.attach(binding.dashboardRecyclerView)
        dashboardEpoxyController.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Scroll back to the top when the item range at the start of the list updates
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                // Changes that start further down the list leave the scroll position alone, as do
                // inserts and removals, which call other observer methods.
                if (positionStart == 0) binding.dashboardRecyclerView.layoutManager?.scrollToPosition(0)
            }
        })
        dashboardEpoxyController.setOnItemClicked { modelId, tag ->
            dashboardEpoxyController.adapter.getModelById(modelId)?.let {
                itemClickSubject.onNext(EpoxyModelClickEvent(it, tag))
            }
        }
        binding.dashboardRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            adapter = dashboardEpoxyController.adapter
        }
        binding.trackerStatusView.setSafeClickListener {
            statusClickSubject.onNext(Unit)
        }
        binding.notificationInboxView.setSafeClickListener {
            inboxClickSubject.onNext(Unit)
        }
        // The controller emits into the same subject that backs levelEvents, so its level events
        // reach this view's subscribers.
        dashboardEpoxyController.setLevelEventEmitter(levelEventSubject)
        // Building the tooltip here also sets tooltipTextView; the balloon follows the binding's
        // lifecycle owner, which may be null.
        dashboardEpoxyController.initToolTip(buildTooltip(context, binding.lifecycleOwner))
        // The badge stays hidden until setBadgeCount reports a positive count.
        binding.counterTextView.visibility = View.GONE
        return binding.root
    }

    fun showTrackerStatus(text: String, status: SyncingProcessManager.STATUS, isConnectedDevice: Boolean) {
        binding.trackerStatusView.showStatus(text, status, isConnectedDevice)
    }

    fun setNotificationInboxVisible(isShown: Boolean) {
        binding.notificationInboxView.visibility = if (isShown) View.VISIBLE else View.GONE
    }

    fun setCircleViewPositionChangeListener(circleViewPositionChangeListener: MoveSwipeRefreshLayout.CircleViewPositionChangeListener) {
        binding.refreshLayout.circleViewPositionChangeListener = circleViewPositionChangeListener
    }

    fun setLoading(isLoading: Boolean) {
        binding.refreshLayout.isRefreshing = isLoading
        binding.trackerStatusView.setLoading(isLoading)
    }

    fun updateSyncStatus(status: SyncingProcessManager.STATUS, isConnectedDevice: Boolean) {
        binding.trackerStatusView.updateStatusIcon(status, isConnectedDevice)
    }

    /**
     * Counts above 99 are capped as text: 150 shows "99+", 7 shows "7"; zero and negative counts
     * hide the badge.
     */
    fun setBadgeCount(count: Int) {
        when {
            count == 0 -> binding.counterTextView.visibility = View.GONE
            count > 99 -> {
                binding.counterTextView.visibility = View.VISIBLE
                binding.counterTextView.text = "99+"
            }
            count > 0 -> {
                binding.counterTextView.visibility = View.VISIBLE
                binding.counterTextView.text = "$count"
            }
            else -> binding.counterTextView.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the list models, sets the animation level to 1 and re-applies the tooltip message
     * for the current tracker type; it needs createView to have run because it reads binding and
     * tooltipTextView.
     */
    fun refresh() {
        dashboardEpoxyController.requestModelBuild()
        animationLevelManager.updateLevel(1)
        updateTooltipText(binding.root.context)
    }

    fun bind(dashboardViewModel: DashboardViewModel, languageViewModel: LanguageViewModel) {
        dashboardEpoxyController.setViewModel(dashboardViewModel, languageViewModel)
        // A new CompositeDisposable is made on every bind, and the previous one is disposed
        // first.
        if (::compositeDisposable.isInitialized) compositeDisposable.dispose()
        compositeDisposable = CompositeDisposable()
        // Permission events are handled on the main thread, each one setting the animation level
        // to 1; errors are only logged and end that subscription.
        compositeDisposable.addDisposable(
            mainTrackerManager.permissionEvent.observeOn(AndroidSchedulers.mainThread()).subscribe({
                animationLevelManager.updateLevel(1)
            }, {
                Timber.d(it)
            })
        )
    }

    /**
     * Pairs the model found by id with the tag passed by the controller's click callback; tag may
     * be null.
     */
    data class EpoxyModelClickEvent(val model: EpoxyModel<*>, val tag: String?)

}
