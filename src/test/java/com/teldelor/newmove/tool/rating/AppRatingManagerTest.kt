package com.teldelor.newmove.tool.rating

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import com.teldelor.newmove.AppGraph
import com.teldelor.newmove.external.api.facade.model.UploadHealthDataRequest.HealthData
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * When the dashboard's level reaches 2 it asks the Play store for a review (AppRatingManager), only if the
 * configuration enables it and the member walked in the last seven days.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [AppRatingManagerTest.PlayStore::class])
class AppRatingManagerTest {
    /** The store for the tests: Play's own FakeReviewManager, noting the screen a review flow is launched on. */
    @Implements(ReviewManagerFactory::class)
    class PlayStore {
        companion object {
            var launchedOn: Activity? = null

            @JvmStatic @Implementation
            fun create(context: Context): ReviewManager = FakeReviewManager(context).let { fake ->
                object : ReviewManager by fake {
                    override fun launchReviewFlow(activity: Activity, info: ReviewInfo) =
                        fake.launchReviewFlow(activity, info).also { launchedOn = activity }
                }
            }
        }
    }

    private var graph: AppGraph? = null

    @After
    fun stop() { graph?.stop(); PlayStore.launchedOn = null }

    /** The signed-in member's steps (days ago to steps) synced, and the 90 days read back as the dashboard does. */
    private fun manager(enabled: Boolean, steps: Map<Long, Long>): AppRatingManager {
        val g = AppGraph(settings = mapOf("isEnableAppRating" to enabled)).signIn().also { graph = it }
        g.call { g.moveServiceManager.uploadHealthData(steps.map { (ago, count) -> HealthData(date = LocalDate.now().minusDays(ago).toString(), steps = count) }) }
        g.call { g.moveServiceManager.getDaySummaries90Day() }
        return AppRatingManager(g.appCache, g.configRepository)
    }

    /** Shows the prompt on a screen as the dashboard does; true if the store's review flow was launched on it. */
    private fun prompted(manager: AppRatingManager): Boolean {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        var done = false
        manager.showAppRating(screen) { done = true }
        graph!!.await { done }
        return PlayStore.launchedOn === screen
    }

    @Test
    fun aMemberWhoWalkedThisWeekIsAskedForAReview() {
        assertTrue(prompted(manager(true, mapOf(2L to 5000L))))
    }

    @Test
    fun noReviewIsAskedWithoutStepsInTheLastSevenDays() {
        assertFalse(prompted(manager(true, mapOf(1L to 0L, 8L to 5000L))))
    }

    @Test
    fun noReviewIsAskedWhenTheConfigurationDisablesIt() {
        assertFalse(prompted(manager(false, mapOf(2L to 5000L))))
    }
}
