/*
 * Carries optional user, device and status details as strings, for Jackson to serialize into a
 * JSON object.
 */
package com.teldelor.newmove.fragment.app_support

import com.fasterxml.jackson.annotation.JsonInclude

/**
 * With NON_NULL, Jackson leaves out any field still at its null default, so unset fields are
 * missing from the JSON rather than written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class JSBridgeUserInfo(
    val email: String? = null,
    val trackerName: String? = null,
    val trackerId: String? = null,
    val deviceOS: String? = null,
    val region: String? = null,
    val language: String? = null,
    val appVersion: String? = null,
    val moveKey: String? = null,
    val moveKeyActivationStatus: String? = null,
    val healthScoreActivationStatus: String? = null,
    val fitnessTrackerRedemptionStatus: String? = null,
)
