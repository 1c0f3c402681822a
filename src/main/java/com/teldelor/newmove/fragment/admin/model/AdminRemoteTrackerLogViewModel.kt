/*
 * Builds an Epoxy controller that lists the remote tracker request URLs kept by AdminManager, last
 * entry first, under a fixed header. Each row's label comes from formatGatewayUrl. It walks the
 * switchable API gateway domains in ConfigRepository's configuration and bolds any URL that
 * contains an app or facade domain. Tapping a row shows a toast and copies the unformatted URL to
 * the clipboard. The list and the configuration are both read during each build, so rows reflect
 * their state as of the latest requestModelBuild.
 */
package com.teldelor.newmove.fragment.admin.model

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.airbnb.epoxy.EpoxyController
import com.teldelor.move5.AdminContentBindingModel_
import com.teldelor.move5.AdminHeaderBindingModel_
import com.teldelor.newmove.fragment.admin.AdminContentClickListener
import com.teldelor.newmove.tool.admin.AdminManager
import com.teldelor.newmove.utility.configuration.ConfigRepository
import javax.inject.Inject

class AdminRemoteTrackerLogViewModel @Inject constructor(
    private var adminManager: AdminManager,
    private val configRepository: ConfigRepository,
    private val context: Context,
    private val clipboardManager: ClipboardManager
) {

    // Wraps the URL in bold tags when it targets one of the configured API gateway domains
    private fun formatGatewayUrl(requestUrl: String?): String? {
        // Stays false unless some app or facade domain matches, and the loop keeps going after a
        // match.
        var isMatchGatewayUrl = false
        // A null URL skips this block and is returned as null below. An empty URL skips the
        // configuration lookup and comes back unchanged.
        requestUrl?.let { requestUrl ->
            if (requestUrl.isNotEmpty()) {
                val configuration = configRepository.configuration
                val configurationData = configuration.content
                configurationData?.let { configurationData ->
                    val switchableApiGateway = configurationData.switchableApiGateway
                    switchableApiGateway?.let { switchableApiGateway ->
                        val domains = switchableApiGateway.domains
                        domains?.let { domainList ->
                            domainList.forEach { domainItem ->
                                domainItem?.let { domainItem ->
                                    domainItem.app?.let { domainAppItem ->
                                        if (domainAppItem.domain?.let { requestUrl.contains(it, true) } == true) {
                                            isMatchGatewayUrl = true
                                        }
                                    }
                                    domainItem.facade?.let { domainFacadeItem ->
                                        if (domainFacadeItem.domain?.let { requestUrl.contains(it, true) } == true) {
                                            isMatchGatewayUrl = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return if (isMatchGatewayUrl) {
                "<b>%s</b>".format(requestUrl)
            } else {
                requestUrl
            }
        }

        return requestUrl
    }

    fun getListController() : EpoxyController {
        return object : EpoxyController() {
            override fun buildModels() {
                // String ids keep the header apart from the REMOTE_TRACKER_LOG_ row ids.
                AdminHeaderBindingModel_()
                    .id("REMOTE_TRACKER_LOG_HEADER")
                    .title("Remote Tracker WebView Log")
                    .addTo(this)

                // reversed() iterates a copy with the last entry first, so index 0 and id
                // REMOTE_TRACKER_LOG_0 belong to the list's last entry. Ids follow position in the
                // reversed list, not the entry itself.
                adminManager.adminRemoteTrackerLogList.reversed().forEachIndexed { index, adminRemoteTrackerLog ->
                    AdminContentBindingModel_()
                        .id("REMOTE_TRACKER_LOG_$index")
                        .label(formatGatewayUrl(adminRemoteTrackerLog.requestUrl))
                        .contentClickListener(object : AdminContentClickListener {
                            override fun onContentClick(content: String) {
                                Toast.makeText(context, "copied log", Toast.LENGTH_SHORT).show()
                                // Copies the unformatted requestUrl rather than the bold label,
                                // and ignores the content argument.
                                val clip = ClipData.newPlainText("", adminRemoteTrackerLog.requestUrl)
                                clipboardManager.setPrimaryClip(clip)
                            }
                        })
                        .addTo(this)
                }
            }
        }
    }
}
