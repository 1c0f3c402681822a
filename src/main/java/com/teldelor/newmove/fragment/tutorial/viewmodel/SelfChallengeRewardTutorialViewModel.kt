/*
 * Runs a five-slide tutorial about self-challenge rewards, with slides indexed 0 to 4. The class
 * keeps the current slide index, and init fills the LiveData for slide 0. Each nextSlide call
 * moves the index forward and publishes that slide's localized text and indicator flag to
 * observers. resolveTutorialUri finds the animation for the current slide in the app language and
 * falls back to English when there is none. updateLastStepButton publishes the label for the final
 * button.
 */
package com.teldelor.newmove.fragment.tutorial.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.teldelor.move.data.AppData
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class SelfChallengeRewardTutorialViewModel @Inject constructor(
    private val appData: AppData,
    private val logic: SelfChallengeLogic
) : ViewModel() {

    private var _currentIndex = 0
    /**
     * Setting this directly does not refresh any LiveData; only init and nextSlide push new text
     * and indicator values.
     */
    var currentIndex: Int
        get() = _currentIndex
        set(value) {
            _currentIndex = value
        }

    val tutorialTextLiveData = MutableLiveData<String>()

    val showIndicatorLiveData = MutableLiveData<Boolean>()

    val nextBtnTextLiveData = MutableLiveData<String>()


    /**
     * Maps the slide index to localized text, filling placeholders with challenge settings; any
     * index outside 0 to 4 yields an empty string.
     */
    private fun getCurrentTutorialText() = when (currentIndex) {
        // The challenge period is passed as a string, followed by the streak limit, so the two
        // placeholders in the message are filled in that order.
        0 -> String.format(
            translateOrEmpty(LocalizationKey.SelfSetChallengeRewardTutorialMsg0),
            logic.challengePeriod.toString(),
            logic.quarterStreakLimit
        )

        1 -> translateOrEmpty(LocalizationKey.SelfSetChallengeRewardTutorialMsg1)
        2 -> {
            String.format(
                translateOrEmpty(LocalizationKey.SelfSetChallengeRewardTutorialMsg2),
                logic.challengePeriod
            )
        }

        3 -> String.format(
            translateOrEmpty(LocalizationKey.SelfSetChallengeRewardTutorialMsg3),
            logic.quarterStreakLimit
        )

        4 -> translateOrEmpty(LocalizationKey.SelfSetChallengeRewardTutorialMsg4)

        else -> ""
    }

    fun resolveTutorialUri(context: Context): Uri? {
        val currentLanguage = appData.language
        // Resource names allow only lowercase letters, digits and underscores, so a language such
        // as "zh-HK" becomes "zh_hk", giving names like tutorial_reward_zh_hk_2.
        val resolvedLanguage = currentLanguage.lowercase(Locale.US).replace("-", "_")

        var uri = loadRewardUri(context, resolvedLanguage)

        // Fall back to the English animation when none exists for the current language
        if (uri == null) {
            uri = loadRewardUri(context, "en")
        }

        return uri
    }

    // Looks up the raw resource "tutorial_reward_<language>_<index>" for the current slide
    private fun loadRewardUri(context: Context, code: String): Uri? {
        val rawName = String.format("tutorial_reward_%s_%s", code, currentIndex)
        // getIdentifier returns 0 when no raw resource has that name, so the check below treats 0
        // as "no animation for this language".
        val rawId = context.resources.getIdentifier(rawName, "raw", context.packageName)
        return if (rawId > 0) {
            Uri.parse("android.resource://" + context.packageName + "/" + rawId)
        } else {
            null
        }
    }

    /**
     * The indicator is hidden only on the first slide.
     */
    private fun isShowIndicator() = currentIndex != 0

    fun isLastSlide() = currentIndex >= 4

    fun nextSlide() {
        // Caps the index at 4, so calling this on the last slide changes nothing and publishes
        // nothing.
        if (currentIndex < 4) {
            currentIndex += 1
            tutorialTextLiveData.value = getCurrentTutorialText()
            showIndicatorLiveData.value = isShowIndicator()
        }
    }

    /**
     * The "set target" label is shown only when both flags are true; any other combination shows
     * "done".
     */
    fun updateLastStepButton(isAutoShowSetTarget: Boolean, isAllowSetNewTarget: Boolean) {
        val lastStepBtnText =
            lastStepBtnTextLiveData
        val btnTextLocalizationKey =
            if (isAutoShowSetTarget && isAllowSetNewTarget) LocalizationKey.SelfSetChallengeRewardTutorialSetTarget
            else LocalizationKey.SelfSetChallengeRewardTutorialDone
        lastStepBtnText.value = translateOrEmpty(btnTextLocalizationKey)
    }

    /**
     * Property initializers and init run in declaration order during construction, so this exists
     * before any call to updateLastStepButton.
     */
    val lastStepBtnTextLiveData = MutableLiveData<String>()

    /**
     * Seeds slide 0 so observers get values before the first nextSlide. The next-button label is
     * set only here and stays the same on every slide.
     */
    init {
        tutorialTextLiveData.value = getCurrentTutorialText()
        showIndicatorLiveData.value = isShowIndicator()

        nextBtnTextLiveData.value = translateOrEmpty(LocalizationKey.SelfSetChallengeRewardTutorialNext)

    }
}
