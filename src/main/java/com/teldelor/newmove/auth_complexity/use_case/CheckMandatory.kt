/*
 * Decides two password-upgrade conditions from cached user data and remote configuration,
 * rereading both on every call. isPasswordChangeMandatory compares now with a deadline built from
 * the configured date, interval and user group. isShowUpdatePasswordPrompt checks that the Android
 * upgrade flag is on and that the password was last modified before a fixed prompt date.
 */
package com.teldelor.newmove.auth_complexity.use_case

import com.teldelor.move.cache.AppCache
import com.teldelor.newmove.utility.configuration.ConfigRepository
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.floor

class CheckMandatory(
  private val appCache: AppCache,
  private val configRepository: ConfigRepository,
  private val policyTimeManager: PolicyTimeManager
) {

  // Passwords last modified before this date get the upgrade prompt.
  private fun getPromptDate(): Long {
    val calendar = Calendar.getInstance()
    // Calendar months are zero-based, so 11 is December; milliseconds are not reset and keep the
    // current value.
    calendar.set(2021, 11, 8, 0, 0, 0)
    val informDate = policyTimeManager.convertDeviceDate(calendar.time)
    return informDate.time
  }

  fun isPasswordChangeMandatory(): Boolean {
    val interval = configRepository.configuration?.content?.passwordComplexityInterval ?: 5
    val userGroup = configRepository.configuration?.content?.passwordComplexityUserGroup ?: 7
    // A missing join date counts as the epoch, which gives the largest year count and so the
    // earliest deadline.
    val joinDate = appCache.appsUserOverall?.userData?.created ?: Date(0)
    val today = Calendar.getInstance().timeInMillis
    // Counts whole 365-day years since joining, capped at userGroup; joining 800 days ago gives
    // floor(2.19) = 2.
    val years = Integer.min(floor((today - joinDate.time).toFloat() / TimeUnit.DAYS.toMillis(365)).toInt(), userGroup)
    val mandatoryDate = configRepository.configuration?.content?.passwordComplexityMandatoryDate ?: 1645977600000L
    // Each full year of membership (capped at the user group count) brings the deadline one interval earlier.
    val mandatory = mandatoryDate + TimeUnit.DAYS.toMillis(interval.toLong()) * (userGroup - years)
    // With the defaults 5 and 7 and two years, the deadline is mandatoryDate plus (7 − 2) × 5 = 25
    // days.
    return today >= mandatory
  }

  fun isShowUpdatePasswordPrompt(): Boolean {
    val passwordModified = appCache.appsUserOverall?.userData?.passwordModified?.time ?: 0L
    // With no configuration loaded, the prompt never shows.
    configRepository.configuration?.content?.let { config ->
      return if (config.isEnableUpgradePasswordAndroid)
        passwordModified < getPromptDate()
      else
        false
    }
    return false
  }
}
