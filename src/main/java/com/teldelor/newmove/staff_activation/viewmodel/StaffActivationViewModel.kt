/*
 * Decides whether the staff onboarding reward pop-up should appear and records that it was shown,
 * using default shared preferences and the cached user data; it also passes through the
 * activation-status flow from the use case. The check reads two preference keys that
 * markOnboardRewardShown writes together, so once the mark is made the check turns false.
 */
package com.teldelor.newmove.staff_activation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.preference.PreferenceManager
import com.teldelor.move.cache.AppCache
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.external.api.facade.model.AppsUserOverall
import com.teldelor.newmove.sign_in.dialog.isActiveAgent
import com.teldelor.newmove.sign_in.dialog.isActiveStaff
import com.teldelor.newmove.staff_activation.use_case.UpdateStaffActivationStatus
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class StaffActivationViewModel @Inject constructor(
    private val application: Application,
    private val appCache: AppCache,
    private val updateStaffActivationStatus: UpdateStaffActivationStatus,
    ) : ViewModel() {

    companion object {
        private const val KEY_PREF_IDENTIFIER_ONBOARD_REWARD_SHOW = "key_pref_identifier_onboard_reward_show"
        private const val KEY_PREF_IDENTIFIER_ONBOARD_REWARD_SHOW_USER_ID = "key_pref_identifier_onboard_reward_show_user_id"
    }

    /**
     * These texts are translated once, when the view model is created, and are not refreshed
     * afterwards.
     */
    var staffOnboardRewardTitle: String = LocalizationKey.StaffOnboardRewardTitle.translateOrEmpty()
    var staffOnboardRewardDesc: String = LocalizationKey.StaffOnboardRewardDesc.translateOrEmpty()
    var staffOnboardRewardCardDesc: String = LocalizationKey.StaffOnboardRewardCardDesc.translateOrEmpty()
    var staffOnboardRewardCardClickLabel: String = LocalizationKey.StaffOnboardRewardCardClickLabel.translateOrEmpty()

    /**
     * The pop-up shows only when the shown flag is unset, the stored user id differs from the
     * current user's id (an absent id is compared as empty), and the cached user state marks staff
     * or agent as active.
     */
    fun isOnBoardPopUpShouldShow(): Boolean {
        val isPopUpShown = PreferenceManager.getDefaultSharedPreferences(application).getBoolean(KEY_PREF_IDENTIFIER_ONBOARD_REWARD_SHOW, false)
        val hasPopUpShownWithThisUser = PreferenceManager.getDefaultSharedPreferences(application).getString(
            KEY_PREF_IDENTIFIER_ONBOARD_REWARD_SHOW_USER_ID, "") ==  appCache.newUserModel?.id ?: ""
        return !hasPopUpShownWithThisUser && !isPopUpShown && isStaffAgentActivate()
    }

    /**
     * Returns false when there is no cached overall or user state; otherwise it returns true if
     * either the staff flag or the agent flag is set.
     */
    private fun isStaffAgentActivate(): Boolean {
        var isActivateStaff = false

        appCache.appsUserOverall?.userState?.run {
            isActivateStaff = isActiveStaff
        }

        appCache.appsUserOverall?.userState?.run {
            isActivateStaff = isActivateStaff || isActiveAgent
        }

        return isActivateStaff
    }

    fun getOnboardRewardDesc(): String = LocalizationKey.StaffOnboardRewardDesc.translateOrEmpty()

    /**
     * Both keys go in one edit; apply updates the in-memory preferences at once and writes to disk
     * in the background.
     */
    fun markOnboardRewardShown() {
        PreferenceManager.getDefaultSharedPreferences(application)
            .edit()
            .putBoolean(KEY_PREF_IDENTIFIER_ONBOARD_REWARD_SHOW, true)
            .putString(KEY_PREF_IDENTIFIER_ONBOARD_REWARD_SHOW_USER_ID, "${appCache.newUserModel?.id ?: ""}")
            .apply()
    }

    fun observeActivationStatus(): Flow<UIState<AppsUserOverall>> {
        return updateStaffActivationStatus.updateActivationStatus()
    }
}
