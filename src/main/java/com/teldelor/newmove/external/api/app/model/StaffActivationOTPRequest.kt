/*
 * Holds the fields for a staff activation one-time code request. Only lang is var, so it can
 * change after construction.
 */
package com.teldelor.newmove.external.api.app.model

data class StaffActivationOTPRequest(
        val userId: String = "",
        val teldelorEmail: String = "",
        var lang: String = "",
        val country: String = ""
)
