/*
 * Queues dialog requests from several modules and shows at most one at a time by emitting the
 * highest-priority pending request on the subject for its type, as long as that subject has
 * subscribers. The shared DialogDispatchLock records the shown dialog, and while it is set nothing
 * else is dispatched. Callers add requests with enqueueRequests and start with
 * dispatchNextRequest. After a dialog closes they call releaseLockAndDispatch so the next request
 * follows.
 */
package com.teldelor.newmove.tool.dialog

import com.teldelor.newmove.external.api.facade.model.MessageDacadoo
import com.teldelor.newmove.fragment.model.ChallengeCompletionModal
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class DialogDispatcher(
    val dialogDispatchLock: DialogDispatchLock
) {

    /**
     * Type of the dialog, which will determine its priority.
     */
    enum class Type(val priority: Int) {
        /**
         * Higher priority is dispatched first: DacadooHealthMessage (3), then MomoBenefitPage (2),
         * then ChallengeCompletion (1).
         */
        ChallengeCompletion(1),
        MomoBenefitPage(2),
        DacadooHealthMessage(3)
    }

    /**
     * Hold pendingRequests to be dispatched.
     */
    private val pendingRequests = mutableListOf<DialogDispatchRequest>()

    /**
     * Event to notify to dispatch momo benefit page dialog.
     */
    private val momoBenefitPageEvents = PublishSubject.create<Boolean>()

    /**
     * Event to notify to dispatch challenge completion dialog.
     */
    private val challengeCompletionEvents = PublishSubject.create<ChallengeCompletionModal>()

    /**
     * Event to notify to dispatch dacadoo health message.
     */
    private val dacadooHealthMessageEvents = PublishSubject.create<MessageDacadoo>()

    /**
     * Remove all requests having type as the given [Type].
     */
    private fun removeRequestsOfType(type: Type) {
        // Iterator removal edits the list in place while holding the same monitor that dispatch
        // and enqueue use.
        synchronized(pendingRequests) {
            val iterator = pendingRequests.iterator()
            while (iterator.hasNext()) {
                val request = iterator.next()
                if (type == request.type) {
                    iterator.remove()
                }
            }
        }
    }

    fun getChallengeCompletionEvents(): Observable<ChallengeCompletionModal> {
        return challengeCompletionEvents
    }

    /**
     * Dispatch the request with the highest priority in [pendingRequests].
     */
    fun dispatchNextRequest() {
        if (pendingRequests.isEmpty()) {
            Timber.d("All modal dispatched >>> take a rest!!")
            return
        }

        // While a dialog is shown, requests stay queued until the lock is released, normally
        // through releaseLockAndDispatch.
        if (dialogDispatchLock.isDialogPresented()) {
            Timber.d("Found presented dialog >>> skip to dispatch other dialog!!")
            return
        }

        synchronized(pendingRequests) {
            // compareTo ranks higher priority as smaller, so sorting puts it at index 0, and the
            // stable sort keeps enqueue order among equal types. Example: [ChallengeCompletion,
            // DacadooHealthMessage] becomes [DacadooHealthMessage, ChallengeCompletion].
            pendingRequests.sort()
            val request = pendingRequests[0]
            if (request.type == Type.MomoBenefitPage) {
                // With no subscriber the head request stays queued and nothing is dispatched, even
                // if a lower-priority type has subscribers.
                if (momoBenefitPageEvents.hasObservers()) {
                    Timber.d(
                        "dispatch momo benefit page request, %s requests remaining",
                        pendingRequests.size
                    )
                    // The logged count still includes this request, which is removed only after it
                    // is emitted and the lock is taken.
                    momoBenefitPageEvents.onNext(true)
                    dialogDispatchLock.lockDialog(Type.MomoBenefitPage)
                    pendingRequests.remove(request)
                } else {
                    Timber.d("No momoBenefitPageEvent observers currently >>> skip to dispatch")
                }
            } else if (request.type == Type.ChallengeCompletion) {
                if (challengeCompletionEvents.hasObservers()) {
                    Timber.d(
                        "dispatch challenge completion request, %s requests remaining",
                        pendingRequests.size
                    )
                    // Requests of this type must carry a ChallengeCompletionModal, otherwise the
                    // cast throws.
                    challengeCompletionEvents.onNext(request.modalData as ChallengeCompletionModal)
                    dialogDispatchLock.lockDialog(Type.ChallengeCompletion)
                    pendingRequests.remove(request)
                } else {
                    Timber.d("No completionDialogEvent observers currently >>> skip to dispatch")
                }
            } else if (request.type == Type.DacadooHealthMessage) {
                if (dacadooHealthMessageEvents.hasObservers()) {
                    Timber.d(
                        "dispatch dacadoo message request, %s requests remaining",
                        pendingRequests.size
                    )
                    dacadooHealthMessageEvents.onNext(request.modalData as MessageDacadoo)
                    dialogDispatchLock.lockDialog(Type.DacadooHealthMessage)
                    pendingRequests.remove(request)
                } else {
                    Timber.d("No dacadooHealthMessageEvent observers currently >>> skip to dispatch")
                }
            } else {
                Timber.d("Not a recognized request type >>> skip to dispatch")
                pendingRequests.remove(request)
            }
        }
    }

    fun getMomoBenefitPageEvents(): Observable<Boolean> {
        return momoBenefitPageEvents
    }

    fun getDacadooHealthMessageEvents(): Observable<MessageDacadoo> {
        return dacadooHealthMessageEvents
    }

    /**
     * Release the dialog lock first then call [dispatchNextRequest]
     * to dispatch the next pending request.
     */
    fun releaseLockAndDispatch() {
        // Releasing first matters because dispatchNextRequest returns early while the lock is
        // held.
        dialogDispatchLock.releaseDialog()
        dispatchNextRequest()
    }

    /**
     * Module will request the dispatcher to show their dialogs by adding
     * requests to [pendingRequests], replacing pending requests of the same [type].
     */
    fun enqueueRequests(type: Type, newRequests: List<DialogDispatchRequest>) {
        // While a dialog is shown, a DacadooHealthMessage batch is dropped and older pending
        // Dacadoo requests are kept; other types always replace their pending requests.
        if (dialogDispatchLock.isDialogPresented()) {
            if (type == Type.DacadooHealthMessage) {
                return
            }
        }
        removeRequestsOfType(type)
        synchronized(pendingRequests) {
            // Enqueuing does not dispatch; callers need dispatchNextRequest or
            // releaseLockAndDispatch to show the new requests.
            pendingRequests.addAll(newRequests)
        }
    }
}
