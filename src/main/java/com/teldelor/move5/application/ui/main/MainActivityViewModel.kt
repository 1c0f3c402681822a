/*
 * Backs the main screen. It starts country-config and main-page loads through the service manager,
 * and derives the user id and activation eligibility from cached member and config data. It also
 * marks inbox notifications read while lowering the unread badge, and links avatar upload results
 * to a retry flag. Coroutines run in viewModelScope and stop when the ViewModel is cleared;
 * injected fields are set only after construction.
 */
package com.teldelor.move5.application.ui.main

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.move.app.model.Status
import com.teldelor.move.cache.AppCache
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.external.api.facade.model.NotificationInbox
import com.teldelor.newmove.notification_inbox.use_case.MarkNotificationAsReadUseCase
import com.teldelor.newmove.tool.image.UserAvatarManager
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.tool.self_challenge.SelfChallengeLogic
import com.teldelor.newmove.utility.configuration.ConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
@StabilityInferred(parameters = 0)
class MainActivityViewModel @Inject constructor(
    private val markAsReadUc: MarkNotificationAsReadUseCase,
) : ViewModel() {

    @Inject lateinit var appCache: AppCache
    @Inject lateinit var localizationManager: LocalizationManager
    @Inject lateinit var userAvatarManager: UserAvatarManager
    @Inject lateinit var moveServiceManager: MoveServiceManager
    @Inject lateinit var configRepository: ConfigRepository
    @Inject lateinit var selfChallengeLogic: SelfChallengeLogic

    /**
     * Public flag that starts false; nothing in this class sets it.
     */
    var initialDataFromServerCompleted = false

    // null when there is no CAS member; a member without status counts as not verified
    private fun isMemberVerified(): Boolean? {
        // The status match ignores case, so "v" or "V" gives true and "P" gives false.
        return appCache.casMember?.let { "V".equals(it.member?.status ?: "", true) }
    }

    fun getCountryConfig() {
        // Runs on the IO dispatcher and returns at once; the config result is not passed back to
        // the caller.
        viewModelScope.launch(Dispatchers.IO) {
            moveServiceManager.getCountryConfig()
        }
    }

    val userId: String
        get() = appCache.newUserModel?.id ?: "UnidentifiedUserId"

    fun isEligibleToActivate(): Boolean {
        // Needs the config switch on and a member who is present but unverified. With no CAS
        // member, isMemberVerified is null, and null == false is false, so the result is false.
        return (this.configRepository.configuration?.content?.isActiveAccountEnabled ?: false)
            && (isMemberVerified() == false)
    }

    suspend fun fetchServiceData() = moveServiceManager.initMainPage()

    fun markMessageAsRead(notificationInbox: NotificationInbox?) {
        viewModelScope.launch {
            markAsReadUc.markAsRead(notificationInbox?.oneSignalId ?: "")
                .collect { result ->
                    if (result is UIState.Success) {
                        Timber.d("--> markMessageAsReadResponse: ${result.data}")
                        try {
                            // Lowers the unread count and clamps it at zero: 3 becomes 2, while 0
                            // gives -1 and is stored as 0.
                            val badge = appCache.getPushNotiUnAcknowledgeCount().minus(1)
                            appCache.setPushNotiUnAcknowledgeCount(if (badge > 0) badge else 0)
                        } catch (e: Exception) {
                            Timber.d("--> markMessageAsReadResponse-error")
                        }
                    }
                    if (result is UIState.Error) {
                        Timber.e("--> markMessageAsReadError: ${result.exception}")
                    }
                }
        }
    }

    fun observeAvatarUpdate(lifecycleOwner: LifecycleOwner) {
        // Observes only when updateAvatar is non-null. SUCCESS clears the upload flag, and ERROR
        // sets it so that a later retry check uploads again.
        userAvatarManager.updateAvatar?.observe(lifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    userAvatarManager.setUploadAvatar(false)
                }

                Status.ERROR -> {
                    userAvatarManager.setUploadAvatar(true)
                }

                else -> Unit
            }
        }
        // Retry upload if there is a cached avatar
        if (userAvatarManager.isUploadAvatar && userAvatarManager.hasCachedAvatar()) {
            // The cached avatar can still be null here, and then nothing is uploaded; the upload
            // runs in viewModelScope.
            userAvatarManager.avatarFromCache?.let {
                userAvatarManager.uploadAvatarV2(it, viewModelScope)
            }
        }
    }
}
