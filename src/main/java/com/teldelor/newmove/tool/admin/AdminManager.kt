/*
 * Keeps the app's admin and debug settings in memory: toggle flags, collected API, analytics and
 * remote-tracker logs, and per-key text and check values. Three flags and three LiveData objects
 * are seeded from the default shared preferences when the object is built. The others start empty,
 * false or unset. Each plain flag and its matching LiveData hold separate values, and nothing here
 * keeps them in step. Writing one leaves the other unchanged. liveDataFor lets callers that hold a
 * Type reach the matching observable toggle without naming the property.
 */
package com.teldelor.newmove.tool.admin

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.teldelor.newmove.fragment.admin.model.AdminAnalyticsLog
import com.teldelor.newmove.fragment.admin.model.AdminApiLog
import com.teldelor.newmove.fragment.admin.model.AdminRemoteTrackerLog
import javax.inject.Singleton

@Singleton
class AdminManager(private val context: Context) {

  /**
   * Read from preferences only once, at construction; this class never reads the preference again,
   * so a later change to "analyticsToast" only shows up if a caller reassigns this var.
   */
  var showAnalyticsToast: Boolean = isAnalyticsChecked()
  var isAllowScreenshotAndRecorder: Boolean = isAllowScreenshot()
  /**
   * Starts empty, and callers append to it; the class never trims or clears these lists itself.
   */
  var apiLog: ArrayList<AdminApiLog> = arrayListOf()
  var adminAnalyticsLogList: ArrayList<AdminAnalyticsLog> = arrayListOf()
  var inputTextSet: HashMap<String, String> = hashMapOf()
  var checkSet: HashMap<String, Boolean> = hashMapOf()
  var adminRemoteTrackerLogList: ArrayList<AdminRemoteTrackerLog> = arrayListOf()
  var enableWriteLog: Boolean = isEnableWriteLog()
  /**
   * These flags are not backed by preferences, so each one resets to false whenever a new instance
   * is created.
   */
  var disableVersionDebugBanner: Boolean = false
  var healthDataShareIt: Boolean = false
  var showLocalizationKeyOnly: Boolean = false
  var showLocalizationKeyAndValue: Boolean = false
  var isSleepDataOn: Boolean = false
  var isUsingAdminOverride: Boolean = false

  /**
   * Seeded from the same "analyticsToast" key as showAnalyticsToast, but posting to this LiveData
   * does not change that field.
   */
  val showAndRecordAnalyticsLogLiveData: MutableLiveData<Boolean> =
    MutableLiveData<Boolean>().apply { value = isAnalyticsChecked() }

  /**
   * Created with no value, so observers see null, not false, until a value is set.
   */
  val showLocalizationKeyOnlyLiveData: MutableLiveData<Boolean> =
    MutableLiveData()

  val showLocalizationKeyAndValueLiveData: MutableLiveData<Boolean> =
    MutableLiveData()

  val samsungHealthSleepPermissionLiveData: MutableLiveData<Boolean> =
    MutableLiveData()

  val disableDebugVersionBannerLiveData: MutableLiveData<Boolean> =
    MutableLiveData()

  val healthDataShareItLiveData: MutableLiveData<Boolean> =
    MutableLiveData()

  val enableWriteLogLiveData: MutableLiveData<Boolean> =
    MutableLiveData<Boolean>().apply { value = isEnableWriteLog() }

  val allowScreenshotAndScreenRecord: MutableLiveData<Boolean> =
    MutableLiveData<Boolean>().apply { value = isAllowScreenshot() }

  /**
   * Each reader falls back to false when its key is absent from the default preferences file.
   */
  private fun isAnalyticsChecked() =
    PreferenceManager.getDefaultSharedPreferences(context).getBoolean("analyticsToast", false)

  /**
   * Public, unlike the other two readers, so callers can read the stored screenshot setting fresh
   * instead of the cached field.
   */
  fun isAllowScreenshot() =
    PreferenceManager.getDefaultSharedPreferences(context).getBoolean("ENABLE_SCREENSHOT", false)

  private fun isEnableWriteLog() =
    PreferenceManager.getDefaultSharedPreferences(context).getBoolean("enable_write_log_pref", false)

  /**
   * Each constant selects exactly one LiveData in liveDataFor.
   */
  enum class Type {
    SHOW_AND_RECORD_ANALYTICS_LOG,
    SHOW_LOCALIZATION_KEY_ONLY,
    SHOW_LOCALIZATION_KEY_AND_VALUE,
    SAMSUNG_HEALTH_SLEEP_PERMISSION,
    DEBUG_VERSION_NUMBER,
    ENABLE_SCREENSHOT,
    HEALTH_DATA_SHARE_IT,
    ENABLE_WRITE_LOG
  }

  companion object

  /**
   * The when has no else branch, so adding a Type constant fails to compile until it is mapped
   * here. For example, DEBUG_VERSION_NUMBER returns disableDebugVersionBannerLiveData.
   */
  fun liveDataFor(type: Type): MutableLiveData<Boolean> =
    when (type) {
      Type.SHOW_AND_RECORD_ANALYTICS_LOG -> showAndRecordAnalyticsLogLiveData
      Type.SHOW_LOCALIZATION_KEY_ONLY -> showLocalizationKeyOnlyLiveData
      Type.SHOW_LOCALIZATION_KEY_AND_VALUE -> showLocalizationKeyAndValueLiveData
      Type.SAMSUNG_HEALTH_SLEEP_PERMISSION -> samsungHealthSleepPermissionLiveData
      Type.DEBUG_VERSION_NUMBER -> disableDebugVersionBannerLiveData
      Type.ENABLE_SCREENSHOT -> allowScreenshotAndScreenRecord
      Type.HEALTH_DATA_SHARE_IT -> healthDataShareItLiveData
      Type.ENABLE_WRITE_LOG -> enableWriteLogLiveData
    }
}
