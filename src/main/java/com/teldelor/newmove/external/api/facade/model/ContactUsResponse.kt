/*
 * Models a contact-us reply whose optional data holds a nullable reference number.
 */
package com.teldelor.newmove.external.api.facade.model

data class ContactUsResponse(
    val data: Data?
) {
    data class Data(val referenceNo: String? = null)
}
