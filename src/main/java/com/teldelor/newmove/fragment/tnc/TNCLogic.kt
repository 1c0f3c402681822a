/*
 * Decides whether the terms-and-conditions prompt should appear and records its acceptance.
 * shouldShowTnc combines the remote configuration's feature switch with an old-versus-new user
 * split based on account creation time, and then skips users for whom both a per-user preference
 * flag and a stored consent for version 1.0 are already set. markTncShown sets that flag and
 * returns the consent update as a Single.
 */
package com.teldelor.newmove.fragment.tnc

import android.content.Context
import androidx.preference.PreferenceManager
import com.teldelor.move.cache.AppCache
import com.teldelor.move.services.service.MoveServiceManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import io.reactivex.Single

class TNCLogic(
    private val appCache: AppCache,
    private val configRepository: ConfigRepository,
    private val moveServiceManager: MoveServiceManager,
) {
    companion object {
        private const val maxVersion = "1.0"
    }

    /**
     * Missing configuration at any level turns the feature off.
     */
    private fun isFeatureOn(): Boolean = configRepository.configuration?.content?.isTncEnable ?: false
    /**
     * A user is old when the account creation time is at or before the configured cutoff, e.g.
     * created at 1000 with a cutoff of 2000 gives true; a missing creation time falls back to the
     * current time, and a missing cutoff to 0.
     */
    fun isOldUser(): Boolean {
        val createdTime = appCache.appsUserOverall?.userData?.created?.time ?: System.currentTimeMillis()
        val newUserDate = configRepository.configuration?.content?.tncNewUserDate ?: 0L
        return createdTime <= newUserDate
    }
    private fun isOldUserOn(): Boolean =
        configRepository.configuration?.content?.isTncOlderUserOn ?: false
    private fun isNewUserOn(): Boolean =
        configRepository.configuration?.content?.isTncNewUserOn ?: false

    private fun isTncShown(context: Context): Boolean {
        val sp =
            PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
        val isTncShownKey = String.format("isTncShown:%s", appCache.newUserModel?.id ?: "")
        // Counts as shown only when both the local flag and the cached consent for maxVersion are
        // true; either one alone yields false.
        if (false == sp.getBoolean(isTncShownKey, false)) return false
        if (appCache.appsUserOverall?.userData?.consents?.get(maxVersion) == true)
            return true

        return false
    }

    fun markTncShown(context: Context): Single<*> {
        val editor =
            PreferenceManager.getDefaultSharedPreferences(context.applicationContext).edit()
        val isTncShownKey = String.format("isTncShown:%s", appCache.newUserModel?.id ?: "")
        editor.putBoolean(isTncShownKey, true)
            .apply()
        return moveServiceManager.updateConsent(maxVersion, true)
    }

    fun shouldShowTnc(context: Context): Boolean =
        (isFeatureOn()
                &&
                ((isOldUser() && isOldUserOn()) || (!isOldUser() && isNewUserOn()))
                && !isTncShown(context))

}
