/*
 * Holds a mutable city name and code, both null until assigned.
 */
package com.teldelor.newmove.fragment.model

data class CityRequest (
    var name : String? = null,
    var code : String? = null
)
