/*
 * Contact update payload; nullable userId and email have no defaults.
 */
package com.teldelor.newmove.external.api.facade.model

data class UpdateContactRequest(val userId: String?, val email: String?)
