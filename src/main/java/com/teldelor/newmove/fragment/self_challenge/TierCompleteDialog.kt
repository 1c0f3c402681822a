/*
 * Shows a non-cancellable bottom dialog with confetti that announces a completed tier, built from
 * a TierCompleteDialogData read from the navigation arguments. onCreateView inflates the shared
 * bottom-message shell and nests the tier content layout inside its container. onViewCreated then
 * fills the content bindings. The reward-limit flag picks between two text sets: a reward-count
 * message, or a streak message that also wires a choose-later listener and logs that the popup was
 * shown.
 */
package com.teldelor.newmove.fragment.self_challenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.teldelor.move.R
import com.teldelor.move5.databinding.DialogBottomMessageBinding
import com.teldelor.move5.databinding.LayoutTierCompleteDialogBinding
import com.teldelor.newmove.rewards.rewardz.RewardzManager
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TierCompleteDialog: Hilt_TierCompleteDialog() {

    /**
     * Outer shell holding the confetti view and the container that receives contentBinding's root;
     * it is assigned in onCreateView, so reading it earlier throws.
     */
    private lateinit var baseBinding: DialogBottomMessageBinding
    /**
     * Tier layout whose bound texts, icon, listeners and cancel flag are all set in onViewCreated,
     * after onCreateView has inflated it.
     */
    lateinit var contentBinding: LayoutTierCompleteDialogBinding
    @Inject
    lateinit var localizationManager: LocalizationManager
    @Inject
    lateinit var rewardzManager: RewardzManager
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Parsed lazily from the fragment's arguments through TierCompleteDialogArgs.fromBundle on
     * first access, which throws if the "data" entry is missing.
     */
    val args: TierCompleteDialogArgs by navArgs()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        baseBinding = DialogBottomMessageBinding.inflate(inflater, container, false)
        // Inflated without a parent, then attached by hand to the shell's fragmentContainer on the
        // next line.
        contentBinding = LayoutTierCompleteDialogBinding
                .inflate(inflater)
        baseBinding.fragmentContainer.addView(contentBinding.root)

        baseBinding.confetti.visibility = View.VISIBLE
        baseBinding.confetti.playAnimation()

        // Back presses and outside taps cannot close the dialog, so closing relies on the
        // listeners set in onViewCreated.
        isCancelable = false
        return baseBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(args.data) {
            val userStreaks = userStreaks
            val userTier = userTier
            val rewardCount = redeemedRewardCount
            val isLimitReached = isReachedRewardLimit
            // The tier name comes from a label built from the tier number; for example, tier 3
            // looks up "selfSetChallengeTierName3".
            val userTierName = localizationManager.getLocalizedByLabel("selfSetChallengeTierName$userTier")

            // Dismiss is tracked only when the limit is reached; otherwise closing just calls
            // dismiss().
            contentBinding.closeListener = View.OnClickListener {
                if (isLimitReached) {
                    analyticsManager.trackTierDismiss()
                }

                this@TierCompleteDialog.dismiss()
            }

            // Skipped when the fragment has no context, which leaves iconImage unset.
            context?.let {
                // Tiers 1 to 3 map to their own drawable; any other value, such as 0 or 5, falls
                // back to ic_tier4.
                contentBinding.iconImage = ContextCompat.getDrawable(it, when (userTier) {
                    1 -> R.drawable.ic_tier1
                    2 -> R.drawable.ic_tier2
                    3 -> R.drawable.ic_tier3
                    else -> R.drawable.ic_tier4
                })
            }

            if (isLimitReached) {
                contentBinding.titleText = translateOrEmpty(LocalizationKey.SelfSetChallengeTierWinningPromptTitleNPH)

                val tmpMessageText = translateOrEmpty(LocalizationKey.SelfSetChallengeTierWinningPromptDescNPH)
                // The numbers are passed as strings, so the template's two placeholders must
                // accept strings; for example, 2 rewards at tier 3 fill in "2" and the localized
                // tier-3 name.
                contentBinding.messageText = String.format(tmpMessageText, rewardCount.toString(), userTierName)
                contentBinding.confirmButtonText = translateOrEmpty(LocalizationKey.SelfSetChallengeTierWinningPromptConfirmNPH)

                contentBinding.confirmListener = View.OnClickListener {
                    this@TierCompleteDialog.dismiss()
                }
                contentBinding.isCancelBtnShow = false
            } else {
                contentBinding.titleText = translateOrEmpty(LocalizationKey.SelfSetChallengeTierWinningPromptTitle)

                val tmpMessageText = translateOrEmpty(LocalizationKey.SelfSetChallengeTierWinningPromptDesc)
                // Formatted the same way as the limit branch, but the first argument is the streak
                // count instead of the redeemed reward count.
                contentBinding.messageText = String.format(tmpMessageText, userStreaks.toString(), userTierName)
                contentBinding.confirmButtonText = translateOrEmpty(LocalizationKey.SelfSetChallengeTierWinningPromptCancel)

                contentBinding.confirmListener = View.OnClickListener {
                    this@TierCompleteDialog.dismiss()
                }
                contentBinding.isCancelBtnShow = false

                // Logs the choose-later event before dismissing.
                contentBinding.cancelListener = View.OnClickListener {
                    analyticsManager.trackTierChooseLater()
                    this@TierCompleteDialog.dismiss()
                }

                // Logged each time the view is created with the limit not reached.
                analyticsManager.trackTierUnlockedPopup()
            }

        }
    }

}
