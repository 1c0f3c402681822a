package com.teldelor.newmove.tool.navigation

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.URLUtil
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import com.teldelor.move.R
import com.teldelor.move.cache.AppCache
import com.teldelor.move5.application.ui.main.MainActivity
import com.teldelor.move5.application.ui.webview.WebViewActivity
import com.teldelor.move5.application.ui.webview.WebViewFragmentArgs
import com.teldelor.newmove.activity.badge_detail.BadgeDetailActivity
import com.teldelor.newmove.external.api.facade.model.BrowserMode
import com.teldelor.newmove.external.api.facade.model.PromoteCard
import com.teldelor.newmove.fragment.badge_detail.BadgeDetailFragmentArgs
import com.teldelor.newmove.fragment.badge_list.BadgeItem
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.configuration.ConfigRepository
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class RedirectManager(
    private val cache: AppCache,
    private val configRepository: ConfigRepository
) {

    fun isMainTabPath(path: String): Boolean = path.startsWith("move://main", ignoreCase = true) ||
        path.startsWith("move://reward", ignoreCase = true) ||
        path.startsWith("move://specific_rewards", ignoreCase = true) ||
        path.startsWith("move://myhealth", ignoreCase = true) ||
        path.startsWith("move://mypolicy", ignoreCase = true) ||
        path.startsWith("move://setting", ignoreCase = true)

    fun appendUserId(url: String): String {
        Timber.d("Before url:%s", url)
        val uri = Uri.parse(url)
        // A domain matches if it is the URL's host or a parent domain of that host.
        val host = uri.host
        // The leading dot keeps a listed domain "d" matching host "d" or "w.d" but not "wd"; a URL
        // without a host, or a missing configuration, matches nothing.
        val matchedDomain = configRepository.getConfiguration()?.content?.appendMUserIdDomainList?.find {
            host != null && (host.equals(it, ignoreCase = true) || host.endsWith(".$it", ignoreCase = true))
        }

        var resultUrl = url
        // The parameter is added only once, so a URL that already has muserid is returned
        // unchanged.
        if (matchedDomain != null &&
            URLUtil.isValidUrl(resultUrl) &&
            uri.getQueryParameter("muserid") == null
        ) {
            // With no cached user the parameter is still appended, with an empty value.
            val userId = cache.getNewUserModel()?.id ?: ""

            resultUrl = uri.buildUpon().appendQueryParameter("muserid", userId).build().toString()
        }

        Timber.d("After url:%s", resultUrl)

        return resultUrl
    }

    fun handleDeepLink(
        context: Context,
        dest: String,
        mode: BrowserMode? = BrowserMode.IN_APP,
        appLaunch: PromoteCard.AppLaunch? = null
    ) {
        Timber.d("handling DeepLink: $dest , $appLaunch")
        // The case-insensitive "http" prefix also covers https; when appLaunch is given, dest goes
        // down this branch even if it is not a web URL.
        if (dest.startsWith("http", true) || appLaunch != null) {
            // open as web page or external app
            val url = appendUserId(dest)

            when (mode) {
                BrowserMode.EXTERNAL_BROWSER ->
                    showLeaveAppDialog(context, url)
                BrowserMode.EXTERNAL_BROWSER_SKIP ->
                    openInBrowser(context, url)
                BrowserMode.BROWSER_EXTENSION -> {
                    val builder = CustomTabsIntent.Builder()
                    val customTabsIntent = builder.build()
                    // Starting an activity from a non-Activity context requires a new task.
                    if (context !is Activity) {
                        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    customTabsIntent.launchUrl(context, Uri.parse(url))
                }
                BrowserMode.APP_LAUNCH -> {
                    // APP_LAUNCH without appLaunch data opens nothing.
                    if (appLaunch == null) return

                    // startActivity throws when no app handles the deep link, which falls back to
                    // the store link; a second failure is only logged.
                    try {
                        // Attempt to open the deep link
                        val deepLinkIntent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(appLaunch.androidDeepLink)
                        }
                        context.startActivity(deepLinkIntent)
                    } catch (e: Exception) {
                        // If the deep link can't be opened, open the app store link
                        try {
                            val storeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(appLaunch.androidStoreLink))
                            context.startActivity(storeIntent)
                        } catch (e: Exception) {
                            Timber.e(e, "App launch failed")
                        }
                    }
                }
                // A null mode is handled the same as the IN_APP default.
                BrowserMode.IN_APP, null -> {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtras(
                        WebViewFragmentArgs(url = url).toBundle()
                    )
                    context.startActivity(intent)
                }
            }
        } else {
            // handle as deep link
            val holder = this.toNavigationHolder(dest)
            // CLEAR_TOP removes any activities above an existing MainActivity, which reads the
            // holder from "intent_open_target_navigation_key".
            val intent =
                Intent(context, MainActivity::class.java).apply {
                    putExtra("intent_open_target_navigation_key", holder)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            context.startActivity(intent)
        }
    }

    private fun normalizeLandingPath(landingPath: String): String {
        val normalized = landingPath
            .removePrefix("move://main")
            .removePrefix("move://reward")
            .removePrefix("move://myhealth")
            .removePrefix("move://mypolicy")
            .removePrefix("move://setting")
            .removePrefix("/")
        return if (normalized.isEmpty()) "" else landingPath
    }

    /**
     * Unknown or unmatched prefixes fall back to the dashboard tab.
     */
    private fun resolveTabId(url: String): Int {
        return when {
            url.startsWith("move://main", ignoreCase = true) -> R.id.main_dashboard
            url.startsWith("move://reward", ignoreCase = true) -> R.id.main_rewards
            url.startsWith("move://myhealth", ignoreCase = true) -> R.id.main_move_plus
            url.startsWith("move://mypolicy", ignoreCase = true) -> R.id.my_policies
            url.startsWith("move://setting", ignoreCase = true) -> R.id.main_setting
            else -> R.id.main_dashboard
        }
    }

    /**
     * graphId is the tab's menu item id, path is "" for a bare tab root, and landingPath always
     * keeps the input.
     */
    fun toNavigationHolder(landingPath: String): NavigationHolder =
        NavigationHolder(
            resolveTabId(landingPath),
            normalizeLandingPath(landingPath),
            landingPath
        )

    private fun openInBrowser(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Each message and button is added only when its translation is non-empty, so any of them can
     * be missing from the dialog.
     */
    private fun showLeaveAppDialog(context: Context, url: String) {
        val leaveApp = translateOrEmpty(LocalizationKey.LeaveAppMessage)
        val okLabel = translateOrEmpty(LocalizationKey.LeaveAppOk)
        val cancelLabel = translateOrEmpty(LocalizationKey.LeaveAppCancel)

        val builder = AlertDialog.Builder(context)
        if (!TextUtils.isEmpty(leaveApp)) {
            builder.setMessage(leaveApp)
        }
        if (!TextUtils.isEmpty(okLabel)) {
            builder.setPositiveButton(okLabel) { _, _ ->
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                )
            }
        }
        if (!TextUtils.isEmpty(cancelLabel)) {
            builder.setNegativeButton(cancelLabel) { dialog, _ -> dialog.dismiss() }
        }
        val dialog = builder.create()

        // Dialog buttons exist only once the dialog is shown, so their default all-caps styling is
        // turned off here.
        dialog.setOnShowListener {
            if (!TextUtils.isEmpty(okLabel)) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false)
            }
            if (!TextUtils.isEmpty(cancelLabel)) {
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false)
            }
        }

        dialog.show()
    }

    fun openBadgeDetail(activity: Activity, badgeItem: BadgeItem) {
        val intent = Intent(activity, BadgeDetailActivity::class.java)
        intent.putExtras(BadgeDetailFragmentArgs(badgeItem).toBundle())
        activity.startActivity(intent)
        // This takes effect only when called right after startActivity: the new screen slides in
        // from the right while the old one has no animation.
        activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.no_anim)
    }

    companion object
}
