/*
 * Holds the one nullable status string returned for a contact update.
 */
package com.teldelor.newmove.external.api.facade.model

data class UpdateContactResponse(val status: String?)
