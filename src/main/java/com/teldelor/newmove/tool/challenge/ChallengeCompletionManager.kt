/*
 * Turns the backend's challenge completion details into completion modals, keeps them in AppCache
 * and queues them with the DialogDispatcher, then shows the matching dialog fragment when
 * showModalDialog is handed a modal. Fetches start when the dashboard opens or refreshes, when the
 * app resumes from background, when a push notification is received or opened, and from a timer
 * that runs only while notifications are disabled. onModalShowing and onModalDismissed keep the
 * modal on screen in currentModal, and later fetches compare against it before queuing again.
 * appReady gates dispatching: until the dashboard opens, results are only queued and the
 * notification is kept. initialize() must run before any backend fetch, or ensureInitialized
 * throws.
 */
package com.teldelor.newmove.tool.challenge

import android.app.Activity
import android.content.Context

import androidx.fragment.app.FragmentManager

import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AuthData
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.external.api.facade.model.ChallengesBadges
import com.teldelor.newmove.external.api.facade.model.ChallengesDetail
import com.teldelor.newmove.external.api.facade.model.UserReward
import com.teldelor.newmove.fragment.badge_list.BadgeItem
import com.teldelor.newmove.fragment.birthday_event.BirthdayBadgeFragment
import com.teldelor.newmove.fragment.birthday_event.BirthdayRewardFragment
import com.teldelor.newmove.fragment.challenge_completion.badge.CompletionBadgeDialogFragment
import com.teldelor.newmove.fragment.challenge_completion.exceed_limit.ChallengeCompletionExceedLimitFragment
import com.teldelor.newmove.fragment.challenge_completion.lose.ChallengeCompletionLoseDialogFragment
import com.teldelor.newmove.fragment.challenge_completion.program.ChallengeCompletionProgramDialogFragment
import com.teldelor.newmove.fragment.challenge_completion.program_reward.ChallengeCompletionProgramRewardDialogFragment
import com.teldelor.newmove.fragment.model.ChallengeCompletionModal
import com.teldelor.newmove.fragment.model.MovePushNotification
import com.teldelor.newmove.rewards.rewardz.RewardzManager
import com.teldelor.newmove.tool.MoveNotificationManager
import com.teldelor.newmove.tool.dialog.DialogDispatchRequest
import com.teldelor.newmove.tool.dialog.DialogDispatcher
import com.teldelor.newmove.tool.navigation.RedirectManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.rx.addDisposable

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import timber.log.Timber

