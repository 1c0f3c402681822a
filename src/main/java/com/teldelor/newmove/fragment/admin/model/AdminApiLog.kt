/*
 * Records one API call: method, URL, request and response bodies, and response time in epoch
 * milliseconds.
 */
package com.teldelor.newmove.fragment.admin.model

class AdminApiLog(
    var requestMethod: String?,
    var requestUrl: String?,
    var requestPayload: String?,
    var responsePayload: String?,
    var responseTime: Long
)
