/*
 * Decides, from the cached merge status, the remote configuration and the time of the last
 * password change, whether the account merge flow should run and which page it opens on. The flow
 * is enabled when the account is unbound or a password reset is pending, and the config switch is
 * on. landingPage relies on that same check and records an exception if it is read when neither
 * condition holds.
 */
package com.teldelor.newmove.account_merge.use_case

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldelor.move.cache.AppCache
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import java.util.Calendar

class CheckAccountMergeUseCase(
    private val configRepository: ConfigRepository,
    private val appCache: AppCache,
    private val policyTimeManager: PolicyTimeManager
) {

    // missing binding info counts as bound
    private val isAccountBound: Boolean
        get() = appCache.accountMerge?.isBound ?: true

    fun isAccountMergeFlowEnabled(): Boolean {
        return (!isAccountBound || isPasswordResetRequired) &&
                configRepository.configuration.content?.isAccountMergeFlowOn == true
    }

    val landingPage: LandingPage
        get() = if (!isAccountBound) {
            LandingPage.PAGE_INFO
        } else if (isPasswordResetRequired) {
            LandingPage.PAGE_PASSWORD
        } else {
            // Reached only when the account is bound and no reset is pending, which
            // isAccountMergeFlowEnabled rules out; it still returns the info page.
            FirebaseCrashlytics.getInstance().recordException(
                Exception("Account Merge flow trigger with wrong condition")
            )
            LandingPage.PAGE_INFO
        }

    /**
     * A pending reset is ignored if the password changed within the last hour.
     */
    val isPasswordResetRequired: Boolean
        get() = ((appCache.accountMerge?.isPasswordResetRequired ?: false) && !isPasswordResetWithinAnHour)

    val isPasswordResetWithinAnHour: Boolean
        get() {
            // Both times go through the same conversion before subtracting.
            val passwordModifiedTime =
                policyTimeManager.convertDeviceMillis(appCache.appsUserOverall.userData?.passwordModified?.time ?: 0)
            val currentTime = policyTimeManager.convertDeviceMillis(Calendar.getInstance().timeInMillis)

            return (currentTime - passwordModifiedTime) < 3600000 //Password modified last 60min, lesser becomes true
        }

    enum class LandingPage {
        PAGE_INFO, PAGE_PASSWORD
    }
}
