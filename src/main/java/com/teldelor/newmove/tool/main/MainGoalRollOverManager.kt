/*
 * Opens the goal roll over dialog when a trophy period ends, from either a timer stream or a
 * dashboard tap. On the timer path, each non-positive time difference from GoalTimeManager becomes
 * the next period number through trophyPeriodSingle. That value is then filtered on dashboard
 * visibility and the config flag, and delivered on the main thread. Both paths end in
 * showRolloverDialogIfNeeded, which keeps at most one visible dialog per fragment tag.
 */
package com.teldelor.newmove.tool.main

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.teldelor.move.cache.AppCache
import com.teldelor.newmove.fragment.goal.GoalRollOverDialogFragment
import com.teldelor.newmove.tool.goal.GoalTimeManager
import com.teldelor.newmove.tool.navigation.BottomNavigationManager
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class MainGoalRollOverManager(
        private val appCache: AppCache,
        private val goalTimeManager: GoalTimeManager,
        private val mainConfigManager: MainConfigurationManager,
        private val bottomNavigationManager: BottomNavigationManager
) {

    /**
     * Holds the single timer subscription; requestGoalTimerTracker replaces it and
     * disposeSubscription clears it.
     */
    private var disposable: Disposable? = null

    private val trophyPeriodSingle: Single<Int>
        get() = Single.create { emitter ->
            val trophies = appCache.casMember?.trophies

            if (trophies?.isNotEmpty() == true) {
                val currentTrophyPeriod = appCache.currentGoalTrophyPeriod
                val shownTrophyPeriod = appCache.shownGoalTrophyPeriod
                Timber.d("GoalRollOver checking point: In Time's up currentTrophyPeriod: %d shownTrophyPeriod: %d", currentTrophyPeriod, shownTrophyPeriod)

                if (currentTrophyPeriod == shownTrophyPeriod) {
                    Timber.d("In Time's up, found current trophy period %d", currentTrophyPeriod)
                    // Emits one past the current period: with current 3 and shown 3 it emits 4.
                    // When the periods differ or there are no trophies, this Single never emits,
                    // and switchMapSingle drops it on the next timer value.
                    emitter.onSuccess(currentTrophyPeriod + 1)
                } else {
                    Timber.d("In Time's up, Goal roll over dialog already shown for current period")
                }
            } else {
                Timber.d("In Time's up, no trophies mapping for find correct trophy --> cannot display the dialog")
            }
        }

    private val showGoalRollOverObservable: Observable<Int>
        get() = goalTimeManager
                .startTimer()
                .filter { diff -> diff != java.lang.Long.MAX_VALUE && diff <= 0 }
                .switchMapSingle { trophyPeriodSingle }

    /**
     * Shows the goal roll over dialog unless one is already showing
     * @param trophyPeriod Trophy period passed to the dialog
     * @param supportFragmentManagerOnClick Support fragment manager
     */
    @Synchronized
    private fun showRolloverDialogIfNeeded(trophyPeriod: Int, supportFragmentManagerOnClick: FragmentManager) {
        // The same class-name tag is used by show below, so this finds any earlier dialog from
        // either path.
        val currentFragment = supportFragmentManagerOnClick
                .findFragmentByTag(GoalRollOverDialogFragment::class.java.simpleName)

        Timber.d("GoalRollOverDialogFragment find currentFragment: %s", currentFragment)
        // Only a dialog that is currently visible blocks a new one; a fragment found with a hidden
        // or null dialog gets replaced by a new show.
        if (currentFragment is DialogFragment && currentFragment.dialog?.isShowing == true) {
            Timber.d("GoalRollOverDialogFragment is showing --> skip show the new one")
            return
        }

        Timber.d("No current GoalRollOverDialogFragment --> show it")
        GoalRollOverDialogFragment
                .newInstance(trophyPeriod)
                .show(supportFragmentManagerOnClick, GoalRollOverDialogFragment::class.java.simpleName)
    }

    /**
     * When user click on dashboard during roll over period
     *
     * @param supportFragmentManagerOnClick Support fragment manager
     */
    fun checkRolloverOnClick(supportFragmentManagerOnClick: FragmentManager) {
        val currentTrophyTimeDiff = goalTimeManager.getCurrentTimeDiff()
        // If the timer not setup yet when user click --> ignore and do nothing
        if (currentTrophyTimeDiff == java.lang.Long.MAX_VALUE) {
            Timber.d("GoalRollOver timer not ready --> skip it")
            return
        }

        // This tap path acts only while the countdown is still positive, the opposite of the timer
        // path, which handles zero or negative differences.
        if (currentTrophyTimeDiff <= 0) {
            Timber.d("currentTrophyTimeDiff less than 0: %d --> skip action roll over by user click action", currentTrophyTimeDiff)
            return
        }

        //If current trophy period is greater than shown trophy period --> hit rollover
        //This will prevent case display rollover popup when login for first time
        val currentTrophyPeriod = appCache.currentGoalTrophyPeriod
        val shownTrophyPeriod = appCache.shownGoalTrophyPeriod
        Timber.d("GoalRollOver checking point: by click/resume from background currentTrophyPeriod: %d shownTrophyPeriod: %d", currentTrophyPeriod, shownTrophyPeriod)
        // With current 5 and shown 4 this is true; with equal periods the dialog is skipped.
        val shouldTriggerRollover = currentTrophyPeriod > shownTrophyPeriod

        if (!shouldTriggerRollover || !mainConfigManager.isRolloverPopupEnabled) {
            Timber.d("Current period of trophy already shown or it is the first trophy of this login --> skip it")
            return
        }

        // Unlike the timer path, this passes the current period as-is, without adding one.
        showRolloverDialogIfNeeded(currentTrophyPeriod, supportFragmentManagerOnClick)
    }

    fun disposeSubscription() {
        disposable?.dispose()
        // Clearing the field makes repeated calls harmless.
        disposable = null
    }

    fun requestGoalTimerTracker(activity: AppCompatActivity) {
        // Cancels any earlier tracker first, so only one timer subscription feeds dialogs at a
        // time.
        disposeSubscription()

        disposable = showGoalRollOverObservable
                .filter {
                    // Checked when each value arrives, so a period that expires while the
                    // dashboard is hidden or the popup is disabled is dropped, not queued.
                    if (bottomNavigationManager.isDashboardShowing() && mainConfigManager.isRolloverPopupEnabled) {
                        return@filter true
                    } else {
                        return@filter false
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ trophyPeriod ->
                    val supportFragmentManager = activity.supportFragmentManager
                    // Uses the fragment manager of the activity captured at subscription time.
                    showRolloverDialogIfNeeded(trophyPeriod, supportFragmentManager)
                }, { Timber.w(it) })
    }

    /**
     * Update and refresh current trophy from CAS member
     */
    fun updateTrophyFromCasMember() {
        // Using first index
        val trophies = appCache.casMember?.trophies
        if (trophies?.isNotEmpty() == true) {
            // Only the first trophy is refreshed; a null or empty list leaves the timer unchanged.
            goalTimeManager.refreshTrophy(trophies.first())
        }
    }
}
