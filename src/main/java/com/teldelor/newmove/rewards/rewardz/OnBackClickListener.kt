/*
 * Single-method callback through which a toolbar back click is passed on.
 */
package com.teldelor.newmove.rewards.rewardz

fun interface OnBackClickListener {
    fun onBackClick()
}
