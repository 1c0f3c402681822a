/*
 * Shows the reward-tier page. It adds one inflated row per tier into the table, wires the tutorial
 * button, and fills a localized paragraph from values in the injected self-challenge logic. Tier
 * icons, names, reward text and streak targets all come from that logic, keyed by a tier number
 * that starts at 1. The numbers in the rows and the paragraph both derive from quarterStreakLimit
 * and tierMaxLimit, so the two stay consistent.
 */
package com.teldelor.newmove.fragment.self_challenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.teldelor.move.R
import com.teldelor.move5.databinding.FragmentSelfChallengeRewardInfoBinding
import com.teldelor.move5.databinding.ItemSelfChallengeRewardTierBinding
import com.teldelor.newmove.fragment.tutorial.SelfChallengeRewardTutorialDialog
import com.teldelor.newmove.fragment.tutorial.SelfChallengeRewardTutorialDialogArgs
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelfChallengeRewardInfoFragment : Hilt_SelfChallengeRewardInfoFragment() {
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSelfChallengeRewardInfoBinding

    @Inject
    lateinit var selfChallengeLogic: SelfChallengeLogic

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_self_challenge_reward_info, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addRewardTiers()

        // Each tap logs the tutorial event, then opens a new dialog with both flags false. It is
        // shown on the parent fragment manager, tagged with the dialog's simple class name.
        binding.watchTutorialBtn.setOnClickListener {
            analyticsManager.trackTierTutorial()

            val dialog = SelfChallengeRewardTutorialDialog()
            dialog.arguments = SelfChallengeRewardTutorialDialogArgs(
                isAutoShowSetTarget = false, isAllowSetNewTarget = false
            ).toBundle()
            dialog.show(
                parentFragmentManager,
                SelfChallengeRewardTutorialDialog::class.simpleName
            )
        }

        //content 2
        binding.content2.text = String.format(
            translateOrEmpty(LocalizationKey.SelfSetChallengeInfoRewardContentConfig2),
            selfChallengeLogic.quarterStreakLimit,
            (1..selfChallengeLogic.tierMaxLimit).joinToString("") {
                // Each tier from 1 to tierMaxLimit is formatted with its name and streak target,
                // and the pieces are joined with no separator to fill the paragraph's second slot.
                // The last slot is the product: for example, quarterStreakLimit 3 and tierMaxLimit
                // 4 give 12.
                String.format(
                    translateOrEmpty(LocalizationKey.SelfSetChallengeInfoRewardTierFormat),
                    selfChallengeLogic.getTierName(it),
                    selfChallengeLogic.getTierStreakTarget(it)
                )
            },
            selfChallengeLogic.tierMaxLimit,
            selfChallengeLogic.quarterStreakLimit * selfChallengeLogic.tierMaxLimit
        )
    }

    /**
     * The range is inclusive, so tierMaxLimit 4 adds four rows. A limit below 1 gives an empty
     * range and adds none. The table is passed as parent only to supply layout params; the row is
     * then attached by addView.
     */
    private fun addRewardTiers() {
        (1..selfChallengeLogic.tierMaxLimit).forEach { tier ->

            DataBindingUtil.inflate<ItemSelfChallengeRewardTierBinding>(
                LayoutInflater.from(binding.table.context),
                R.layout.item_self_challenge_reward_tier,
                binding.table,
                false
            ).apply {
                icon.setImageResource(selfChallengeLogic.getTierIcon(tier))
                this.tier.text = selfChallengeLogic.getTierRewardInfo(tier)
                tierName.text = selfChallengeLogic.getTierName(tier)
                // The tier number times quarterStreakLimit, zero-padded to two digits: with
                // quarterStreakLimit 3, tier 2 shows "06". Values of 100 or more print in full.
                streakNumber.text =
                    String.format("%02d", tier * selfChallengeLogic.quarterStreakLimit)
                // Rows are appended in ascending tier order, so the table lists tier 1 first.
                binding.table.addView(this.root)
            }

        }
    }
}
