/*
 * Describes a device installation as mutable fields that default to null, except badge, which
 * defaults to zero, and the two dates.
 */
package com.teldelor.newmove.external.api.app.model

import java.util.Date

/**
 * Kotlin evaluates the Date() defaults on each construction, so created and modified default to
 * that instance's creation time.
 */
data class InstallationRequest(
        var deviceToken: String? = null,
        var deviceType: String? = null,
        var deviceLocale: String? = null,
        var deviceModel: String? = null,
        var badge: Int = 0,
        var appVersion: String? = null,
        var appId: String? = null,
        var timeZone: String? = null,
        var subscriptions: String? = null,
        var created: Date? = Date(),
        var modified: Date? = Date(),
        var id: String? = null,
        var deviceOS: String? = null
)
