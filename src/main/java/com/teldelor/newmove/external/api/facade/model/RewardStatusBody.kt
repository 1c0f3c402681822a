/*
 * Request body whose null fields are left out of the JSON by NON_NULL.
 */
package com.teldelor.newmove.external.api.facade.model

import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
data class RewardStatusBody(val codeId: String? = null, val status: String? = null)
