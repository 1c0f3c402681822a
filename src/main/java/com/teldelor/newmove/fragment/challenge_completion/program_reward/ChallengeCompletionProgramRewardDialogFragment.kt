/*
 * Shows the program-reward dialog after a challenge is completed. The injected view builds and
 * binds the layout, the view model logs that the reward was shown, and then reward clicks are
 * subscribed. A click is handled only when the modal holds a reward with rewardz data. It then
 * logs analytics, tells the callback, closes the dialog when allowed and logs a staff or regular
 * follow-up event. The click subscription is held in a CompositeDisposable that setupViewEvent
 * creates and onDestroyView disposes.
 */
package com.teldelor.newmove.fragment.challenge_completion.program_reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.teldelor.move.data.AppData
import com.teldelor.newmove.fragment.challenge_completion.ChallengeCompletionBaseDialogFragment
import com.teldelor.newmove.fragment.model.ChallengeCompletionModal
import com.teldelor.newmove.rewards.rewardz.RewardzManager
import com.teldelor.newmove.tool.challenge.ChallengeManager
import com.teldelor.newmove.utility.rx.addDisposable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

/**
 * This fragment is responsible for displaying ProgramReward component, that is shown when a user has completed a challenge with a program reward.
 */
@AndroidEntryPoint
class ChallengeCompletionProgramRewardDialogFragment : Hilt_ChallengeCompletionProgramRewardDialogFragment() {
    companion object {

        /**
         * Puts the modal into the fragment arguments through the base class helper, because the
         * framework recreates fragments with the no-argument constructor and restores only those
         * arguments.
         */
        fun newInstance(
            modal: ChallengeCompletionModal
        ): ChallengeCompletionProgramRewardDialogFragment {
            val challengeDialogFragment = ChallengeCompletionProgramRewardDialogFragment()
            challengeDialogFragment.arguments = ChallengeCompletionBaseDialogFragment.createArguments(modal)
            return challengeDialogFragment
        }
    }

    @Inject
    lateinit var challengeDialogView: ChallengeCompletionProgramRewardView

    @Inject
    lateinit var challengeManager: ChallengeManager

    /**
     * Set only in setupViewEvent, so it stays uninitialized until onViewCreated has run.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    private val challengeDialogModel: ChallengeCompletionProgramRewardModel by viewModels()

    @Inject
    lateinit var rewardzManager: RewardzManager

    @Inject
    lateinit var appData: AppData


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        challengeDialogView.createView(inflater, container)

    override fun onDestroyView() {
        // If the view is destroyed before setupViewEvent runs, the lateinit field is still unset,
        // and reading it without this check would throw.
        if(::compositeDisposable.isInitialized) compositeDisposable.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a recreated view logs the reward view again.
        challengeDialogModel.trackRewardView(modal)
        challengeDialogView.bind(modal)
        setupViewEvent()
    }

    private fun setupViewEvent() {
        // A new container is needed for each view, because a disposed CompositeDisposable at once
        // disposes anything added to it later.
        compositeDisposable = CompositeDisposable()

        // Tracker: Reward Popup
        if(modal?.isMoveForStaffChallenge == true) analyticsManager.trackStaffRewardsPopup()

        // Handled on the main thread because the handler dismisses the dialog and calls the
        // callback. If the stream errors, the error is only logged and later clicks are no longer
        // handled.
        compositeDisposable.addDisposable(challengeDialogView.getRewardClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ selectedReward ->
                val reward = modal?.userReward ?: return@subscribe
                val rewardData = reward.data ?: return@subscribe
                if(rewardData.rewardz == null) return@subscribe

                // Reward details analytics
                analyticsManager.trackChallengeWonRewardDetails(
                    modal?.challengeId ?: "",
                    modal?.challengeTranslation
                        ?.get(appData.language?.lowercase())
                        ?.title ?: ""
                )

                // Inform the dialog callback
                callback?.onRewardAcknowledged(selectedReward)

                // Verified accounts without a pending lead gen form
                if (rewardzManager.isEmailVerified() && !rewardzManager.isNeedLeadGenForm()) {
                    // Otherwise the dialog stays open, for example when the email is unverified or
                    // a lead gen form is still needed.
                    dismiss()
                }

                // update: Challenge tracker
                if (modal?.isMoveForStaffChallenge == true) {
                    // Each handled click logs exactly one of these two events.
                    analyticsManager.trackStaffRewardDetails()
                } else {
                    analyticsManager.trackChallengeCongrats()
                }

            }, { throwable ->
                Timber.w(throwable)
            }))
    }
}
