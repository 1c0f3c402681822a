/*
 * Carries a single mobile string as an immutable data class value.
 */
package com.teldelor.newmove.my_policy.use_case

data class CWSUserMobileResponse(
    val mobile: String
)
