/*
 * Snap helper that ignores fling velocity and always targets the position of the view findSnapView
 * picks, so a fling settles on the current item rather than skipping ahead. A layout manager
 * without ScrollVectorProvider gets NO_POSITION.
 */
package com.teldelor.newmove.epoxy.dashboard.carousel

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class SnapOneHelper: LinearSnapHelper() {

    override fun findTargetSnapPosition(
            layoutManager: RecyclerView.LayoutManager?,
            velocityX: Int,
            velocityY: Int
    ): Int {
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return RecyclerView.NO_POSITION
        }

        val currentView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION

        val currentPosition = layoutManager.getPosition(currentView)
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION
        }

        return currentPosition
    }

}
