/*
 * Wraps one Boolean, isRedeemEnabled, as an immutable value with data-class equality.
 */
package com.teldelor.newmove.fragment.model

data class ActivateUserResult (
    val isRedeemEnabled :Boolean
)
