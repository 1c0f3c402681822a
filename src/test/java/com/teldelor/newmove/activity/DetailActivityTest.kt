package com.teldelor.newmove.activity

import android.content.Intent
import com.google.firebase.provider.FirebaseInitProvider
import com.teldelor.move.R
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.activity.badge_detail.BadgeDetailActivity
import com.teldelor.newmove.external.api.facade.model.Badge
import com.teldelor.newmove.external.api.facade.model.ChallengesBadges
import com.teldelor.newmove.fragment.badge_detail.BadgeDetailFragmentArgs
import com.teldelor.newmove.fragment.badge_list.BadgeItem
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Generic detail host: a badge opens in a DetailActivity, which slides out to the right when closed. */
@RunWith(RobolectricTestRunner::class)
class DetailActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppHost.startBackend() }
        @AfterClass @JvmStatic fun down() { AppHost.stopBackend() }
    }

    @Test
    fun aBadgeOpensInTheDetailHostThatSlidesOutWhenClosed() {
        // The start runs the manifest's Firebase provider, as Android does.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        AppUnderTest.signIn()
        val content = Badge.BadgeData.Content("Early bird", "Walked before 8 am.", 0)
        val badge = Badge("early-bird", "Early bird", "hk", "challenge", 1, Badge.BadgeData(null, emptyList(), mapOf("en" to content)),
            null, null, "active", null, null, "badge-1", 1)
        val item = BadgeItem("Early bird", null, null, null, ChallengesBadges("reward-1", badge, null, "user-seed-1", "early-bird", "badge-1"))
        // As RedirectManager.openBadgeDetail builds it.
        val intent = Intent(AppHost.app, BadgeDetailActivity::class.java).putExtras(BadgeDetailFragmentArgs(item).toBundle())
        val detail: BadgeDetailActivity = AppHost.launch(intent)
        assertTrue("Early bird" in AppUnderTest.texts(detail))

        // What Android runs when the system grants the back key's request to finish (Robolectric's host finishes directly).
        detail.finishAfterTransition()
        assertTrue(detail.isFinishing)
        assertEquals(R.anim.slide_out_to_right, shadowOf(detail).pendingTransitionExitAnimationResourceId)
    }
}
