/*
 * Shows a non-cancelable intro dialog for the self-set challenge reward tutorial. It inflates its
 * own layout into the base dialog's container, then fills in the texts and click handlers through
 * the binding. Either button marks the tutorial read through TutorialManager and logs an analytics
 * event. Close dismisses the dialog, while confirm navigates on to the tutorial dialog and passes
 * both navigation flags through unchanged. The intro binding exists only between onCreateView and
 * onDestroyView.
 */
package com.teldelor.newmove.fragment.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teldelor.move5.databinding.DialogSetChallengeRewardTutorialIntroBinding
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelfChallengeRewardTutorialIntroDialog : Hilt_SelfChallengeRewardTutorialIntroDialog() {

    /**
     * The arguments are parsed lazily from the fragment's bundle on first access, and fromBundle
     * throws if either flag is missing.
     */
    val args: SelfChallengeRewardTutorialIntroDialogArgs by navArgs()
    /**
     * This is null outside the view lifecycle, so every use goes through a safe call.
     */
    private var introBinding: DialogSetChallengeRewardTutorialIntroBinding? = null

    @Inject
    lateinit var tutorialManager: TutorialManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps can't close the dialog, so the user leaves it through the
        // close or confirm button.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        introBinding = DialogSetChallengeRewardTutorialIntroBinding.inflate(inflater)
        // Place the tutorial content inside the base dialog's container
        binding?.fragmentContainer?.addView(introBinding?.root)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The binding is cleared so the fragment keeps no reference to the destroyed view
        // hierarchy.
        introBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        introBinding?.apply {
            closeListener = View.OnClickListener { onCloseClicked(it) }
            confirmListener = View.OnClickListener { onConfirmClicked(it) }
            titleText = translateOrEmpty(LocalizationKey.SelfSetChallengeRewardTutorialIntroTitle)
            messageText = translateOrEmpty(LocalizationKey.SelfSetChallengeRewardTutorialIntroDesc)
            confirmBtnText =
                translateOrEmpty(LocalizationKey.SelfSetChallengeRewardTutorialIntroConfirm)
        }

        // This is logged once for each view creation, so a recreated view logs the popup again.
        analyticsManager.trackTutorialPopup()
    }

    /**
     * Marking the tutorial read comes before the dialog is dismissed, so closing counts as having
     * seen it.
     */
    private fun onCloseClicked(view: View) {
        tutorialManager.markSelfSetRewardTutorialRead()
        analyticsManager.trackTutorialPopupClose()
        dismiss()
    }

    /**
     * This forwards this dialog's own two arguments to the next dialog through the generated
     * directions.
     */
    private fun onConfirmClicked(view: View) {
        tutorialManager.markSelfSetRewardTutorialRead()
        analyticsManager.trackTutorialDiscover()
        findNavController().navigate(
            SelfChallengeRewardTutorialIntroDialogDirections.toSelfChallengeRewardTutorialDialog(
                isAutoShowSetTarget = args.isAutoShowSetTarget,
                isAllowSetNewTarget = args.isAllowSetNewTarget
            )
        )
    }
}