@Singleton
class ChallengeCompletionManager(
    private val context: Context,
    private val authData: AuthData,
    private val appCache: AppCache,
    private val dispatcher: DialogDispatcher,
    private val configRepository: ConfigRepository,
    private val moveServiceManager: MoveServiceManager,
    private val redirectManager: RedirectManager,
    private val rewardzManager: RewardzManager,
    private val moveNotificationManager: MoveNotificationManager
) {
    /**
     * Kind of completion a modal reports; buildModals sets NORMAL on every modal it builds.
     */
    enum class ChallengeCompletion {
        ON_BOARDING, NORMAL
    }

    /**
     * Dialog chosen for a modal by ChallengeCompletionModalUtil.resolveCompletionDialog;
     * showModalDialog maps each value except NONE to one fragment.
     */
    enum class CompletionDialog {
        NONE,
        PROGRAM_WITH_REWARD,
        PROGRAM_ONLY,
        EXCEED_REDEMPTION_LIMIT,
        BADGE,
        LOST_EXPIRE,
        BIRTHDAY_REWARD,
        BIRTHDAY_BADGE
    }

    /**
     * Set only by initialize() and never reset; ensureInitialized and onAppResumeFromBackground
     * check it.
     */
    private var initialized = false
    /**
     * True from onDashboardPageOpened until onAppClosing; while false, dispatchOrDeferModal queues
     * but does not ask the dispatcher to show anything.
     */
    private var appReady = false
    /**
     * Notification saved while the app was not ready, replayed and cleared by
     * onDashboardPageOpened; a later deferral with null overwrites it.
     */
    private var pendingNotification: MovePushNotification? = null

    /**
     * Modal currently on screen, set by onModalShowing and cleared by onModalDismissed; null means
     * no completion dialog is showing.
     */
    private var currentModal: ChallengeCompletionModal? = null

    /**
     * Holds the acknowledgement requests so onAppClosing can cancel those still in flight.
     */
    private val compositeDisposable = CompositeDisposable()

    // notifies listeners when the showing modal should be refreshed
    private val modalSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Read-only view of modalSubject; as a PublishSubject it replays nothing, so subscribers only
     * get events emitted after they subscribe.
     */
    val modalEvents: Observable<Unit> get() = modalSubject

    private fun notifyModalUpdated() {
        // only notify while a modal is showing
        if (currentModal != null)
            modalSubject.onNext(Unit)
    }

    /**
     * Builds one modal per challenge whose step goal has at least one user reward and whose first
     * reward passes shouldIncludeInModal; only that first reward is used, and any other rewards of
     * the challenge are ignored.
     */
    private fun buildModals(challengesDetails: List<ChallengesDetail>): List<ChallengeCompletionModal> {
        val modals = mutableListOf<ChallengeCompletionModal>()
        // Missing member data counts as not digital and not a valid Move user when resolving the
        // dialog type.
        val digitalUser = appCache.casMember?.member?.data?.digitalUser ?: false
        val validMoveUser = appCache.casMember?.isValidMoveUser ?: false

        for (detail in challengesDetails) {
            val challengeId = detail.participation?.challengeId
            val approveClaimLink = detail.translation
            val endDate = detail.challenge?.endDate
            val stepGoal = detail.participation?.stepGoal
            val locationGoal = detail.participation?.locationGoal
            val isBirthdayTemplate = detail.challenge?.template == "birthday" // template name is birthday for birthday activity

            // Skips the challenge when there is no step goal or it has no reward list; an empty
            // list is skipped on the next line.
            val userRewards = stepGoal?.userRewards ?: continue
            if (userRewards.isEmpty()) continue

            if (ChallengeCompletionModalUtil.shouldIncludeInModal(userRewards.first(), stepGoal)) {
                val userReward = userRewards.first()

                val challengeCompletion = ChallengeCompletion.NORMAL
                val completionDialog = ChallengeCompletionModalUtil.resolveCompletionDialog(
                    userReward,
                    stepGoal,
                    endDate,
                    digitalUser,
                    validMoveUser,
                    isBirthdayTemplate
                )

                // Reads stepGoal.data.completed with !!, so this branch relies on both being
                // present for included rewards.
                val activityCompleted = stepGoal.data!!.completed!!
                val shouldShowLocationSelection = locationGoal != null
                // True only when the step goal is not completed, for example completed=false gives
                // true and completed=true gives false.
                val shouldShowStepSelection = stepGoal.data!!.completed != true
                // Points are shown only when a location goal exists and is completed; a missing
                // location goal gives shouldShowNoPoints = true.
                val shouldShowPoints = locationGoal?.data?.completed == true
                val shouldShowNoPoints = !shouldShowPoints

                val modal = ChallengeCompletionModal(
                    challengeCompletion,
                    completionDialog,
                    challengeId,
                    activityCompleted,
                    approveClaimLink,
                    userReward,
                    shouldShowLocationSelection,
                    shouldShowStepSelection,
                    shouldShowNoPoints
                )

                modals.add(modal)
            }
        }

        return modals
    }

    /**
     * Drops every modal for the same reward as the showing one; with nothing showing the list
     * comes back unchanged.
     */
    private fun removeCurrentModal(modals: List<ChallengeCompletionModal>): List<ChallengeCompletionModal> {
        return currentModal?.let { current ->
            modals.filterNot { ChallengeCompletionModalUtil.isSameRewardModal(current, it) }
        } ?: modals
    }

    /**
     * Picks the modal a notification points at: when its reward type or reward id is missing it
     * falls back to the first modal; otherwise it needs type "program" or "badge" and a reward id
     * equal to userReward.id.
     */
    private fun findTargetModal(
        modals: List<ChallengeCompletionModal>?,
        movePushNotification: MovePushNotification?
    ): ChallengeCompletionModal? {
        val notificationRewardType = movePushNotification?.data?.rewardType
        val notificationRewardId = movePushNotification?.data?.userRewardId

        // If notification data is missing, just return the first modal
        if ((notificationRewardType.isNullOrEmpty() ||
                notificationRewardId.isNullOrEmpty()) &&
            !modals.isNullOrEmpty()
        ) {
            Timber.d("No rewardType or userRewardId from push notification for find specific target modal >>> return the default next as target")
            // With no notification at all this also returns the first modal, so callers passing
            // null take the cached path whenever the cache is non-empty.
            return modals?.firstOrNull()
        }

        // Example: type "badge" with id "42" matches the modal whose userReward.id is "42"; any
        // other type such as "voucher" matches nothing and gives null. A null list also gives
        // null.
        return modals?.find { modal ->
            when ("program") {
                notificationRewardType -> {
                    modal.userReward?.id == notificationRewardId
                }

                else -> {
                    when ("badge") {
                        notificationRewardType -> {
                            modal.userReward?.id == notificationRewardId
                        }

                        else -> {
                            false
                        }
                    }
                }
            }
        }
    }


    /**
     * Shows the cached modal targeted by the notification if there is one,
     * otherwise fetches the latest modals from the backend.
     */
    private fun processChallengeCompletion(movePushNotification: MovePushNotification?): Single<List<ChallengeCompletionModal>> {
        Timber.d("processChallengeCompletion")

        // check against local cached modals first
        val storedModals = appCache.challengeCompletionModals
        // apply returns the cached list itself after reordering it in place, so filteredModals is
        // that same reordered list.
        val filteredModals = storedModals?.apply {
            filterModalsForNotification(this, movePushNotification)
        }

        // find the modal targeted by the notification
        val targetModal = findTargetModal(filteredModals, movePushNotification)
        // A hit skips the network entirely and reuses the cached list; a miss falls through to a
        // backend fetch.
        val isExists = targetModal != null
        if (isExists) {
            Timber.d("specific targetModal found in cache, starting show dialog for user")

            // Return the filtered/storedModals send to the caller

            if(filteredModals != null) {
                // dispatchModals queues only the first element, while filterModalsForNotification
                // has moved the notification's target to the end of the list.
                dispatchModals(filteredModals)
                dispatchOrDeferModal(movePushNotification)
                return Single.just(filteredModals)
            }else{
                return Single.error(Throwable("No modal can be created for this action"))
            }
        } else {
            Timber.d("No targetModal found in cache, starting fetch latest data from backend")

            // The fetch path takes effect only on subscription; the network result then decides
            // what gets queued.
            return requestChallengeCompletion(movePushNotification)
                .doOnSuccess { newReceivedModals ->

                    Timber.d("challengeCompletionModals from backend with not acknowledged size: %s", newReceivedModals.size)
                    val current = currentModal
                    // When a modal is showing, the new list is queued only if its first modal is a
                    // different reward, so the visible dialog is not queued a second time.
                    if (newReceivedModals.isNotEmpty() && current != null) {
                        val isNotSameRewardModal =
                            !ChallengeCompletionModalUtil.isSameRewardModal(
                                current,
                                newReceivedModals.firstOrNull()
                            )
                        if (isNotSameRewardModal) {
                            // refresh the active modal (if any)
                            notifyModalUpdated()
                            dispatchModals(newReceivedModals)
                        } else {
                            Timber.d("Do nothing because modal is current showing")
                        }
                    } else {
                        // Covers an empty result too, which queues an empty request list for this
                        // dialog type.
                        dispatchModals(newReceivedModals)
                    }

                    // Runs on every successful fetch, even when nothing new was queued.
                    dispatchOrDeferModal(movePushNotification)
                }
        }
    }

    /**
     * Removes every cached modal for the same reward, not just the first, and writes the list back
     * to AppCache.
     */
    private fun removeModalFromCache(modal: ChallengeCompletionModal) {
        appCache.challengeCompletionModals?.apply {
            val iterator = iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (ChallengeCompletionModalUtil.isSameRewardModal(next, modal)) {
                    iterator.remove()
                }
            }
            appCache.challengeCompletionModals = this
        }
    }

    /**
     * Reorders in place: every program or badge modal whose reward id equals the notification's is
     * removed and the last one found is appended. Example: [A(id 1), B(id 2), C(id 3)] with
     * badge/2 becomes [A, C, B]. Nothing changes unless both type and id are non-empty.
     */
    private fun filterModalsForNotification(
        modals: MutableList<ChallengeCompletionModal>,
        movePushNotification: MovePushNotification?
    ) {
        val rewardType = movePushNotification?.data?.rewardType
        val userRewardId = movePushNotification?.data?.userRewardId
        if (!rewardType.isNullOrEmpty() && !userRewardId.isNullOrEmpty()) {
            // move the modal matching the notification to the end of the list
            var targetModal: ChallengeCompletionModal? = null
            val iterator = modals.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                val rewardId = next.userReward?.id
                val isMatchingProgram = "program" == rewardType
                val isMatchingBadge = "badge" == rewardType
                val isMatchingReward =
                    (isMatchingProgram || isMatchingBadge) && rewardId == userRewardId
                if (isMatchingReward) {
                    iterator.remove()
                    targetModal = next
                }
            }
            if (targetModal != null) {
                modals.add(targetModal)
            }
        }
    }

    /**
     * ensureInitialized runs while the Single is built, so a missing initialize() throws to the
     * caller directly instead of arriving as an onError.
     */
    private fun requestChallengeCompletion(movePushNotification: MovePushNotification?): Single<List<ChallengeCompletionModal>> {
        ensureInitialized()

        return moveServiceManager.getChallengesCompletion()
            .map { buildModals(it) }
            .map<List<ChallengeCompletionModal>> { modals ->
                val filterModals = modals.toMutableList()
                filterModalsForNotification(filterModals, movePushNotification)
                filterModals
            }
            .doOnError {
                // Only logs; the error still reaches the subscriber.
                Timber.e(it, "Challenge Detail update failed")
            }
    }

    /**
     * Polling period in seconds from the master configuration, 60 when unset; polling multiplies
     * by 1000, so 60.0 becomes 60000 ms.
     */
    private val challengeCompletionPollingInterval: Double
        get() = configRepository.getMasterConfiguration().content?.settings?.challengeCompletionPollingInterval
            ?: (60.0)

    /**
     * Either asks the dispatcher to show its next queued request or, before the dashboard is
     * ready, keeps the notification so onDashboardPageOpened can replay it.
     */
    private fun dispatchOrDeferModal(movePushNotification: MovePushNotification?) {
        if (appReady) {
            dispatcher.dispatchNextRequest()
        } else {
            Timber.d("App is not ready for display modals >>> skip it.")
            pendingNotification = movePushNotification
        }
    }

    /**
     * Gives the dispatcher at most one ChallengeCompletion request, the first modal; an empty
     * input passes an empty request list for the same type.
     */
    private fun dispatchModals(modals: List<ChallengeCompletionModal>) {
        val firstModal = modals.firstOrNull()
        val type = DialogDispatcher.Type.ChallengeCompletion

        if(firstModal != null) {
            val requests = listOf(DialogDispatchRequest(type, firstModal))
            dispatcher.enqueueRequests(type, requests)
        }else{
            dispatcher.enqueueRequests(type, emptyList())
        }

    }

    fun initialize() {
        initialized = true
    }

    fun onAppClosing() {
        Timber.d("onAppClosing")
        appReady = false
        // clear() disposes the pending acknowledgements but leaves the container usable after the
        // app resumes.
        compositeDisposable.clear()
    }

    fun onAppResumeFromBackground(): Single<List<ChallengeCompletionModal>> {
        Timber.d("onAppResumeFromBackground")
        // Requires both initialize() and a non-empty auth token; otherwise Single.never() means
        // the subscriber never gets success or error.
        val isLoggedIn = initialized && (authData.getToken().isNotEmpty())
        return if (isLoggedIn) {
            processChallengeCompletion(null)
        } else {
            Single.never()
        }
    }

    /**
     * Clears currentModal first so later fetches no longer skip this reward. With acknowledgement,
     * the backend is told, the cached copy removed and the next queued modal dispatched, in that
     * order.
     */
    fun onModalDismissed(modal: ChallengeCompletionModal, isNeedRequestAcknowledge: Boolean) {
        Timber.d("onChallengeCompletionModalDismiss")

        currentModal = null

        // add in acknowledgement after displaying completion modal
        if (isNeedRequestAcknowledge) {
            requestAcknowledgeChallengeCompletion(modal)
            removeModalFromCache(modal)
            dispatchOrDeferModal(null)
        }
    }

    fun onModalShowing(modal: ChallengeCompletionModal) {
        Timber.d("onChallengeCompletionModalShowing")

        // Recorded so notifyModalUpdated emits and fetches can compare new modals against the one
        // on screen.
        currentModal = modal

    }

    fun onDashboardPageOpened(): Single<List<ChallengeCompletionModal>> {
        Timber.d("onDashboardPageOpened")

        // Set before processing so dispatchOrDeferModal shows the result rather than deferring it
        // again.
        appReady = true
        // The pending notification is cleared as soon as the Single is built, before any fetch it
        // triggers has finished.
        return processChallengeCompletion(pendingNotification).also {
            // remove the notification after processing it
            pendingNotification = null
        }
    }

    fun onDashboardRefreshed(): Single<List<ChallengeCompletionModal>> {
        Timber.d("onDashboardRefreshed")

        return processChallengeCompletion(null)
    }

    /**
     * Unlike the other entry points, this always fetches and replaces the whole cache with the
     * unfiltered list before queuing; ensureInitialized throws synchronously.
     */
    fun onReceivedNotification(
        movePushNotification: MovePushNotification,
        isAppInFocus: Boolean
    ): Single<Unit> {
        Timber.d("onReceivedNotification")
        ensureInitialized()
        // get modals and store its in local cache and then decide it should notify for firebase observable or not.
        return moveServiceManager.getChallengesCompletion()
            .map { buildModals(it) }
            .map {
                // store the challenge completion modals into application cache
                appCache.challengeCompletionModals = it
                it
            }
            .doOnSuccess {
                // In focus, the copy is reordered for the notification before queuing, while the
                // cache keeps the backend order; out of focus the backend order is queued.
                if (isAppInFocus) {
                    val filterModals = it.toMutableList()
                    filterModalsForNotification(filterModals, movePushNotification)
                    dispatchModals(filterModals)
                } else {
                    dispatchModals(it)
                }
            }
            .doOnSuccess {
                // Only a focused app is told to refresh the showing modal and dispatch; otherwise
                // the result waits in cache and queue until a later entry point dispatches.
                if (isAppInFocus) {
                    Timber.d("request dispatch completion dialog immediately because app is in focus")
                    // refresh the active modal (if any)
                    notifyModalUpdated()
                    dispatchOrDeferModal(null)
                } else {
                    Timber.d("App is not in focus >>> just refresh the cache")
                }
            }
            .map { }
    }

    fun onUserOpenedNotification(movePushNotification: MovePushNotification?): Single<List<ChallengeCompletionModal>> {
        Timber.d("onUserOpenedNotification")

        return processChallengeCompletion(movePushNotification)
    }

    /**
     * Does nothing unless the reward carries a badge; otherwise it wraps the badge in a
     * ChallengesBadges and a BadgeItem with empty text fields so RedirectManager can open the
     * badge detail.
     */
    fun openBadgeDetail(activity: Activity, userReward: UserReward) {
        if (userReward.data?.badge != null) {
            val challengesBadges =
                ChallengesBadges(userReward.id, userReward.data?.badge, null, null, null, null)
            val badge = BadgeItem("", "", "", null, challengesBadges)
            redirectManager.openBadgeDetail(activity, badge)
        }
    }

    fun openRewardz(activity: Activity, userReward: UserReward?) {
        // A null reward or one without rewardz data does nothing; a missing rewardz id is passed
        // as an empty string.
        userReward?.data?.rewardz?.let {
            val createRewardIntent = rewardzManager.createRewardIntent(activity, it.id ?: "")
            activity.startActivity(createRewardIntent)
        }
    }

    /**
     * Acknowledges on the io scheduler, only logging the result or failure; without a userReward
     * nothing is sent and an error is logged.
     */
    fun requestAcknowledgeChallengeCompletion(modal: ChallengeCompletionModal) {
        modal.userReward?.let { userReward ->
            compositeDisposable.addDisposable(
                moveServiceManager.acknowledgeChallengeCompletion(
                    modal.challengeId,
                    userReward.id
                )
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        Timber.d("Acknowledge Challenge Completion result: %s", it)
                    }, {
                        Timber.e(it, "Failed to acknowledge challenge completion")
                    })
            )
        } ?: run {
            Timber.e("moveServiceManager not initialized for request acknowledge.")
        }
    }

    /**
     * Polls only while notifications are disabled: enabled at call time gives an Observable that
     * never emits, and the filter skips ticks if they get enabled later. Each emitted Unit follows
     * one successful poll.
     */
    fun requestStartPollingChallengeCompletion(): Observable<Unit> {
        // check if notification enable or not: if enabled do not request polling

        return if (isNotificationEnabled()) {
            Observable.never()
        } else {
            Observable.interval(
                (challengeCompletionPollingInterval * 1000).toLong(),
                TimeUnit.MILLISECONDS
            )
                .filter {
                    !isNotificationEnabled()
                }
                .flatMapMaybe {
                    Timber.d("requestChallengeCompletion by polling")
                    // ensureInitialized throws inside this lambda and ends the stream; a failed
                    // request is skipped so polling continues on the next tick.
                    requestChallengeCompletion(null).toMaybe().onErrorComplete()
                }
                .doOnNext { newReceivedModals ->
                    val nextModal = newReceivedModals.firstOrNull()
                    // When the first fetched modal is the reward already on screen, nothing is
                    // queued or dispatched on this tick.
                    val isSameRewardModal =
                        ChallengeCompletionModalUtil.isSameRewardModal(nextModal, currentModal)
                    val filteredModals =
                        if (isSameRewardModal) removeCurrentModal(newReceivedModals) else newReceivedModals
                    Timber.d("challengeCompletionModals polling from backend with size: %s", filteredModals.size)
                    if (!isSameRewardModal) {
                        Timber.d("Current modal is not same with next modal >>> replace the current one")
                        dispatchModals(filteredModals)
                        // refresh the active modal (if any) for polling case
                        notifyModalUpdated()
                        dispatchOrDeferModal(null)
                    }
                }
                .map { }
                .repeat()
        }
    }

    private fun isNotificationEnabled(): Boolean {
        return moveNotificationManager.isNotificationEnabled()
    }

    /**
     * Guards every backend fetch; callers must have run initialize() first.
     */
    private fun ensureInitialized() {
        if (!initialized) {
            throw IllegalStateException(Throwable("Please call initialize() before use."))
        }
    }

    /**
     * The companion object has no body, so showModalDialog below is an ordinary member and can use
     * this instance's dispatcher.
     */
    companion object
    /**
     * Shows the fragment for the modal's dialog type, each with a null tag.
     */
    fun showModalDialog(
        fragmentManager: FragmentManager,
        modal: ChallengeCompletionModal
    ) {
        when (val completionDialog = modal.completionDialogType) {
            CompletionDialog.BIRTHDAY_REWARD -> {
                BirthdayRewardFragment.newInstance(modal).show(fragmentManager, null)
            }

            CompletionDialog.BIRTHDAY_BADGE -> {
                BirthdayBadgeFragment.newInstance(modal).show(fragmentManager, null)
            }

            CompletionDialog.PROGRAM_WITH_REWARD -> {
                Timber.d("displayChallengeCompletionDialog for $completionDialog")
                (ChallengeCompletionProgramRewardDialogFragment.newInstance(modal)).show(
                    fragmentManager,
                    null
                )
            }

            CompletionDialog.PROGRAM_ONLY -> {
                Timber.d("displayChallengeCompletionDialog for $completionDialog")
                (ChallengeCompletionProgramDialogFragment.newInstance(modal)).show(
                    fragmentManager,
                    null
                )
            }

            CompletionDialog.BADGE -> {
                Timber.d("displayChallengeCompletionDialog for $completionDialog")
                (CompletionBadgeDialogFragment.newInstance(modal)).show(fragmentManager, null)
            }

            CompletionDialog.LOST_EXPIRE -> {
                Timber.d("displayChallengeCompletionDialog for $completionDialog")
                (ChallengeCompletionLoseDialogFragment.newInstance(modal)).show(
                    fragmentManager,
                    null
                )
            }

            CompletionDialog.EXCEED_REDEMPTION_LIMIT -> {
                Timber.d("displayChallengeCompletionDialog for $completionDialog")
                (ChallengeCompletionExceedLimitFragment.newInstance(modal)).show(
                    fragmentManager,
                    null
                )
            }

            // No fragment is shown here; releaseLockAndDispatch hands control back to the
            // dispatcher instead.
            CompletionDialog.NONE -> {
                dispatcher.releaseLockAndDispatch()

                Timber.d("displayChallengeCompletionDialog for $completionDialog")
            }

        }
    }

}
