/*
 * Carries a single nullable key, so a response without it reads as null.
 */
package com.teldelor.newmove.external.api.facade.model

data class QueueResponse(val key: String?)
