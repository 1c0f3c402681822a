/*
 * Builds the admin screen as an EpoxyController with four sections: switches, log links,
 * animations and user details. Switch changes go through setSwitch into AdminManager and, for some
 * types, into the default SharedPreferences, and then into that type's LiveData. Clickable rows
 * emit on the PublishSubjects. Content rows copy their text to the clipboard. A PublishSubject
 * does not replay, so anything emitted before AdminFragment subscribes is lost.
 */
package com.teldelor.newmove.fragment.admin.model

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.preference.PreferenceManager
import com.airbnb.epoxy.EpoxyController
import com.teldelor.move.cache.AppCache
import com.teldelor.move.data.AppData
import com.teldelor.move.data.AuthData
import com.teldelor.move5.AdminClickableBindingModel_
import com.teldelor.move5.AdminContentBindingModel_
import com.teldelor.move5.AdminHeaderBindingModel_
import com.teldelor.newmove.fragment.admin.AdminContentClickListener
import com.teldelor.newmove.tool.admin.AdminManager
import com.teldelor.newmove.utility.beautifystring.BeautifyStringManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Backs the admin page: the debug switches of AdminManager, the log pages, a few animations and
 * the current user's details. Events go out through PublishSubjects that AdminFragment observes.
 */
class AdminViewModel @Inject constructor(
    private val repository: ConfigRepository,
    private val context: Context,
    private val adminManager: AdminManager,
    private val clipboardManager: ClipboardManager,
    private val beautifyStringManager: BeautifyStringManager,
    private val appCache: AppCache,
    private val authData: AuthData,
    private val appData: AppData
) {
    /**
     * Carries the animation name exactly as listed in buildModels, for example "CONFETTI". The
     * Unit subjects below only signal a tap.
     */
    val animationClickEvent: PublishSubject<String> = PublishSubject.create()
    /**
     * Emitted by the "Web View" row.
     */
    val clickEvent: PublishSubject<Unit> = PublishSubject.create()
    val apiLogDetailsClickEvent: PublishSubject<Unit> = PublishSubject.create()
    val analyticsLogDetailsClickEvent: PublishSubject<Unit> = PublishSubject.create()
    val remoteTrackerLogClickEvent: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Shared by every content row. It puts the tapped text on the clipboard with an empty label
     * and confirms with a short toast.
     */
    private val copyListener = object : AdminContentClickListener {
        override fun onContentClick(content: String) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("", content))
            Toast.makeText(context, "copied", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reloads the configuration of the current country and language, so that a changed
     * localisation switch takes effect.
     */
    fun changeLanguage(lifecycleOwner: LifecycleOwner, listener: ConfigRepository.OnLoadConfigListener) {
        // Uses the country and language held in AppData right now, so the reload keeps the current
        // locale rather than switching it.
        repository.loadConfig(lifecycleOwner, appData.country, appData.language, listener)
    }

    /** Applies a switch: the flag, its LiveData and, for the stored ones, the preference. */
    private fun setSwitch(type: AdminManager.Type, isChecked: Boolean) {
        // The editor is opened for every type, and apply() runs even when nothing was put. Only
        // the analytics log, screenshot and write-log switches are stored, under the keys written
        // below.
        val preferences = PreferenceManager.getDefaultSharedPreferences(context).edit()
        // This when has no else branch, so a new AdminManager.Type needs its own case here.
        when (type) {
            AdminManager.Type.SHOW_AND_RECORD_ANALYTICS_LOG -> {
                adminManager.showAnalyticsToast = isChecked
                preferences.putBoolean("analyticsToast", isChecked)
            }
            AdminManager.Type.SHOW_LOCALIZATION_KEY_ONLY -> adminManager.showLocalizationKeyOnly = isChecked
            AdminManager.Type.SHOW_LOCALIZATION_KEY_AND_VALUE -> adminManager.showLocalizationKeyAndValue = isChecked
            AdminManager.Type.SAMSUNG_HEALTH_SLEEP_PERMISSION -> adminManager.isSleepDataOn = isChecked
            AdminManager.Type.DEBUG_VERSION_NUMBER -> adminManager.disableVersionDebugBanner = isChecked
            AdminManager.Type.ENABLE_SCREENSHOT -> {
                adminManager.isAllowScreenshotAndRecorder = isChecked
                preferences.putBoolean("ENABLE_SCREENSHOT", isChecked)
            }
            AdminManager.Type.HEALTH_DATA_SHARE_IT -> adminManager.healthDataShareIt = isChecked
            AdminManager.Type.ENABLE_WRITE_LOG -> {
                adminManager.enableWriteLog = isChecked
                preferences.putBoolean("enable_write_log_pref", isChecked)
            }
        }
        preferences.apply()
        // LiveData.value must be set on the main thread. The switch callback that calls this
        // provides that.
        adminManager.liveDataFor(type).value = isChecked
    }

    fun createController(context: Context, lifecycleOwner: LifecycleOwner): EpoxyController {
        return object : EpoxyController() {
            /**
             * Row ids come from names and titles: "switch_" plus the type name, "clickable_" plus
             * the title, "content_" plus the label. Two rows with the same title would share an
             * id. Log counts are read only when this runs, so they show the sizes at the last
             * model build.
             */
            override fun buildModels() {
                AdminHeaderBindingModel_()
                    .title("Switches")
                    .id("header_switches")
                    .addTo(this)

                // Switches follow the declaration order of Type. Each one receives its type name
                // as its label and a callback into setSwitch.
                AdminManager.Type.values().forEach { type ->
                    AdminSwitch_(adminManager, type, type.name, { _, isChecked -> setSwitch(type, isChecked) }, lifecycleOwner)
                        .id("switch_${type.name}")
                        .addTo(this)
                }

                AdminHeaderBindingModel_()
                    .title("Logs")
                    .id("header_logs")
                    .addTo(this)

                // The count is part of the title and therefore of the id. With three API log
                // entries the id is "clickable_API Log(3)", and after a change in count Epoxy
                // treats the row as a new one.
                clickable("API Log(${adminManager.apiLog.size})") { apiLogDetailsClickEvent.onNext(Unit) }
                clickable("Analytics Log(${adminManager.adminAnalyticsLogList.size})") { analyticsLogDetailsClickEvent.onNext(Unit) }
                clickable("Remote Tracker Log(${adminManager.adminRemoteTrackerLogList.size})") { remoteTrackerLogClickEvent.onNext(Unit) }
                clickable("Web View") { clickEvent.onNext(Unit) }

                AdminHeaderBindingModel_()
                    .title("Animations")
                    .id("header_animations")
                    .addTo(this)

                // These names are sent unchanged on animationClickEvent, so whoever subscribes
                // must recognise exactly these strings.
                listOf("TELDELOR_LOGO", "WHITE_CIRCLE", "MOVE_LOGO", "CONFETTI").forEach { animation ->
                    clickable(animation) { animationClickEvent.onNext(animation) }
                }

                AdminHeaderBindingModel_()
                    .title("User")
                    .id("header_user")
                    .addTo(this)

                // A missing value shows as an empty row, and tapping it still copies the empty
                // text.
                content("User ID", appCache.newUserModel?.id ?: "")
                content("Country", appData.country ?: "")
                content("Language", appData.language ?: "")
            }

            /**
             * These helpers add to the enclosing controller through addTo(this). Epoxy accepts
             * models only while buildModels is running, so they may only be called from there.
             */
            private fun clickable(title: String, onClick: () -> Unit) {
                AdminClickableBindingModel_()
                    .setTitle(title)
                    .setClickListener { onClick() }
                    .id("clickable_$title")
                    .addTo(this)
            }

            /**
             * Labels must be unique, because the id is "content_" plus the label.
             */
            private fun content(label: String, text: String) {
                AdminContentBindingModel_()
                    .label(label)
                    .text(text)
                    .contentClickListener(copyListener)
                    .id("content_$label")
                    .addTo(this)
            }
        }
    }
}
