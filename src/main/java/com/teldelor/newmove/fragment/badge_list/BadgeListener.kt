/*
 * Callback that BadgeViewHolder invokes when a clickable badge is tapped.
 */
package com.teldelor.newmove.fragment.badge_list

interface BadgeListener {
    fun onBadgeClick(badgeItem: BadgeItem)
}
