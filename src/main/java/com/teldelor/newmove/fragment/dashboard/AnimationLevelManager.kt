/*
 * Tracks the dashboard animation level and sends each change to subscribers through an RxJava
 * PublishSubject, which delivers only values emitted after subscribing. Counters, visible-height
 * percentages and sub-level flags live in the companion object, so all instances share them;
 * resetValues restores their defaults.
 */
package com.teldelor.newmove.fragment.dashboard

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class AnimationLevelManager {
    /**
     * Assigning this directly notifies nobody; only updateLevel emits.
     */
    var level: Int = 0
    private val publishSubject: PublishSubject<Int> = PublishSubject.create()

    /**
     * Returned as Observable so callers can subscribe but cannot emit.
     */
    fun getPublishSubject(): Observable<Int> {
        return this.publishSubject
    }

    enum class SubLevelZero {
        DACADOO_COUNTING,
        DACADOO_RING,
        DAILY_ACTIVITY
    }

    companion object {
        var previousLevel: Int? = null

        var todaySteps = 0
        var todayCalories = 0
        var isConnectedDevice = false

        var dacadooCellVisibleHeightInPercentage = 100f
        var todayCellVisibleHeightInPercentage = 100f
        var dasCellVisibleHeightInPercentage = 100f

        var sublevelHashMap: HashMap<String, Boolean> = HashMap()
    }

    /**
     * isConnectedDevice and level keep their values here.
     */
    fun resetValues() {
        previousLevel = null

        todaySteps = 0
        todayCalories = 0
        dacadooCellVisibleHeightInPercentage = 100f
        todayCellVisibleHeightInPercentage = 100f
        dasCellVisibleHeightInPercentage = 100f

        sublevelHashMap = HashMap()
    }

    private fun isSubLevelZeroCompleted(): Boolean {
        val status = if (isConnectedDevice) sublevelHashMap["DAILY_ACTIVITY"] ?: false else false

        return if (isConnectedDevice) status else status.not()
    }

    fun updateLevel(newLevel: Int) {
        Timber.d("--> AnimationLevelManager: %d", newLevel)
        level = newLevel

        /**
         * Level 0 resets all the "sub-levels" checkers
         */
        if (newLevel == 0) {
            sublevelHashMap = HashMap()
        }

        // Emitted after the map reset, so a subscriber reacting to level 0 already sees empty
        // sub-level flags.
        publishSubject.onNext(level)
    }
}
