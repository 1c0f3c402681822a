/*
 * Shows a full-screen slide-up dialog for a challenge completion modal and reports its lifecycle
 * to a completion manager. When the view is created, it takes the dialog dispatch lock, reads the
 * modal and its reward from the arguments, and subscribes to the manager's modal events. It then
 * marks the modal as shown. Any modal event closes the dialog without asking for acknowledgement,
 * while the close button dismisses it normally. On dismissal it reports the modal with the
 * acknowledgement flag and then releases the lock, so the lock taken in onViewCreated is paired
 * with the release in onDismiss.
 */
package com.teldelor.newmove.fragment.challenge_completion

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.teldelor.move.R
import com.teldelor.newmove.external.api.facade.model.UserReward
import com.teldelor.newmove.fragment.common_dialog.FullScreenSlideUpDialogFragment
import com.teldelor.newmove.fragment.model.ChallengeCompletionModal
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.challenge.ChallengeCompletionManager
import com.teldelor.newmove.tool.dialog.DialogDispatchLock
import com.teldelor.newmove.tool.dialog.DialogDispatcher
import com.teldelor.newmove.utility.rx.addDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Base Dialog Fragment for  Challenge Completion Scenario
 */
abstract class ChallengeCompletionBaseDialogFragment : FullScreenSlideUpDialogFragment() {

    /**
     * These three must be assigned before onViewCreated, because reading a lateinit property
     * before assignment throws.
     */
    lateinit var challengeCompletionManager: ChallengeCompletionManager
    lateinit var dialogDispatchLock: DialogDispatchLock
    lateinit var analyticsManager: AnalyticsManager

    protected var modal: ChallengeCompletionModal? = null
    protected var userReward: UserReward? = null

    private val disposables = CompositeDisposable()

    /**
     * Stays true unless a modal event closed the dialog, and is passed to onModalDismissed to tell
     * the manager whether to ask for acknowledgement.
     */
    protected var needRequestAcknowledgeOnDismiss = true
    protected var callback: ChallengeCompletionDialogCallback? = null

    /**
     * Prevent prompt to request acknowledgement after dismissed
     */
    private fun dismissWithoutAcknowledge() {
        // Cleared before dismissing because onDismiss reads this flag when it reports the modal.
        needRequestAcknowledgeOnDismiss = false
        super.dismissAllowingStateLoss()
    }

    private fun acknowledgeCompletion() {
        modal?.let {
            challengeCompletionManager.onModalDismissed(it, needRequestAcknowledgeOnDismiss)
        }
    }

    private fun markCompletionShown() {
        modal?.let {
            challengeCompletionManager.onModalShowing(it)
        }
    }

    private fun setupEvent(view: View) {
        disposables.addDisposable(
            challengeCompletionManager
                .modalEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Any emission closes this dialog, whatever its value; errors are only logged.
                    dismissWithoutAcknowledge()
                }, { Timber.w(it) })
        )

        view
            .findViewById<View>(R.id.closeImageViewContainer)
            ?.setOnClickListener { onCloseClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        modal?.let {
            if (it.isMoveForStaffChallenge) {
                analyticsManager.trackStaffRewardsPopupClose()
            }
        }

        dismiss()
    }

    /**
     * Commits with state loss and swallows IllegalStateException, so show never throws but may add
     * nothing.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager
                .beginTransaction()
                .add(this, tag)
                .commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // Ignored when the transaction can't be committed
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is set only when the host activity implements the interface; otherwise it
        // stays null.
        if (activity is ChallengeCompletionDialogCallback) {
            callback = activity as ChallengeCompletionDialogCallback
        }
    }

    override fun onDestroy() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        super.onDestroy()
    }

    override fun onDetach() {
        callback = null
        super.onDetach()
    }

    override fun onDismiss(dialog: DialogInterface) {
        acknowledgeCompletion()
        dialogDispatchLock.releaseDialog()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogDispatchLock.lockDialog(DialogDispatcher.Type.ChallengeCompletion)
        arguments?.let { args ->
            val completionModal = args.getParcelable<ChallengeCompletionModal>(BUNDLE_CHALLENGE_COMPLETION_MODAL_KEY)
            modal = completionModal
            userReward = completionModal?.userReward
        }
        setupEvent(view)
        markCompletionShown()
    }

    companion object {
        private const val BUNDLE_CHALLENGE_COMPLETION_MODAL_KEY = "bundle_challenge_completion_modal_key"

        /**
         * Use this to build the arguments so that onViewCreated finds the modal under the same
         * key.
         */
        fun createArguments(modal: ChallengeCompletionModal): Bundle {
            return Bundle().apply {
                putParcelable(BUNDLE_CHALLENGE_COMPLETION_MODAL_KEY, modal)
            }
        }
    }
}
