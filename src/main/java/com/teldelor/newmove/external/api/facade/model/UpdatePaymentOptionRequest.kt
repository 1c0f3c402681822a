/*
 * Carries one optional payment option string, null by default, for an update request.
 */
package com.teldelor.newmove.external.api.facade.model

data class UpdatePaymentOptionRequest(
    var paymentOption: String? = null,
)
