/*
 * Shows a steps program's progress as up to three trophy levels stacked on a vertical bar, with an
 * animated marker for the current position. onViewCreated hands the view model to data binding,
 * sets up pull-to-refresh, observes the trophy list and loading state, then requests data. Each
 * trophy emission goes through bindTrophies, which styles every level through bindLevelItem and
 * places the marker with setupCurrentProgress. The view model's bannerVisible value picks the
 * mode: per-status styling when true, otherwise only minimum-step labels. All sizing goes through
 * dpToPx, which reads resources and so needs the fragment attached.
 */
package com.teldelor.newmove.fragment.program_details

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieAnimationView
import com.teldelor.move.R
import com.teldelor.move.services.model.Trophy
import com.teldelor.move5.databinding.MoveProgramDetailsFragmentBinding
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.hasTranslation
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.beautifystring.NumberFormatter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class MoveProgramDetailsFragment : Hilt_MoveProgramDetailsFragment() {

    companion object {}

    /**
     * Set in onCreateView; any method reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MoveProgramDetailsFragmentBinding

    /**
     * viewModels() scopes the view model to this fragment, so it outlives the fragment's view.
     */
    private val viewModelDelegate: MoveProgramDetailsViewModel by viewModels()

    /**
     * Filled by Hilt when the fragment attaches.
     */
    @Inject
    lateinit var numberFormatter: NumberFormatter

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Makes the Lottie marker visible, pins it to the given bar's bottom edge and lifts it by a
     * share of the 160dp bar height.
     */
    private fun setupCurrentProgress(
        currentProgress: LottieAnimationView,
        progressView: ProgressBar,
        progress: Int,
        level: Int
    ) {
        currentProgress.visibility = View.VISIBLE
        val constraintSet = ConstraintSet()

        // Cloning the parent's current constraints means only the two connections below change;
        // the marker's parent must be a ConstraintLayout or the cast throws.
        constraintSet.clone((currentProgress.parent as ConstraintLayout))
        // With both the top and the bottom tied to the bar's bottom, the marker centres vertically
        // on that edge.
        constraintSet.connect(
            currentProgress.id,
            ConstraintSet.TOP,
            progressView.id,
            ConstraintSet.BOTTOM
        )
        constraintSet.connect(
            currentProgress.id,
            ConstraintSet.BOTTOM,
            progressView.id,
            ConstraintSet.BOTTOM
        )
        constraintSet.applyTo((currentProgress.parent as ConstraintLayout))
        // Worked example: at density 2.0, 160dp becomes 320px; progress 50 gives -320 * 50 / 100 =
        // -160px, so the marker rises half the bar. The 160dp matches the bar height set below, so
        // progress 100 reaches the bar's top.
        currentProgress.translationY = -(160.0f.dpToPx()) * progress / 100

        // Levels outside 1 to 3 are logged and fall back to the level-3 animation.
        val lottieRes = when (level) {
            1 -> R.raw.move_program_goal_current_level1
            2 -> R.raw.move_program_goal_current_level2
            3 -> R.raw.move_program_goal_current_level3
            else -> {
                Timber.d("Error in getting lottie Res")
                R.raw.move_program_goal_current_level3
            }
        }

        currentProgress.setAnimation(lottieRes)
        currentProgress.playAnimation()

        val progressLayoutParams = progressView.layoutParams
        // Doubles the 80dp bindLevelItem gives each bar. In the UNLOCKED branch bindLevelItem runs
        // first for the same bar, so this height is the one that stays.
        progressLayoutParams.height = 160.0f.dpToPx().toInt()
        progressView.layoutParams = progressLayoutParams

        currentProgress.visibility = View.VISIBLE
    }

    private fun bindTrophies(trophies: List<Trophy>) {
        // Returns when detached, because bindLevelItem and dpToPx read resources, which throws
        // without a context.
        if (context == null) {
            return
        }
        // The six lists run in parallel: index 0 to 2 is the trophy's currentLevel minus one.
        val discountViews = listOf(
            binding.progressBar.level1DiscountText,
            binding.progressBar.level2DiscountText,
            binding.progressBar.level3DiscountText
        )
        val levelViews = listOf(
            binding.progressBar.level1Label,
            binding.progressBar.level2Label,
            binding.progressBar.level3Label
        )
        val minimumViews = listOf(
            binding.progressBar.level1MinimumStepText,
            binding.progressBar.level2MinimumStepText,
            binding.progressBar.level3MinimumStepText
        )
        val achievedViews = listOf(
            binding.progressBar.level1StepAchievedText,
            binding.progressBar.level2StepAchievedText,
            binding.progressBar.level3StepAchievedText
        )
        val levelDots = listOf(
            binding.progressBar.dotLevel1,
            binding.progressBar.dotLevel2,
            binding.progressBar.dotLevel3
        )
        val progressViews = listOf(
            binding.progressBar.level1Progress,
            binding.progressBar.level2Progress,
            binding.progressBar.level3Progress
        )

        // Turns true at the first ACHIEVED trophy met while walking the list from its end, so only
        // that one gets the large active dot.
        var isUnlockedLevelAchieved = false

        // With fewer than three trophies the level-3 views are hidden; a later three-trophy list
        // shows the group again, and bindLevelItem then resets the step-text visibility.
        if (trophies.size < 3) {
            Timber.d("It is SG program, hide Level3")
            binding.progressBar.level3Group.visibility = View.GONE
            binding.progressBar.level3StepAchievedText.visibility = View.GONE
            binding.progressBar.level3MinimumStepText.visibility = View.GONE
        } else {
            binding.progressBar.level3Group.visibility = View.VISIBLE
        }

        // The starting dot is large and active only when the first trophy is UNLOCKED and the
        // banner is on; a null bannerVisible counts as off.
        if (trophies.firstOrNull()?.status == "UNLOCKED" && viewModelDelegate.bannerVisible.value == true){

            bindLevelItem(
                levelView =  binding.progressBar.getMovingText,
                dotView = binding.progressBar.dotLevel0,
                isActive = true,
                drawable = R.drawable.move_program_progress_dot_starting_large
            )
        } else {
            val dotDrawableInt: Int = if (viewModelDelegate.bannerVisible.value == true) {
                R.drawable.move_program_progress_dot_starting_small
            } else {
                R.drawable.move_program_progress_dot_non_active_small
            }

            bindLevelItem(
                levelView =  binding.progressBar.getMovingText,
                dotView = binding.progressBar.dotLevel0,
                isActive = false,
                drawable = dotDrawableInt
            )

        }

        // Banner off or null: only minimum-step labels are set (plus grey styling when
        // terminated), then the bar is shown and the method returns before any status styling.
        if (viewModelDelegate.bannerVisible.value != true ){
            trophies.reversed().forEach {
                // A currentLevel outside 1 to 3 makes the list lookups throw
                // IndexOutOfBoundsException.
                val idx = it.currentLevel - 1
                if (viewModelDelegate.isTerminated) {
                    bindLevelItem(
                        levelView = levelViews[idx],
                        dotView = levelDots[idx],
                        isActive = false,
                        drawable = R.drawable.move_program_progress_dot_non_active_small,
                        discountView = discountViews[idx],
                        minimumView = minimumViews[idx],
                        isShowMinimum = true,
                        achievedView =  achievedViews[idx],
                        isShowAchieved = false,
                        progressView = progressViews[idx],
                        currentLevelProgress = 0
                    )
                }

                // This path fills the translated template with dailyStepAverageGoal; the banner
                // path below uses targetSteps.
                minimumViews[idx].text = String.format(
                    translateOrEmpty(LocalizationKey.MoveProgramProgramMinimumStep) ?: "" ,
                    numberFormatter.formatNumber(it.dailyStepAverageGoal)
                )
            }


            binding.progressBar.root.visibility = View.VISIBLE
            return
        }
        // Trophies with a status other than the three below keep their current styling but still
        // get a minimum-step label.
        trophies.reversed().forEach {
            val idx = it.currentLevel - 1

            when (it.status) {
                "UNLOCKED" -> {
                    bindLevelItem(
                        levelView = levelViews[idx],
                        dotView = levelDots[idx],
                        isActive = true,
                        drawable = R.drawable.move_program_progress_dot_non_active_large,
                        discountView = discountViews[idx],
                        minimumView = minimumViews[idx],
                        isShowMinimum = true,
                        achievedView =  achievedViews[idx],
                        isShowAchieved = false,
                        progressView = progressViews[idx],
                        currentLevelProgress = it.progress
                    )
                    // Each UNLOCKED trophy moves the same single marker, so if several are
                    // UNLOCKED the marker ends on the one met last, which is the earliest in the
                    // list.
                    setupCurrentProgress(
                        currentProgress = binding.progressBar.currentProgress,
                        progressView = progressViews[idx],
                        progress = it.progress,
                        level = it.currentLevel
                    )
                }

                "LOCKED" -> {
                    bindLevelItem(
                        levelView = levelViews[idx],
                        dotView = levelDots[idx],
                        isActive = false,
                        drawable = R.drawable.move_program_progress_dot_non_active_small,
                        discountView = discountViews[idx],
                        minimumView = minimumViews[idx],
                        isShowMinimum = true,
                        achievedView =  achievedViews[idx],
                        isShowAchieved = false,
                        progressView =  progressViews[idx],
                        currentLevelProgress = 0
                    )
                }

                "ACHIEVED" -> {
                    // Both dot lookups fall back to the level-3 drawables for levels outside 1 to
                    // 3.
                    val bigDot =  when (it.currentLevel) {
                        1 -> R.drawable.move_program_progress_dot_level_1_large
                        2 -> R.drawable.move_program_progress_dot_level_2_large
                        3 -> R.drawable.move_program_progress_dot_level_3_large
                        else -> {
                            Timber.d("no matching big dot")
                            R.drawable.move_program_progress_dot_level_3_large
                        }
                    }

                    val smallDot =  when (it.currentLevel) {
                        1 -> R.drawable.move_program_progress_dot_level_1_small
                        2 -> R.drawable.move_program_progress_dot_level_2_small
                        3 -> R.drawable.move_program_progress_dot_level_3_small
                        else -> {
                            Timber.d("no matching small dot")
                            R.drawable.move_program_progress_dot_level_3_small
                        }
                    }

                    // Worked example: [L1 ACHIEVED, L2 ACHIEVED, L3 LOCKED] is walked as L3, L2,
                    // L1; L3 gets the small grey dot, L2 the large active trophy, and L1 the small
                    // inactive one.
                    if (!isUnlockedLevelAchieved) {
                        // should display large trophy
                        bindLevelItem(
                            levelView = levelViews[idx],
                            dotView = levelDots[idx],
                            isActive = true,
                            drawable = bigDot,
                            discountView = discountViews[idx],
                            minimumView = minimumViews[idx],
                            isShowMinimum = false,
                            achievedView =  achievedViews[idx],
                            isShowAchieved = true,
                            progressView = progressViews[idx],
                            currentLevelProgress = it.progress
                        )
                        isUnlockedLevelAchieved = true

                    } else {
                        // otherwise, display small trophy
                        bindLevelItem(
                            levelView = levelViews[idx],
                            dotView = levelDots[idx],
                            isActive = false,
                            drawable = smallDot,
                            discountView = discountViews[idx],
                            minimumView = minimumViews[idx],
                            isShowMinimum = false,
                            achievedView =  achievedViews[idx],
                            isShowAchieved = false,
                            progressView = progressViews[idx],
                            currentLevelProgress = it.progress
                        )
                    }

                }
            }
            // Runs for every trophy whatever its status.
            minimumViews[idx].text = String.format(
                translateOrEmpty(LocalizationKey.MoveProgramProgramMinimumStep) ?: "" ,
                numberFormatter.formatNumber(it.targetSteps)
            )
        }
        // if all levels have been achieved
        val filteredTrophies = trophies.filter { it.status == "ACHIEVED" }
        // filter keeps order, so the lists are equal only when every trophy is ACHIEVED;
        // isNotEmpty stops an empty list, whose filter is also empty, from reaching
        // trophies.last().
        if (filteredTrophies == trophies && trophies.isNotEmpty() ){
            // The marker goes to the last trophy's bar, which also grows to 160dp. For example,
            // three achieved trophies ending at level 3 put the marker on the level-3 bar at its
            // progress.
            val trophyLevel = trophies.last().currentLevel
            setupCurrentProgress(
                currentProgress = binding.progressBar.currentProgress,
                progressView = progressViews[trophyLevel - 1],
                progress = trophies.last().progress,
                level = trophyLevel
            )
        }
        binding.progressBar.root.visibility = View.VISIBLE
    }

    /**
     * Applies active or inactive styling to one level; every optional view left null is skipped.
     */
    private fun bindLevelItem(
        levelView: TextView,
        dotView: ImageView,
        isActive: Boolean,
        drawable: Int,
        discountView: TextView? = null,
        minimumView: TextView? = null,
        isShowMinimum: Boolean = false,
        achievedView: TextView? = null,
        isShowAchieved: Boolean = false,
        progressView: ProgressBar? = null,
        currentLevelProgress: Int = 0

    ) {
        // Active levels get navy01, bold heading text and an 18dp dot; inactive ones get navy04,
        // lighter text and a 10dp dot.
        val textColor = resources.getColor(if (isActive) R.color.navy01 else R.color.navy04)
        val levelTextAppearance = if (isActive) R.style.H4Bold else R.style.SubBodyTextDemibold
        val minimumStepAppearance = if (isActive) R.style.SubBodyTextRegular else R.style.SubBodyTextLight
        val dotSize = if (isActive) 18.0f else 10.0f

        // The appearance is applied before the color, so any color the style carries is replaced
        // by the chosen one.
        TextViewCompat.setTextAppearance(levelView, levelTextAppearance)
        levelView.setTextColor(textColor)

        discountView?.setTextColor(textColor)

        // Inside apply, minimumView is the same non-null view as this.
        minimumView?.apply {
            TextViewCompat.setTextAppearance(minimumView, minimumStepAppearance)
            minimumView.setTextColor(textColor)
            visibility = if (isShowMinimum) View.VISIBLE else View.GONE
        }

        achievedView?.visibility = if (isShowAchieved) View.VISIBLE else View.GONE


        val dotLayoutParams = dotView.layoutParams
        dotLayoutParams.height = dotSize.dpToPx().toInt()
        dotLayoutParams.width = dotSize.dpToPx().toInt()
        dotView.layoutParams = dotLayoutParams
        dotView.setImageResource(drawable)

        // Every bar passed here is reset to 80dp; setupCurrentProgress can later raise one bar to
        // 160dp.
        progressView?.apply {
            this.progress =  currentLevelProgress
            val progressLayoutParams = this.layoutParams
            progressLayoutParams.height = 80.0f.dpToPx().toInt()
            this.layoutParams = progressLayoutParams
        }


    }

    /**
     * Scale is densityDpi divided by 160 (DENSITY_DEFAULT); at 480dpi the scale is 3.0, so 10dp
     * becomes 30px. Uses resources, so it throws when the fragment is detached.
     */
    private fun Float.dpToPx(): Float {
        val scale = resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
        return this * scale
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the root is returned as the fragment's view.
        binding = MoveProgramDetailsFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives layout expressions the view model, which observeS its LiveData through the
        // lifecycle owner set next.
        binding.viewModel = viewModelDelegate
        // Binding expressions follow the fragment view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.swipeRefresh.setColorSchemeResources(R.color.green03)

        // A manual pull refetches and logs the non-silent progress event; the first load below
        // logs the silent one.
        binding.swipeRefresh.setOnRefreshListener {
            viewModelDelegate.fetchData()
            analyticsManager.trackStepsProgramProgress()
        }

        val eligibleMessageKey = LocalizationKey.MoveProgramLastCycleEligibleMessage
        // The message is shown only when a translation exists; otherwise the error text keeps its
        // layout visibility.
        if (eligibleMessageKey.hasTranslation()) {
            binding.errorText.visibility = View.VISIBLE
            binding.errorText.text = translateOrEmpty(eligibleMessageKey, "")
        }
        // Each emission rebinds the whole bar from the new list.
        viewModelDelegate.trophyList.observe(viewLifecycleOwner) { trophies ->
            Timber.d("TrophyList updated")
            this.bindTrophies(trophies)
        }

        // The loading state drives the pull-to-refresh spinner, so it also stops once a manual
        // refresh finishes.
        viewModelDelegate.loading.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = it
        }
        // The first fetch runs after both observers are registered.
        viewModelDelegate.fetchData()
        analyticsManager.trackStepsProgramProgressSilent()
    }
}
