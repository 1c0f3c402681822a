package com.teldelor.newmove.fragment.tutorial

import android.net.Uri
import android.view.View
import android.widget.TextView
import com.teldelor.move.R
import com.teldelor.newmove.AppHost
import com.teldelor.newmove.AppUnderTest
import com.teldelor.newmove.fragment.self_challenge.openSelfSetChallenge
import com.teldelor.newmove.fragment.self_challenge.tapDialogView
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Self-set reward tutorial: each tap on the tutorial shows the next slide, its indicator dot and its video. */
@RunWith(RobolectricTestRunner::class)
class SelfChallengeRewardTutorialDialogTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppHost.startBackend() }
        @AfterClass @JvmStatic fun down() { AppHost.stopBackend() }
    }

    @Test
    fun eachTapShowsTheNextSlideAndTheLastOpensTheTargetSetup() {
        val selfSet = openSelfSetChallenge()
        tapDialogView(R.id.confirmBtn)
        assertEquals(R.id.selfChallengeRewardTutorialDialog, AppUnderTest.destination(selfSet))
        val tutorial = selfSet.supportFragmentManager.fragments.first().childFragmentManager.fragments
            .filterIsInstance<SelfChallengeRewardTutorialDialog>().single()
        // each slide's configured text, its %s filled with the challenge's numbers
        val slides = (0..4).map { Regex(Regex.escape(LocalizationKey.valueOf("SelfSetChallengeRewardTutorialMsg$it").translateOrEmpty()).replace("%s", "\\E\\d+\\Q")) }
        val dots = with(tutorial.binding) { listOf(firstDot, secondDot, thirdDot, fourthDot) }
        fun shows(slide: Int) {
            val binding = tutorial.binding
            // Robolectric's ViewAnimator shadow keeps its own shown index, so the switcher's child that setText filled is not
            // always the one it shows here: the slide's text is in the switcher, the previous one's no more.
            val switcher = (0..1).map { (binding.textSwitcher.getChildAt(it) as TextView).text.toString() }
            assertTrue(switcher.toString(), switcher.any { slides[slide].matches(it) } && (slide == 0 || switcher.none { slides[slide - 1].matches(it) }))
            assertEquals(if (slide == 0) View.INVISIBLE else View.VISIBLE, binding.indicatorContainer.visibility)
            assertEquals((1..4).map { if (it <= slide) 1f else 0f }, dots.map { it.layout.findViewById<View>(R.id.tutorialIndicatorOn).alpha })
            val video = Uri.parse("android.resource://${AppHost.app.packageName}/" +
                AppHost.app.resources.getIdentifier("tutorial_reward_en_$slide", "raw", AppHost.app.packageName))
            assertEquals(video, binding.videoPlayer.player!!.currentMediaItem!!.localConfiguration!!.uri)
        }
        shows(0)
        for (slide in 1..4) {
            AppUnderTest.click(selfSet, LocalizationKey.SelfSetChallengeRewardTutorialNext.translateOrEmpty())
            shows(slide)
        }
        AppUnderTest.click(selfSet, LocalizationKey.SelfSetChallengeRewardTutorialNext.translateOrEmpty()) // the same button, "set target" on the last slide
        assertEquals(R.id.selfChallengeSetupDialog, AppUnderTest.destination(selfSet))
    }
}
