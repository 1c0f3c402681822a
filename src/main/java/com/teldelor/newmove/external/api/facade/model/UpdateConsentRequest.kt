/*
 * Consent update payload where agreement defaults to true when omitted.
 */
package com.teldelor.newmove.external.api.facade.model

import kotlin.jvm.JvmField

data class UpdateConsentRequest(val version: String = "", @JvmField val isAgreed: Boolean = true)
