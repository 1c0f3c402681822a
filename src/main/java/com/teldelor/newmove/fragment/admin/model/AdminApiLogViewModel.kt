/*
 * Builds an Epoxy controller that lists AdminManager's API log, last list element first, under a
 * header with the count. Each row gets a formatted response time, the method, the URL and a detail
 * text built from the pretty-printed request and response payloads. Its click action shows a toast
 * and copies the URL plus that detail to the clipboard.
 */
package com.teldelor.newmove.fragment.admin.model

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.airbnb.epoxy.EpoxyController
import com.teldelor.move5.AdminHeaderBindingModel_
import com.teldelor.newmove.tool.admin.AdminManager
import com.teldelor.newmove.utility.beautifystring.BeautifyStringManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class AdminApiLogViewModel @Inject constructor(
    private var adminManager: AdminManager,
    private val context: Context,
    private val clipboardManager: ClipboardManager,
    private var beautifyStringManager: BeautifyStringManager
) {

    fun getListController() : EpoxyController {
        return object : EpoxyController() {
            override fun buildModels() {
                AdminHeaderBindingModel_()
                    .id(0)
                    .title("API Log(${adminManager.apiLog.size})")
                    .addTo(this)

                // Descends from the last index, so an empty log yields only the header. Time
                // strings use the device's default time zone.
                for (i in adminManager.apiLog.size - 1 downTo 0) {
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    val createTimeString = simpleDateFormat.format(
                        Date(adminManager.apiLog[i].responseTime)
                    )

                    var logDetail = ""

                    // Request
                    if (adminManager.apiLog[i].requestPayload != null && adminManager.apiLog[i].requestPayload!!.isNotEmpty()) {
                        // Only a non-null, non-empty payload is pretty-printed and added.
                        logDetail = "${logDetail}request:\n${beautifyStringManager.toPrettyJson(adminManager.apiLog[i].requestPayload)}"
                    }

                    // Response
                    if (adminManager.apiLog[i].responsePayload != null && adminManager.apiLog[i].responsePayload!!.isNotEmpty()) {
                        // When the request part was skipped, the detail text begins with these two
                        // newlines.
                        logDetail = "${logDetail}\n\nresponse:\n${beautifyStringManager.toPrettyJson(adminManager.apiLog[i].responsePayload)}"
                    }

                    // A null method becomes an empty string, while the URL template turns a null
                    // URL into the text "null". The index is passed as a string, and the trailing
                    // lambda is the copy action.
                    AdminSwitchToShowAPILog_(
                        adminManager,
                        context,
                        "$createTimeString",
                        adminManager.apiLog[i].requestMethod ?: "",
                        "${adminManager.apiLog[i].requestUrl}",
                        "$logDetail",
                        "$i"
                    ) {
                        Toast.makeText(context, "copied payload", Toast.LENGTH_SHORT).show()
                        val clip = ClipData.newPlainText(
                            "",
                            "${adminManager.apiLog[i].requestUrl}\n$logDetail"
                        )
                        // The clip holds the URL, a newline, then logDetail, as captured when this
                        // row was built.
                        clipboardManager.setPrimaryClip(clip)
                    }
                        .id(i + 2)
                        .addTo(this)
                }
            }
        }
    }
}
