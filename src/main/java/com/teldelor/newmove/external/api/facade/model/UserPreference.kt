/*
 * Holds optional body measurements as strings; JSON serialization leaves out any field that is
 * null.
 */
package com.teldelor.newmove.external.api.facade.model

import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserPreference(
    var weight: String? = null,
    var height: String? = null,
    var waist: String? = null
)
