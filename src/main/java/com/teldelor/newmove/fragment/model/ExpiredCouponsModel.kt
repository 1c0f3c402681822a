/*
 * Wraps a single integer count in an immutable data class value.
 */
package com.teldelor.newmove.fragment.model

data class ExpiredCouponsModel(
    val expiredNumber: Int
)
