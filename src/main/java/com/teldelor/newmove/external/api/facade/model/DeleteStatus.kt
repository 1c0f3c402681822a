/*
 * Maps the JSON strings "success" and "failed" onto the two delete outcomes through Jackson's
 * property names.
 */
package com.teldelor.newmove.external.api.facade.model

import com.fasterxml.jackson.annotation.JsonProperty

enum class DeleteStatus {
    @JsonProperty("success")
    DELETE_SUCCESS,
    @JsonProperty("failed")
    DELETE_FAILED
}
