/*
 * A mutable request whose nullable fields default to null and whose two flags default to false.
 * The data field optionally nests an InputData block.
 */
package com.teldelor.newmove.external.api.app.model

import com.teldelor.newmove.fragment.model.CityRequest

data class GenerateCodeRequest (
    var identifier : String? = null,
    var type : String? = null,
    var installationId : String? = null,
    var migration: Boolean = false,
    var verification: Boolean = false,
    var otp: String? = null,
    var data: GenerateCodeRequest.InputData? = null
) {
    /**
     * Groups country, language and city; city reuses CityRequest from the fragment model package.
     */
    data class InputData(
            var country: String? = null,
            var language: String? = null,
            var city: CityRequest? = null
    )
}
