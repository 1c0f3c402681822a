/*
 * Shows a bottom dialog that celebrates a completed streak and cannot be cancelled; it nests the
 * streak layout inside the shared bottom-message layout and plays confetti. The navigation
 * arguments supply streak counts, tier and an eligibility flag. onViewCreated uses them to fill
 * the title, the message and the confirm label, and then logs the popup. The close button always
 * dismisses. Confirm opens setup when the flag is set and otherwise dismisses.
 */
package com.teldelor.newmove.fragment.self_challenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teldelor.move5.databinding.DialogBottomMessageBinding
import com.teldelor.move5.databinding.LayoutStreakCompleteDialogBinding
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StreakCompleteDialog : Hilt_StreakCompleteDialog() {
    lateinit var contentBinding: LayoutStreakCompleteDialogBinding
    @Inject lateinit var localizationManager: LocalizationManager
    @Inject lateinit var analyticsManager: AnalyticsManager

    /**
     * Read lazily from the fragment arguments on first access, so it only works once arguments are
     * attached; fromBundle throws if data is missing.
     */
    val args: StreakCompleteDialogArgs by navArgs()
    private lateinit var baseBinding: DialogBottomMessageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DialogBottomMessageBinding.inflate(inflater, container, false).also {
            baseBinding = it
            // Inflated without a parent and then attached under fragmentContainer, so this root
            // becomes a child of the base layout.
            contentBinding = LayoutStreakCompleteDialogBinding.inflate(inflater)
            baseBinding.fragmentContainer.addView(contentBinding.root)
            baseBinding.confetti.visibility = View.VISIBLE
            baseBinding.confetti.playAnimation()
            // Back presses and outside taps cannot close the dialog; only onCloseClicked and
            // onConfirmClicked dismiss it.
            isCancelable = false
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Destructuring is positional, so the fourth value is the data class's
        // isEligibleSetNewTarget field.
        val (userStreaks, maxStreaks, userTier, isEligibleToSetFinalTarget) = args.data
        contentBinding.closeListener = View.OnClickListener(::onCloseClicked)
        contentBinding.confirmListener = View.OnClickListener { onConfirmClicked(isEligibleToSetFinalTarget, it) }

        // Example with userStreaks 7, maxStreaks 3 and userTier 2: nextUserTier is 3, the name
        // label is selfSetChallengeTierName3, the message shows 1 reached (7 - 6) and 2 still
        // needed (9 - 7).
        val nextUserTier = userTier + 1
        val userTierName = localizationManager.getLocalizedByLabel("selfSetChallengeTierName$nextUserTier")
        contentBinding.titleText = translateOrEmpty(LocalizationKey.SelfSetChallengeStreakWinningPromptTitle)
        // Streaks reached within the current tier, streaks still needed for the next tier, next tier's name
        contentBinding.messageText = String.format(
            translateOrEmpty(LocalizationKey.SelfSetChallengeStreakWinningPromptDesc),
            userStreaks - userTier * maxStreaks,
            (nextUserTier * maxStreaks - userStreaks).toString(),
            userTierName
        )
        // The same flag picks both this label and the branch in onConfirmClicked, so the button
        // text matches what the button does.
        contentBinding.confirmText = if (isEligibleToSetFinalTarget) {
            translateOrEmpty(LocalizationKey.SelfSetChallengeStreakWinningPromptSetTarget)
        } else {
            translateOrEmpty(LocalizationKey.SelfSetChallengeStreakWinningPromptConfirm)
        }
        analyticsManager.trackStreakPopup()
    }

    private fun onCloseClicked(it: View) {
        analyticsManager.trackStreakPopupDismiss()
        dismiss()
    }

    private fun onConfirmClicked(isEligibleToSetFinalTarget: Boolean, it: View) {
        if (isEligibleToSetFinalTarget) {
            analyticsManager.trackStreakSetTarget()
            // Navigates without dismissing first, and uses the default argument of
            // toSetupFragment.
            findNavController().navigate(StreakCompleteDialogDirections.toSetupFragment())
        } else dismiss()
    }
}
