/*
 * Decides whether to show the in-app review prompt and runs it through the Play review API.
 * showAppRating logs an intent event and checks eligibility, which needs the remote config flag
 * and recent non-zero step data from the cache. If eligible, it requests the review flow and then
 * launches it. The optional runAfter callback is invoked once on every path: after the launched
 * flow completes, after a failed request, or at once when not eligible.
 */
package com.teldelor.newmove.tool.rating

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.teldelor.move.cache.AppCache
import com.teldelor.newmove.tool.analytics.Move5Event
import com.teldelor.newmove.utility.configuration.ConfigRepository
import timber.log.Timber
import java.util.Calendar
import java.util.Date

@StabilityInferred(parameters = 0)
class AppRatingManager constructor(
    private val appCache: AppCache,
    private val configRepository: ConfigRepository
) {
    /**
     * Eligible only when the config flag is exactly true and some cached day summary dated after
     * last7Date has non-zero steps. A null config, a null summary list or null steps all count as
     * not eligible.
     */
    private fun isAppRatingEligible(): Boolean {
        return configRepository.getConfiguration()?.content?.isEnableAppRating == true && appCache.getHealthDaySummary()
            ?.any { it.dateStrInDate.after(last7Date) && (it.steps ?: 0) != 0 } == true
    }

    /** Start of the day six days ago, minus one second. */
    private val last7Date: Date
        get() {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, -6)
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            // Stepping back one second makes after() include midnight of six days ago. On day 10
            // the boundary is 23:59:59 of day 3, so summaries from day 4 through today (seven
            // days) qualify.
            calendar.add(Calendar.SECOND, -1)
            return calendar.time
        }

    fun showAppRating(activity: Activity, runAfter: (() -> Unit)? = null) {
        Move5Event.APP_RATING_INTENT.log()
        if (isAppRatingEligible()) {
            Move5Event.APP_RATING_SHOULD_PRESENT.log()
            val manager = ReviewManagerFactory.create(activity)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task: Task<ReviewInfo> ->
                if (task.isSuccessful) {
                    // We can get the ReviewInfo object
                    Timber.d("request success")
                    val reviewInfo = task.result
                    val flow = manager.launchReviewFlow(activity, reviewInfo)
                    // The Play review API does not report whether the user actually left a review,
                    // so completion of the flow is the only signal used.
                    flow.addOnCompleteListener {
                        // The flow has finished. No matter the result, we continue our app flow.
                        Timber.d("Flow Complete")
                        runAfter?.invoke()
                    }
                } else {
                    Timber.d("request fail")
                    // There was some problem, continue regardless of the result.
                    runAfter?.invoke()
                }
            }
        } else {
            Timber.d("App Rating Flow Criteria Not Match")
            runAfter?.invoke()
        }
    }

    companion object
}
