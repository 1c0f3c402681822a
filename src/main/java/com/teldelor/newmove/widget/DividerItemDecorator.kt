/*
 * Draws the divider drawable under each attached RecyclerView child except the last. Each divider
 * spans the parent's width inside its left and right padding and sits just below the child's
 * bottom margin.
 */
package com.teldelor.newmove.widget

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecorator(private val mDivider: Drawable) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight

        // no divider below the last child
        val childCount = parent.childCount - 2
        // The range is inclusive and ends at childCount - 2: with 3 children i runs over 0 and 1,
        // and with 0 or 1 children it is empty.
        for (i in 0..childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val dividerTop = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + mDivider.intrinsicHeight
            mDivider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            mDivider.draw(canvas)
        }
    }
}
