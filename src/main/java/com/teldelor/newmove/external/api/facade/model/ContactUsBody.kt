/*
 * Contact form body; every field is optional and defaults to null.
 */
package com.teldelor.newmove.external.api.facade.model

import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Jackson leaves null fields out of the JSON, so a body with only email set serializes to just
 * that key.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ContactUsBody(
    val email: String? = null,
    val subject: String? = null,
    val details: String? = null,
    val screenshot: String? = null,
    val country: String? = null,
    val language: String? = null,
    val phoneNumber: String? = null,
    val name: String? = null,
    val appVersion: String? = null,
    val deviceName: String? = null,
    val deviceOs: String? = null,
    val userId: String? = null,
    val userType: String? = null,
)
