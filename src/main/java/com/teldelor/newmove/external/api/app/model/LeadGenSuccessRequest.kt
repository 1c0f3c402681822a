/*
 * Carries a user id plus optional nested reference ids, all mutable and null by default.
 */
package com.teldelor.newmove.external.api.app.model

import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Jackson's NON_NULL leaves null properties out of the serialized JSON, so unset fields are not
 * written.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
data class LeadGenSuccessRequest(
        var userId: String? = null,
        var data: InputData? = null
) {
    /**
     * A null refId or myHealthRefId is likewise omitted when this object is serialized.
     */
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    data class InputData(
            var refId: String? = null,
            var myHealthRefId: String? = null
    )
}
