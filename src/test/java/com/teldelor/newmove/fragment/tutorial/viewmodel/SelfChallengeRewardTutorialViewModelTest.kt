/*
 * Tests the self-set reward tutorial's view model against a signed-in graph. The graph carries its
 * own texts, whose %s placeholders the view model fills from the self-set config loaded from the
 * backend, giving 7 and 13. The test steps through the slides, checks the text, the indicator and
 * the index cap, then checks the last button's label for two flag combinations.
 */
package com.teldelor.newmove.fragment.tutorial.viewmodel

import com.teldelor.newmove.AppGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Self-set reward tutorial: five slides whose texts carry the member's self-set rules, then set target or done. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SelfChallengeRewardTutorialViewModelTest {
    /**
     * Only slides 0 and 2 and the two button labels get texts here, so those are the only texts
     * the test compares.
     */
    private val graph = AppGraph(
        texts = mapOf(
            "selfSetChallengeRewardTutorialMsg0" to "Reach your target for %s days, up to %s streaks a quarter",
            "selfSetChallengeRewardTutorialMsg2" to "Each challenge lasts %s days",
            "selfSetChallengeRewardTutorialSetTarget" to "Set target",
            "selfSetChallengeRewardTutorialDone" to "Done",
        )
    ).signIn()

    @After
    fun stop() = graph.stop()

    @Test
    fun slidesCarryTheSelfSetRulesAndEndOnSetTargetOnlyWhenAllowed() {
        // The self-set rules the reward tab loads for the member.
        graph.call { graph.moveServiceManager.getSelfSetChallengeConfig() }
        // Built after the config call: slide 0's text is already filled when read, with no
        // nextSlide.
        val viewModel = SelfChallengeRewardTutorialViewModel(graph.appData, graph.selfChallengeLogic)

        assertEquals("Reach your target for 7 days, up to 13 streaks a quarter", viewModel.tutorialTextLiveData.value)
        assertEquals(false, viewModel.showIndicatorLiveData.value)
        // Two steps from slide 0 reach slide 2, the first one with the indicator shown.
        viewModel.nextSlide()
        viewModel.nextSlide()
        assertEquals("Each challenge lasts 7 days", viewModel.tutorialTextLiveData.value)
        assertEquals(true, viewModel.showIndicatorLiveData.value)
        // Five more steps from 2 would pass the end, yet the index stays at 4, the last slide.
        repeat(5) { viewModel.nextSlide() }
        assertEquals(4, viewModel.currentIndex)
        assertTrue(viewModel.isLastSlide())

        // Both flags true gives "Set target"; with new targets not allowed, the same call gives
        // "Done".
        viewModel.updateLastStepButton(isAutoShowSetTarget = true, isAllowSetNewTarget = true)
        assertEquals("Set target", viewModel.lastStepBtnTextLiveData.value)
        viewModel.updateLastStepButton(isAutoShowSetTarget = true, isAllowSetNewTarget = false)
        assertEquals("Done", viewModel.lastStepBtnTextLiveData.value)
    }
}
