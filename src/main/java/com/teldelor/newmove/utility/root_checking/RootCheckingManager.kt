/*
 * Decides whether the device is unsafe from two kinds of signal. One kind is root traces:
 * test-keys build tags, su paths and root-manager packages. The other is a SafetyStt snapshot: the
 * adb setting, USB power, proxy system properties and emulator build fields. isDeviceNotSafety
 * first asks the configuration whether to check at all, then takes one snapshot, logs it to New
 * Relic, and decides from the root, proxy and emulator signals. Nothing is cached, so each
 * property read repeats every file, package and setting lookup.
 */
package com.teldelor.newmove.utility.root_checking

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import com.teldelor.newmove.tool.analytics.NewRelicLogManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/** Tells whether the device is rooted, or otherwise not safe to run the app on. */
@Singleton
class RootCheckingManager @Inject constructor(
    private val configRepository: ConfigRepository,
    private val context: Context,
    private val newRelicLogManager: NewRelicLogManager,
    private val contentResolver: ContentResolver
) {

    /** An su binary or root manager is present, or the system is signed with test keys. */
    val isRooted: Boolean
        get() = Build.TAGS?.contains("test-keys") == true ||
            SU_PATHS.any { File(it).exists() } ||
            ROOT_PACKAGES.any { isInstalled(it) }

    /**
     * Rooted, behind a proxy, or an emulator (the status is logged to New Relic each time). Not
     * checked when the configuration turns the root check off, as on the splash screen.
     */
    val isDeviceNotSafety: Boolean
        get() {
            // Only an explicit false turns the check off; a null configuration, content or flag
            // still runs it.
            if (configRepository.configuration?.content?.rootedCheckNeeded == false) return false
            // One snapshot serves both the log and the result, so what is logged matches what was
            // decided.
            val safety = safetyStatus()
            newRelicLogManager.logSafetyStatus(safety)
            // isDebugEnabled and isUsbPlugged are only logged; they never make the device count as
            // unsafe.
            return isRooted || safety.isProxied || safety.isEmulator
        }

    /**
     * A missing ADB setting defaults to 0 (off). A proxy counts when either the http or the https
     * proxyHost property is non-empty.
     */
    fun safetyStatus() = SafetyStt(
        isDebugEnabled = Settings.Global.getInt(contentResolver, Settings.Global.ADB_ENABLED, 0) == 1,
        isUsbPlugged = isUsbPlugged(),
        isProxied = !System.getProperty("http.proxyHost").isNullOrEmpty() ||
            !System.getProperty("https.proxyHost").isNullOrEmpty(),
        isEmulator = isEmulator()
    )

    private fun isUsbPlugged(): Boolean {
        // A null receiver for the sticky battery broadcast returns its last intent without
        // subscribing, or null if there is none.
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        // Only USB power gives true; AC, wireless or a null intent all give false.
        return battery?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) == BatteryManager.BATTERY_PLUGGED_USB
    }

    /**
     * A single matching build field is enough, and every match is case-sensitive.
     */
    private fun isEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") ||
            Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu") ||
            Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for") || Build.MANUFACTURER.contains("Genymotion") ||
            Build.PRODUCT.startsWith("sdk") || Build.PRODUCT.contains("emulator")

    /**
     * getPackageInfo throws NameNotFoundException for a package it cannot find, which means not
     * installed here.
     */
    private fun isInstalled(packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private companion object {
        /**
         * A path counts as present when File.exists returns true for it.
         */
        val SU_PATHS = listOf(
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su",
            "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/su/bin/su", "/system/app/Superuser.apk"
        )
        val ROOT_PACKAGES = listOf(
            "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.koushikdutta.superuser",
            "com.noshufou.android.su", "com.thirdparty.superuser", "com.yellowes.su"
        )
    }
}
