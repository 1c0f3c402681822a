/*
 * Holds one analytics log entry: type, event name, data and creation time in epoch milliseconds.
 */
package com.teldelor.newmove.fragment.admin.model

class AdminAnalyticsLog(
    var logType: String?,
    var eventName: String?,
    var logData: String?,
    var createdTime: Long
)
