/*
 * Wraps a single used count as an immutable value with data-class equality.
 */
package com.teldelor.newmove.fragment.model

data class UsedCouponsModel (val usedNumber :Int)
