/*
 * Builds an Epoxy controller that lists AdminManager's analytics log entries, last list element
 * first, under a header showing their count. The list is read during each build, so the rows
 * reflect it as of the latest requestModelBuild.
 */
package com.teldelor.newmove.fragment.admin.model

import com.airbnb.epoxy.EpoxyController
import com.teldelor.move5.AdminAnalyticsLogBindingModel_
import com.teldelor.move5.AdminHeaderBindingModel_
import com.teldelor.newmove.tool.admin.AdminManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AdminAnalyticsLogViewModel(private var adminManager: AdminManager) {

    fun getListController(): EpoxyController {
        return object : EpoxyController() {
            override fun buildModels() {
                AdminHeaderBindingModel_()
                    .id(0)
                    .title("Analytics Log(${adminManager.adminAnalyticsLogList.size})")
                    .addTo(this)

                // Counts down from the last index. An empty list gives the empty range -1 downTo
                // 0, which leaves only the header.
                for (i in adminManager.adminAnalyticsLogList.size - 1 downTo 0) {
                    // The pattern is formatted in the device's default time zone.
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    val dateString = simpleDateFormat.format(
                        Date(adminManager.adminAnalyticsLogList[i].createdTime)
                    )
                    // The row id is the index plus 2, so index 0 gets id 2 and never clashes with
                    // the header's id 0.
                    AdminAnalyticsLogBindingModel_()
                        .id(i + 2)
                        .header1(dateString)
                        .header2(adminManager.adminAnalyticsLogList[i].logType)
                        .header3(adminManager.adminAnalyticsLogList[i].eventName)
                        .content(adminManager.adminAnalyticsLogList[i].logData)
                        .addTo(this)
                }
            }
        }
    }
}
