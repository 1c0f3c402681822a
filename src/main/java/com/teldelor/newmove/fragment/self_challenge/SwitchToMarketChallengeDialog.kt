/*
 * Asks the user, in a bottom dialog that cannot be cancelled, whether to switch to the market
 * challenge; its own layout is nested inside the shared bottom-message layout. onViewCreated sets
 * the localized texts, wires the two buttons and logs that the prompt was shown. Each button logs
 * the choice and then dismisses. Before dismissing, yes either signals true through
 * eventViewModel.resultCallback when a tracker device is connected, or navigates to the
 * tracker-not-connected dialog.
 */
package com.teldelor.newmove.fragment.self_challenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.teldelor.move5.databinding.DialogBottomMessageBinding
import com.teldelor.move5.databinding.DialogSelfChallengeSwitchToMarketBinding
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.tracker.TrackerManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SwitchToMarketChallengeDialog : Hilt_SwitchToMarketChallengeDialog() {
    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var trackerManager: TrackerManager
    private lateinit var baseBinding: DialogBottomMessageBinding
    private lateinit var contentBinding: DialogSelfChallengeSwitchToMarketBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so back presses and outside taps never close the dialog; only the two
        // button handlers dismiss it.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        baseBinding = DialogBottomMessageBinding.inflate(inflater, container, false)
        // Inflated against container without attaching, so it gets that parent's layout params,
        // and is then added under fragmentContainer.
        contentBinding = DialogSelfChallengeSwitchToMarketBinding.inflate(inflater, container, false)
        baseBinding.fragmentContainer.addView(contentBinding.container)
        return baseBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentBinding.currentMissionText.text = translateOrEmpty(LocalizationKey.SelfSetChallengeSwitchToMarketDesc)
        contentBinding.yesButton.text = translateOrEmpty(LocalizationKey.SelfSetChallengeSwitchToMarketYesBtn)
        contentBinding.noButton.text = translateOrEmpty(LocalizationKey.SelfSetChallengeSwitchToMarketNoBtn)
        contentBinding.noButton.setOnClickListener(::onCancelClicked)
        contentBinding.yesButton.setOnClickListener(::onYesClicked)
        analyticsManager.trackEndTargetJoinChallenge()
    }

    private fun onCancelClicked(it: View) {
        // Logs false for the no choice; onYesClicked logs true for the same event.
        analyticsManager.trackTargetSelected(false)
        dismiss()
    }

    private fun onYesClicked(view: View) {
        analyticsManager.trackTargetSelected(true)
        // Navigation is requested while this dialog is still shown, and dismiss then runs after
        // either branch.
        if (trackerManager.isConnectedDevice()) eventViewModel.resultCallback.onNext(true)
        else findNavController().navigate(SwitchToMarketChallengeDialogDirections.toTrackerNotConnectedDialog())
        dismiss()
    }
}
