/*
 * Sends action and screen-state analytics through two independent switches: the admin manager's
 * showAnalyticsToast flag adds a long toast and an AdminAnalyticsLog entry, while the caller's
 * shouldSendEvent flag writes a Timber line and forwards the call to Adobe Analytics. trackAction
 * and trackState differ only in their label and in which Analytics method they call.
 */
package com.teldelor.newmove.tool.analytics

import android.content.Context
import android.widget.Toast
import com.adobe.mobile.Analytics
import com.teldelor.newmove.fragment.admin.model.AdminAnalyticsLog
import com.teldelor.newmove.tool.admin.AdminManager
import timber.log.Timber

class AdobeAnalyticsManager(
    val context: Context,
    val adminManager: AdminManager
) {

    companion object

    /**
     * With shouldSendEvent left at its default of false, nothing is sent to Adobe, and the call
     * only shows up in the admin toast and log when that flag is on.
     */
    fun trackAction(event: String, data: Map<String, Any?>?, shouldSendEvent: Boolean = false) {
        if (adminManager.showAnalyticsToast) {
            Toast.makeText(
                context,
                "Tracking action. event=$event data=$data",
                Toast.LENGTH_LONG
            ).show()
            adminManager.adminAnalyticsLogList.add(
                AdminAnalyticsLog(
                    "action",
                    event,
                    data.toString(),
                    System.currentTimeMillis()
                )
            )
        }
        if (shouldSendEvent) {
            Timber.i("Tracking action. action=$event data=$data")
            Analytics.trackAction(event, data)
        }
    }

    fun trackState(state: String, data: Map<String, Any?>?, shouldSendEvent: Boolean = false) {
        if (adminManager.showAnalyticsToast) {
            Toast.makeText(
                context,
                "Tracking state. state=$state data=$data",
                Toast.LENGTH_LONG
            ).show()
            // A null data map is stored as the text "null", because toString on a null reference
            // yields that string.
            adminManager.adminAnalyticsLogList.add(
                AdminAnalyticsLog(
                    "state",
                    state,
                    data.toString(),
                    System.currentTimeMillis()
                )
            )
        }
        if (shouldSendEvent) {
            Timber.i("Tracking state. state=$state data=$data")
            Analytics.trackState(state, data)
        }
    }
}
