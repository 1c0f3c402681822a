/*
 * DashboardViewModel turns cached user, member, challenge and promote-card data and the remote
 * configuration into the decisions and texts the dashboard shows. Most methods read the caches and
 * configuration again on every call, so results follow the latest cached state. The only state it
 * holds itself is the connect-tracker popup flag: dismissConnectTrackerPopup sets it, and
 * isShowConnectTrackerPopup reads it. Challenges are split by start day:
 * getInProgressChallengeDetailList calls getPendingStartChallengeItemData to leave out challenges
 * that have not started yet.
 */
package com.teldelor.newmove.fragment.dashboard

import androidx.lifecycle.viewModelScope
import com.teldelor.move.cache.AppCache
import com.teldelor.move.tracker.Tracker
import com.teldelor.newmove.sign_in.dialog.isActiveAgent
import com.teldelor.newmove.sign_in.dialog.isActiveStaff
import com.teldelor.move5.application.ui.deviceselection.TrackerViewModel
import com.teldelor.move5.application.viewmodel.ViewModelClassHolder
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.external.api.facade.model.PromoteCard
import com.teldelor.newmove.notification_inbox.use_case.PushNotiUnAcknowledgeCountUseCase
import com.teldelor.newmove.rewards.use_case.GetChallengeLanding
import com.teldelor.newmove.rewards.use_case.OnGoingChallengeState
import com.teldelor.newmove.rewards.use_case.UpComingChallengeState
import com.teldelor.newmove.tool.localisation.FAQUtils
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager.STATUS
import com.teldelor.newmove.tool.tracker.TrackerManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@HiltViewModel
class DashboardViewModel @Inject constructor(
    val syncingProcessManager: SyncingProcessManager,
    classHolder: ViewModelClassHolder,
    private val getChallengeLanding: GetChallengeLanding,
    private val configRepository: ConfigRepository,
    private val pushNotiUnAcknowledgeCountUseCase: PushNotiUnAcknowledgeCountUseCase,
    private val cache: AppCache,
    private val faqUtils: FAQUtils,
    private val trackerManager: TrackerManager,
) : TrackerViewModel<Unit>(classHolder) {

    companion object {
        // The locally read trackers whose permission flags the cache keeps.
        private val supportedDeviceOne = Tracker.Device.SamsungHealth.device()
        private val supportedDeviceTwo = Tracker.Device.GoogleFit.device()
    }

    /**
     * Used only for the COMPLETED status in getSyncingStatusText, passing the two keys the sync
     * manager picks between.
     */
    private fun getLastSyncText(): String {
        return syncingProcessManager.buildLastSyncedMessage(
            LocalizationKey.NewDashboardSyncedToday,
            LocalizationKey.NewDashboardPreviouslySynced
        )
    }

    private fun getUserEmail(): String? {
        // The safe-call chain gives null when the user, its data or the email is missing;
        // isNeedUpdateEmailAddress treats that like an empty address.
        return cache.appsUserOverall?.userData?.email
    }

    private fun isMomoUser(): Boolean {
        // Comparing with true turns a missing member, missing data or null flag into false.
        return cache.casMember?.member?.data?.digitalUser == true
    }

    private fun isMoveAgeChallenge(challenge: OnGoingChallengeState): Boolean {
        // This is an exact, case-sensitive match. Matching challenges always count as in progress
        // and never as pending, whatever their dates.
        return challenge.rule.contentEquals("move-age")
    }

    /**
     * Nothing sets this back to false, so once dismissed the popup stays hidden for the life of
     * this view model instance.
     */
    private var connectTrackerPopupDismissed = false

    fun dismissConnectTrackerPopup() {
        connectTrackerPopupDismissed = true
    }

    private fun isSupportedTrackerConnected(): Boolean {
        // With no connected device this yields true, so syncTrackerData still clears the flags.
        // With a device, it is true only if the cached device name equals one of the two supported
        // devices.
        val hasSupportedTracker = if (isConnectedDevice()) {
            cache.healthTracker?.data?.deviceName == supportedDeviceOne ||
              cache.healthTracker?.data?.deviceName == supportedDeviceTwo
        } else true

        return hasSupportedTracker
    }

    fun syncTrackerData() {
        if (isSupportedTrackerConnected()) {
            cache.clearStepAndCaloriePermissionGranted()
        }
    }

    fun getCustomerAppBannerContentKey(): LocalizationKey {
        // Order of the when branches sets precedence. For example, a user who is both active staff
        // and active agent gets the staff key. A missing cache entry counts as false.
        val isValidMoveUser = cache.casMember?.let { it.isValidMoveUser } ?: false
        val isActiveStaff =
            cache.appsUserOverall?.userState?.isActiveStaff ?: false
        val isActiveAgent =
            cache.appsUserOverall?.userState?.isActiveAgent ?: false

        return when {
            isActiveStaff -> LocalizationKey.CustomerAppBannerHomeContentForStaff
            isActiveAgent -> LocalizationKey.CustomerAppBannerHomeContentForAgent
            isValidMoveUser -> LocalizationKey.CustomerAppBannerHomeContentForPh
            else -> LocalizationKey.CustomerAppBannerHomeContentForNph
        }
    }

    fun getDashboardFaqDesc(): String {
        return faqUtils.replaceFaqBaseUrl(
            translateOrEmpty(LocalizationKey.DashboardFAQDescV2)
        )
    }

    private fun getChallengeStartDate(challengeState: OnGoingChallengeState): Date {
        // startTime is read as epoch milliseconds, converted to the device date, and truncated to
        // the day. All challenge comparisons are therefore by calendar day, not by time.
        return holder.policyTimeManager.run { truncateToDay(convertDeviceDate(Date(challengeState.startTime))) }
    }

    /**
     * Net effect: move-age challenges, plus every other challenge whose start day is today or
     * earlier, whether completed or not. The pending list is rebuilt for each challenge checked.
     * For example, a completed challenge that started yesterday is kept, and one that starts
     * tomorrow is dropped.
     */
    fun getInProgressChallengeDetailList(): List<OnGoingChallengeState> {
        val today = holder.policyTimeManager.run { truncateToDay(convertDeviceDate(Date())) }

        // Return the current item list in UI that should show as In progress challenge
        return getChallengeLanding.cacheState.onGoingChallenge.filter {
            (isMoveAgeChallenge(it) ||
              (!getPendingStartChallengeItemData().contains(it) &&
                !today.before(getChallengeStartDate(it)) &&
                (today == getChallengeStartDate(it) || today.after(
                    getChallengeStartDate(
                        it
                    )
                ) || !it.isCompleted)))
        }.toList()
    }

    fun getMembersOnlyText(): String {
        return localizationManager.getLocalized(LocalizationKey.MemberOnly)
    }

    /**
     * Keeps non-move-age, uncompleted challenges whose start day is after today. For example, a
     * challenge that starts tomorrow but is already marked completed is in neither this list nor
     * the in-progress list.
     */
    fun getPendingStartChallengeItemData(): List<OnGoingChallengeState> {
        val today = holder.policyTimeManager.run { truncateToDay(convertDeviceDate(Date())) }

        // Return the challenges that have not started yet
        return getChallengeLanding.cacheState.onGoingChallenge.filter {
            !isMoveAgeChallenge(it) &&
              (today != getChallengeStartDate(it)) &&
              (!today.after(getChallengeStartDate(it))) &&
              (today.before(getChallengeStartDate(it))) &&
              !it.isCompleted
        }.toList()
    }

    fun getPromoteCardDisplayList(): List<PromoteCard> {
        // A card must match the country, pass its target rule, and not be past its end date. A
        // card with no endDate compares against 0 and is always left out. The survivors are sorted
        // by ascending order.
        val cards = holder.cache.promoteCards.cards
        return cards.filter {
            it.country == country &&
              when (it.target) {
                  // NONE never shows. The next five targets pass without any user check in this
                  // method.
                  PromoteCard.Target.NONE -> false
                  PromoteCard.Target.EVERYONE, PromoteCard.Target.STAFF, PromoteCard.Target.AGENT,
                  PromoteCard.Target.TARGETED, PromoteCard.Target.BANCA_USER -> true
                  PromoteCard.Target.POLICY_HOLDER -> isValidMoveUser()
                  PromoteCard.Target.NON_POLICY_HOLDER -> !isValidMoveUser()
                  PromoteCard.Target.DIGITAL_USER -> isMomoUser()
              } &&
              System.currentTimeMillis() <= (it.endDate?.time ?: 0L)
        }.sortedBy { it.order }
    }

    fun getPromoteCardRotationTime(): Int {
        return holder.cache.promoteCards.rotationTime
    }

    fun getPushNotiUnAcknowledgeCount() {
        // A null configuration or missing flag skips the call. Results are only logged here. Each
        // call launches a new collection in viewModelScope, which is cancelled when the view model
        // is cleared.
        val isEndPointEnabled = configRepository.getConfiguration()?.content?.isNotificationInboxEnabled == true
        if (isEndPointEnabled) {
            pushNotiUnAcknowledgeCountUseCase.execute()
                .onEach { result ->
                    when (result) {
                        is UIState.Success -> Timber.d("--> getPushNotiUnAcknowledgeCount: %s", result)
                        is UIState.Error -> Timber.d("--> getPushNotiUnAcknowledgeCount-Error: %s", result)
                        else -> Unit
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Gives null when there are no upcoming challenges.
     */
    fun getUpcomingChallengeData(): UpComingChallengeState? {
        // Return the first record from upcoming challenge list
        return getChallengeLanding.cacheState.upComingChallenge.firstOrNull()
    }

    fun isBancaAverageCardDisable(): Boolean {
        // True only when the config flag is set and the user's distribution channel equals "banca"
        // ignoring case. A missing channel becomes "" and gives false.
        val isBancaAverageCardDisable: Boolean = configRepository.getConfiguration()?.content?.isBancaAverageCardDisable ?: false
        val distChannelType = cache.appsUserOverall?.userState?.distChannelType.orEmpty()
        return isBancaAverageCardDisable && distChannelType.equals("banca", true)
    }

    fun isCustomerAppEnabled(): Boolean {
        // The banner is enabled only if the config flag is true and the key chosen for this user
        // has a non-empty localized value. A null configuration gives false.
        val customerAppBannerContentKey = getCustomerAppBannerContentKey()
        return configRepository.getConfiguration()?.content?.let {
            it.isCustomerAppBannerEnabled == true && localizationManager.hasNonEmptyValue(customerAppBannerContentKey)
        } ?: false
    }

    fun isCustomerBannerCtaEnabled(): Boolean {
        return configRepository.getConfiguration()?.content?.isCustomerAppBannerCtaButtonEnabled ?: false
    }

    /**
     * Asks trackerManager directly, and also requires the active tracker type to be GOOGLEFIT.
     */
    fun isGoogleFitConnected(): Boolean {
        return trackerManager.isConnectedDevice() &&
          trackerManager.activeTrackerType == TrackerManager.GOOGLEFIT
    }

    fun isNeedUpdateEmailAddress(): Boolean {
        val email = getUserEmail()
        return email.isNullOrEmpty()
    }

    fun isNotificationInboxEntryPointShown(): Boolean {
        return configRepository.getConfiguration().content?.isNotificationInboxEnabled == true
    }

    fun isShowConnectTrackerPopup(): Boolean {
        // All three conditions must hold, so the popup hides once dismissed or once any device is
        // connected.
        return holder.configRepository.getConfiguration().content?.isDashboardConnectTrackerPopupEnabled == true &&
          !connectTrackerPopupDismissed &&
          !isConnectedDevice()
    }

    fun isShowingPromoteCard(): Boolean {
        return getPromoteCardDisplayList().isNotEmpty()
    }

    fun getSyncingStatusText(status: STATUS): String {
        // Without a connected device, the no-tracker text is shown whatever the status.
        // READING_DATA and SENDING share the sending text. Only COMPLETED shows the last-sync
        // message.
        return if (isConnectedDevice()) {
            when (status) {
                STATUS.READING_DATA, STATUS.SENDING -> localizationManager.getLocalized(LocalizationKey.NewDashboardSyncingProcessSending)
                STATUS.PROCESSING -> localizationManager.getLocalized(LocalizationKey.NewDashboardSyncingProcessProcessing)
                STATUS.UPDATING_DATA -> localizationManager.getLocalized(LocalizationKey.NewDashboardSyncingProcessUpdatingData)
                STATUS.COMPLETED -> getLastSyncText()
                STATUS.ERROR -> localizationManager.getLocalized(LocalizationKey.NewDashboardSyncingProcessError)
            }
        } else {
            localizationManager.getLocalized(LocalizationKey.NewDashboardNoTrackerConnected)
        }
    }

    fun isDoubleCashEnabled(): Boolean {
        // Any missing link in the member chain yields false.
        return holder.cache.casMember?.member?.data?.challenges?.steps?.showDoubleCash ?: false
    }
}
