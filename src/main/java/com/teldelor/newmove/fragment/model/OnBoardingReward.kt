/*
 * Pairs an optional title with a badge image URL; both default to null.
 */
package com.teldelor.newmove.fragment.model

data class OnBoardingReward(
    val title: String? = null,
    val badgeImageUrl: String? = null
)
