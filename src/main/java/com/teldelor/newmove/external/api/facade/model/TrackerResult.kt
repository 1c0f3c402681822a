/*
 * Wraps one nullable status string, which has no default value.
 */
package com.teldelor.newmove.external.api.facade.model

data class TrackerResult(val status: String?)
