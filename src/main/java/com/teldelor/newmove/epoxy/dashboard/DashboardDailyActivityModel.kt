/*
 * Renders a dashboard card with today's step and calorie counts, handling each metric's permission
 * separately and showing a message panel when either permission is false. bind sets the labels,
 * the permission states, the click and tooltip listeners, and two Rx subscriptions; unbind clears
 * those subscriptions. Each visibility change and each AnimationLevelManager publish calls
 * bindViews. At level 0, while the card is visible enough, bindViews counts the numbers up with
 * ValueAnimators; once a count reaches its target, the level moves to 1. At level 1 and above, the
 * totals are written directly. Visibility and totals are read from static fields on
 * AnimationLevelManager.
 */
package com.teldelor.newmove.epoxy.dashboard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.teldelor.move.R
import com.teldelor.move.cache.AppCache
import com.teldelor.move.tracker.samsung.SamsungHealth
import com.teldelor.newmove.epoxy.KotlinHolder
import com.teldelor.newmove.fragment.dashboard.AnimationLevelManager
import com.teldelor.newmove.fragment.dashboard.DashboardEpoxyController
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.tool.tracker.TrackerTypeMapper
import com.teldelor.newmove.utility.rx.addDisposable
import com.skydoves.balloon.Balloon
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.text.NumberFormat
import timber.log.Timber

/**
 * The constructor supplies every dependency; onItemClicked receives this model's id() and an event
 * string naming which history area was tapped.
 */
