/*
 * Draws the theme's list divider under every RecyclerView item and also above the first item, and
 * reserves the space for it. getItemOffsets gives each item a bottom offset of the divider's
 * intrinsic height, plus an equal top offset for adapter position 0. onDraw paints into that space
 * using each child's decorated bounds and translationY. If the theme has no listDivider, divider
 * is null, offsets are zero and drawing paints nothing.
 */
package com.teldelor.newmove.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DividerVerticalItemWithFirstTopDecoration : DividerItemDecoration {

    private var divider: Drawable? = null
    /**
     * Scratch rect filled by getDecoratedBoundsWithMargins for each child in turn.
     */
    private var bounds: Rect? = Rect()

    /**
     * Creates a new DividerVerticalItemWithFirstTopDecoration with the theme's list divider.
     */
    constructor(context: Context) : super(context, HORIZONTAL) {
        val attributes = context.obtainStyledAttributes(ATTRS)
        divider = attributes.getDrawable(0)
        // The TypedArray must be recycled once the drawable has been read.
        attributes.recycle()
    }

    private fun drawDividers(canvas: Canvas, parent: RecyclerView) {
        // The save is paired with restore at the end, so the padding clip does not reach later
        // drawing on this canvas.
        canvas.save()
        val left: Int
        val right: Int

        // With clipToPadding on, dividers are clipped to the padded area and start at the left
        // padding instead of the edge.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left, parent.paddingTop, right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds!!)
            // the first item also gets a divider above it
            if (i == 0) {
                // The top divider grows down from the decorated top: with top=100, translationY=0
                // and intrinsic height 2, it covers 100 to 102.
                val top = bounds?.top?.plus(child.translationY.roundToInt())
                val bottom = divider?.intrinsicHeight?.let { top?.plus(it) }
                divider?.setBounds(
                    left,
                    top ?: 0,
                    right,
                    bottom ?: 0
                )
                divider?.draw(canvas)
            }
            // The bottom divider ends at the decorated bottom: with bottom=300 and height 2, it
            // covers 298 to 300, inside the reserved bottom offset.
            val bottom = bounds?.bottom?.plus(child.translationY.roundToInt())
            val top = (divider?.intrinsicHeight?.let { bottom?.minus(it) })
            divider?.setBounds(
                left,
                top ?: 0,
                right,
                bottom ?: 0
            )
            divider?.draw(canvas)
        }
        canvas.restore()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0)
            return
        }
        if (parent.getChildAdapterPosition(view) == 0) {
            // Operator set(left, top, right, bottom), here giving (0, h, 0, h) with h as the
            // divider height.
            outRect[0, divider?.intrinsicHeight ?: 0, 0] = divider?.intrinsicHeight ?: 0
        } else {
            // Every other item reserves only a bottom offset: (0, 0, 0, h).
            outRect[0, 0, 0] = divider?.intrinsicHeight ?: 0
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawDividers(c, parent)
    }

    companion object {
        private val ATTRS = intArrayOf(
            android.R.attr.listDivider
        )
    }
}
