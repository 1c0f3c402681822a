/*
 * Shows the dialog for a challenge that was won after its rewards ran out, and hands layout and
 * drawing to the injected ChallengeCompletionProgramView. onCreateView inflates through that view.
 * onViewCreated then renders the modal, subscribes to the view's click stream and logs an
 * analytics event. A click notifies the callback and dismisses the dialog. The subscription is
 * held in a composite that onDestroyView clears, so it lasts only as long as the current view.
 */
package com.teldelor.newmove.fragment.challenge_completion.program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.teldelor.newmove.fragment.challenge_completion.ChallengeCompletionBaseDialogFragment
import com.teldelor.newmove.fragment.model.ChallengeCompletionModal
import com.teldelor.newmove.tool.challenge.ChallengeManager
import com.teldelor.newmove.utility.rx.addDisposable

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class ChallengeCompletionProgramDialogFragment : Hilt_ChallengeCompletionProgramDialogFragment() {

    @Inject
    lateinit var challengeDialogView: ChallengeCompletionProgramView

    @Inject
    lateinit var challengeManager: ChallengeManager

    private val compositeDisposable by lazy { CompositeDisposable() }

    companion object {
        /**
         * The modal is stored in the fragment's arguments through createArguments, so it is
         * restored if the platform recreates the fragment.
         */
        fun newInstance(modal: ChallengeCompletionModal) =
            ChallengeCompletionProgramDialogFragment()
                .apply { arguments = ChallengeCompletionBaseDialogFragment.createArguments(modal) }
    }

    private fun subscribeEvents() {
        compositeDisposable.addDisposable(challengeDialogView.getClickEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The callback is notified before dismiss() runs. A stream error is only logged
                // with Timber, which ends the subscription without crashing.
                callback?.onDismissed()
                dismiss()
            }, { Timber.w(it) }))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return challengeDialogView.createView(inflater, container)
    }

    override fun onDestroyView() {
        // clear() rather than dispose() keeps the lazily created composite usable, so a later
        // recreated view can subscribe again.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // render needs the binding that createView set, so it must run after onCreateView.
        // Subscribing afterwards still comes before any user click.
        challengeDialogView.render(modal)
        subscribeEvents()
        // If modal is null, both the id and the title are sent as empty strings.
        analyticsManager.trackChallengeWonNoRewardsRemaining(
            modal?.challengeId.orEmpty(),
            modal?.challengeTranslation?.let {
                challengeManager.getTranslationContent(it).title
            }.orEmpty()
        )
    }
}