@EpoxyModelClass(layout = R.layout.dashboard_daily_activity_item)
abstract class DashboardDailyActivityModel(
    var onItemClicked: (modelId: Long, event: String) -> Unit,
    var localizationManager: LocalizationManager,
    var numberFormat: NumberFormat,
    var animationLevelManager: AnimationLevelManager,
    var analyticsManager: AnalyticsManager,
    var appCache: AppCache,
    var samsungHealth: SamsungHealth,
    var toolTip: Balloon,
) : EpoxyModelWithHolder<DashboardDailyActivityModel.Holder>() {

    companion object

    /**
     * Each property binds one view of dashboard_daily_activity_item by id through KotlinHolder's
     * bindViewLazy delegate.
     */
    class Holder : KotlinHolder() {
        val root by bindViewLazy<CardView>(R.id.cardView)
        val cardTitle by bindViewLazy<TextView>(R.id.txtCardTitle)
        val stepHistoryLbl by bindViewLazy<TextView>(R.id.stepHistoryLabel)
        val todayStepCountTextView by bindViewLazy<TextView>(R.id.todayStepCountTextView)
        val stepLbl by bindViewLazy<TextView>(R.id.labelStep)
        val lblCalories by bindViewLazy<TextView>(R.id.labelCalories)
        val txtCalorieCount by bindViewLazy<TextView>(R.id.caloriesCountTextView)
        val lblCalorieHistory by bindViewLazy<TextView>(R.id.caloriesHistoryLabel)
        val txtSourceTracker by bindViewLazy<TextView>(R.id.txtSourceTracker)
        val stepClickableView by bindViewLazy<View>(R.id.stepHistoryClickView)
        val calorieClickableView by bindViewLazy<View>(R.id.calorieHistoryClickView)
        val permissionView by bindViewLazy<View>(R.id.permissionView)
        val icPermissionInfo by bindViewLazy<ImageView>(R.id.icPermission)
        val txtPermissionMessage by bindViewLazy<TextView>(R.id.txtPermissionMessage)
        val knownMoreTitle by bindViewLazy<TextView>(R.id.txtKnownMore)
        val btnKnownMore by bindViewLazy<ImageView>(R.id.icKnownMore)
    }

    /**
     * Filled with two subscriptions on each bind and cleared in unbind, so their callbacks stop
     * touching a holder that has been unbound.
     */
    private val disposables = CompositeDisposable()

    /**
     * Created at most once, in initStepAnimator, and only when the step permission is not false at
     * bind time; until then, the ?. calls in updateStepAnimation do nothing.
     */
    private var todayStepsAnimator: ValueAnimator? = null

    private var todayCaloriesAnimator: ValueAnimator? = null

    /**
     * The animator update listeners write through this field rather than through the holder seen
     * at creation, so their output follows whichever holder was bound last.
     */
    private var currentHolder: Holder? = null

    /**
     * Last animated values. The next animation starts from them, and they go back to 0 once an
     * animation ends exactly on its target.
     */
    private var todaySteps: Int = 0
    private var todayCalories: Int = 0

    /**
     * bind starts no animation; counting begins only when bindViews runs, from a visibility change
     * or an animation-level publish.
     */
    override fun bind(holder: Holder) {
        Timber.d("dashboard_daily_activity_item bind view")
        currentHolder = holder
        setLabels(holder = holder)

        // A null permission takes the else branch, so it is treated as granted.
        when (appCache.stepPermissionGranted) {
            false -> {
                holder.todayStepCountTextView.text = "-"
                holder.stepClickableView.isClickable = false
            }
            else -> {
                initStepAnimator(holder = holder)
                holder.stepClickableView.setOnClickListener {
                    onItemClicked(id(), "STEP_HISTORY_CLICK_EVENT")
                }
            }
        }

        when (appCache.caloriePermissionGranted) {
            false -> {
                holder.txtCalorieCount.text = "-"
                holder.calorieClickableView.isClickable = false
            }
            else -> {
                initCalorieAnimator(holder = holder)
                holder.calorieClickableView.setOnClickListener {
                    onItemClicked(id(), "CALORIE_HISTORY_CLICK_EVENT")
                }
            }
        }

        // The panel is hidden only when neither permission is false; a null counts as granted,
        // matching the branches above.
        when (appCache.stepPermissionGranted != false && appCache.caloriePermissionGranted != false) {
            true -> hidePermissionViews(holder)
            else -> showPermissionMessage(holder)
        }

        // Every tap shows the tooltip below the info icon and records an analytics event.
        holder.btnKnownMore.setOnClickListener {
            toolTip.showAlignBottom(holder.btnKnownMore)
            analyticsManager.trackDailyActivityTooltips()
        }

        // rebind the views whenever the animation level manager publishes a new value
        disposables.addDisposable(
            animationLevelManager.getPublishSubject().observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The emitted value is ignored; each emission simply refreshes the whole card.
                    bindViews(holder)
                }, { t -> Timber.w(t) })
        )

        // Each Samsung Health permission emission calls updateLevel(1), so the update methods
        // switch to writing totals directly instead of animating.
        disposables.addDisposable(
            samsungHealth.permissionSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    animationLevelManager.updateLevel(1)
                }, { t ->
                    Timber.w("ListenProvidePermissionErr: $t")
                })
        )
    }

    /**
     * Disposes both subscriptions but keeps the composite usable, so the next bind can add new
     * ones.
     */
    override fun unbind(holder: Holder) {
        super.unbind(holder)
        disposables.clear()
    }

    /**
     * Rewritten on every bindViews call. The tracker label is appended to the localized source
     * prefix with no separator added here, and deviceName may be null when no tracker data is
     * cached.
     */
    private fun setLabels(holder: Holder) {
        val deviceName = appCache.healthTracker?.data?.deviceName
        val sourceTracker = TrackerTypeMapper.getTrackerLabel(deviceName)

        holder.txtSourceTracker.text =
            localizationManager.getLocalized(LocalizationKey.ActivityCardSource) + sourceTracker

        holder.cardTitle.text =
            localizationManager.getLocalized(LocalizationKey.ActivityCardTitle)
        holder.stepHistoryLbl.text =
            localizationManager.getLocalized(LocalizationKey.ActivityCardStepHistory)
        holder.stepLbl.text =
            localizationManager.getLocalized(LocalizationKey.ActivityCardStepsLabel)
        holder.lblCalories.text =
            localizationManager.getLocalized(LocalizationKey.ActivityCardCaloriesLabel)
        holder.lblCalorieHistory.text =
            localizationManager.getLocalized(LocalizationKey.ActivityCardCalorieHistory)
        holder.knownMoreTitle.text =
            localizationManager.getLocalized(LocalizationKey.ActivityCardKnownMoreTitle)
    }

    /**
     * Stores the visible height percentage in a static field shared with both update methods, then
     * rebinds, so scrolling starts or pauses the count animations.
     */
    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: Holder,
    ) {
        super.onVisibilityChanged(
            percentVisibleHeight,
            percentVisibleWidth,
            visibleHeight,
            visibleWidth,
            view
        )
        AnimationLevelManager.todayCellVisibleHeightInPercentage = percentVisibleHeight
        bindViews(view)
    }

    /**
     * At level 0 with the card visible above PERCENTAGE_LIMIT_FOR_ANIMATION, the animation runs
     * from the last shown value to the total. For example, if todaySteps is 1200 after a pause and
     * the total is 3000, it runs 1200→3000; with nothing shown yet, it runs 0→3000. Below the
     * limit, a running animation is paused. No text is written at level 0 here.
     */
    private fun updateStepAnimation(holder: Holder) {
        if (animationLevelManager.level == 0) {

            if (AnimationLevelManager.todayCellVisibleHeightInPercentage > DashboardEpoxyController.PERCENTAGE_LIMIT_FOR_ANIMATION) {

                if (todaySteps > 0) {
                    todayStepsAnimator?.setIntValues(todaySteps, AnimationLevelManager.todaySteps)
                }

                // Complements the check above, so exactly one start value is set.
                if (todaySteps <= 0) {
                    todayStepsAnimator?.setIntValues(0, AnimationLevelManager.todaySteps)
                }

                todayStepsAnimator?.start()
            } else if (todayStepsAnimator != null && !todayStepsAnimator!!.isPaused) {
                todayStepsAnimator?.pause()
            }
        }

        // Above level 0, the formatted total is written directly with no animation.
        if (animationLevelManager.level > 0) {
            holder.todayStepCountTextView.text = numberFormat.format(AnimationLevelManager.todaySteps)
        }
    }

    /**
     * Same as updateStepAnimation, but for calories, using todayCaloriesAnimator and
     * AnimationLevelManager.todayCalories.
     */
    private fun updateCalorieAnimation(holder: Holder) {
        if (animationLevelManager.level == 0) {

            if (AnimationLevelManager.todayCellVisibleHeightInPercentage > DashboardEpoxyController.PERCENTAGE_LIMIT_FOR_ANIMATION) {

                if (todayCalories > 0) {
                    todayCaloriesAnimator?.setIntValues(todayCalories, AnimationLevelManager.todayCalories)
                }

                if (todayCalories <= 0) {
                    todayCaloriesAnimator?.setIntValues(0, AnimationLevelManager.todayCalories)
                }

                todayCaloriesAnimator?.start()
            } else if (todayCaloriesAnimator != null && !todayCaloriesAnimator!!.isPaused) {
                todayCaloriesAnimator?.pause()
            }
        }

        if (animationLevelManager.level > 0) {
            holder.txtCalorieCount.text = numberFormat.format(AnimationLevelManager.todayCalories)
        }
    }

    /**
     * The holder parameter is not read here; all view writes go through currentHolder.
     */
    private fun initStepAnimator(holder: Holder) {
        // Built once per model instance. The update listener writes into the most recently bound
        // holder.
        if (todayStepsAnimator == null) {
            todayStepsAnimator = ValueAnimator()
            // The start and end values set here are replaced by updateStepAnimation before each
            // start.
            todayStepsAnimator?.apply {
                setIntValues(0, AnimationLevelManager.todaySteps)
                removeAllUpdateListeners()
                removeAllListeners()
                end()
                // Each run lasts 500 ms.
                duration = 500
                addUpdateListener { animation ->
                    val value = animation.animatedValue as Int
                    // Stored so that a paused or retargeted animation resumes from the number last
                    // shown.
                    todaySteps = value
                    currentHolder?.todayStepCountTextView?.text = numberFormat.format(animation.animatedValue)
                }

                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        Timber.d("dashboard_daily_activity_item onAnimationEnd1: step = %d", todaySteps)

                        // The level advances only if the animation ended exactly on the current
                        // total. If the total changed during the run, the level stays 0, and the
                        // next bindViews animates again from this value.
                        if (todaySteps == AnimationLevelManager.todaySteps) {
                            Timber.d("dashboard_daily_activity_item end animation")
                            // Either animator reaching its target moves the shared level to 1,
                            // which also stops the other metric from animating on later binds.
                            this@DashboardDailyActivityModel.animationLevelManager.updateLevel(1)
                            // Reset so a later animation at level 0 starts again from 0.
                            todaySteps = 0
                        }
                    }

                    override fun onAnimationStart(animation: Animator) {
                        Timber.d("dashboard_daily_activity_item onAnimationStart!!!!!!: step = %d", todaySteps)
                    }
                })
            }
        }
    }

    /**
     * Mirrors initStepAnimator for calories: the same 500 ms duration, the same resume value, and
     * the same level change on reaching the target.
     */
    private fun initCalorieAnimator(holder: Holder) {
        if (todayCaloriesAnimator == null) {
            todayCaloriesAnimator = ValueAnimator()
            todayCaloriesAnimator?.apply {
                setIntValues(0, AnimationLevelManager.todayCalories)
                removeAllUpdateListeners()
                removeAllListeners()
                end()
                duration = 500
                addUpdateListener { animation ->
                    val value = animation.animatedValue as Int
                    todayCalories = value
                    currentHolder?.txtCalorieCount?.text = numberFormat.format(animation.animatedValue)
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        Timber.d("dashboard_daily_activity_item onAnimationEnd1: calorie = %d", todayCalories)
                        // For example, with a target of 450, finishing at 450 sets level 1 and
                        // resets todayCalories to 0.
                        if (todayCalories == AnimationLevelManager.todayCalories) {
                            Timber.d("dashboard_daily_activity_item end animation")
                            this@DashboardDailyActivityModel.animationLevelManager.updateLevel(1)
                            todayCalories = 0
                        }
                    }

                    override fun onAnimationStart(animation: Animator) {
                        Timber.d("dashboard_daily_activity_item onAnimationStart!!!!!!: calorie = %d", todayCalories)
                    }
                })
            }
        }
    }

    /**
     * Hides the panel, its icon and its message together.
     */
    private fun hidePermissionViews(holder: Holder) {
        holder.permissionView.visibility = View.GONE
        holder.icPermissionInfo.visibility = View.GONE
        holder.txtPermissionMessage.visibility = View.GONE
    }

    /**
     * Runs on every bindViews call while a permission is false, so the matching analytics event is
     * recorded on each visibility change, not just once.
     */
    private fun showPermissionMessage(holder: Holder) {
        holder.permissionView.visibility = View.VISIBLE
        holder.icPermissionInfo.visibility = View.VISIBLE
        holder.txtPermissionMessage.visibility = View.VISIBLE

        // Only reached when at least one permission is false. A null on one side counts as granted,
        // as in bind.
        holder.txtPermissionMessage.text = when {
            // Step permission false while calorie permission is true or null.
            appCache.stepPermissionGranted == false && appCache.caloriePermissionGranted != false -> {
                analyticsManager.trackStepsPermission()

                localizationManager.getLocalized(LocalizationKey.StepPermissionNotGranted)
            }
            // Calorie permission false while step permission is true or null.
            appCache.stepPermissionGranted != false && appCache.caloriePermissionGranted == false -> {
                analyticsManager.trackActiveCaloriesPermission()

                localizationManager.getLocalized(LocalizationKey.CaloriePermissionNotGranted)
            }
            appCache.stepPermissionGranted == false && appCache.caloriePermissionGranted == false -> {
                analyticsManager.trackGenericPermission()

                localizationManager.getLocalized(LocalizationKey.StepAndCaloriePermissionNotGranted)
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Unlike bind, this neither creates animators nor sets click listeners. It only turns
     * clickability back on for metrics whose permission is not false, and then drives the
     * animation or direct text through the update methods.
     */
    private fun bindViews(holder: Holder) {
        setLabels(holder = holder)

        // A false permission overrides any animated value with "-".
        when (appCache.stepPermissionGranted == false) {
            true -> {
                holder.todayStepCountTextView.text = "-"
                holder.stepClickableView.isClickable = false
            }
            else -> {
                updateStepAnimation(holder)
                holder.stepClickableView.isClickable = true
            }
        }

        when (appCache.caloriePermissionGranted == false) {
            true -> {
                holder.txtCalorieCount.text = "-"
                holder.calorieClickableView.isClickable = false
            }
            else -> {
                updateCalorieAnimation(holder)
                holder.calorieClickableView.isClickable = true
            }
        }

        // Uses the same rule as bind, so the panel follows permission changes made after the first
        // bind.
        when (appCache.stepPermissionGranted != false && appCache.caloriePermissionGranted != false) {
            true -> hidePermissionViews(holder)
            else -> showPermissionMessage(holder)
        }
    }
}
