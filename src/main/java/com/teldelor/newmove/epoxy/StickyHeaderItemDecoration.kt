/*
 * A single view holder, created through the controller's adapter and cached in the fields, renders
 * the header drawn in onDrawOver. onDrawOver finds the nearest header at or above the first
 * visible row, binds and measures its view, and shifts it up when the next header approaches.
 * setHeaderList swaps the ids and clears the cached position, so the next draw rebinds.
 */
package com.teldelor.newmove.epoxy

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder

/**
 * Keeps the header row of the section at the top of the list drawn over it while the section
 * scrolls. Header rows are the models whose ids are in the header list; the next header pushes the
 * drawn one up.
 */
class StickyHeaderItemDecoration(
    private val controller: EpoxyController,
    private var headerIds: List<Long>
) : RecyclerView.ItemDecoration() {

    /**
     * Cache of the drawn header. The holder is reused only while the view type matches, and
     * position and model decide whether it needs rebinding.
     */
    private var headerHolder: EpoxyViewHolder? = null
    private var headerPosition = RecyclerView.NO_POSITION
    private var headerModel: EpoxyModel<*>? = null

    fun setHeaderList(headerIds: List<Long>) {
        this.headerIds = headerIds
        headerPosition = RecyclerView.NO_POSITION
    }

    /**
     * The range check comes first because getChildAdapterPosition returns NO_POSITION (-1) for a
     * child being removed, and getItemId must not see that. headerIds is a List, so each check is
     * a linear search.
     */
    private fun isHeader(position: Int): Boolean =
        position in 0 until controller.adapter.itemCount && controller.adapter.getItemId(position) in headerIds

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return
        // Walks back from the top row to 0. If no header lies at or above it, nothing is drawn.
        val position = (topPosition downTo 0).firstOrNull { isHeader(it) } ?: return
        val header = headerView(parent, position)

        // The first header below the top edge pushes this one up when it reaches it.
        var offset = 0
        // Children are visited in layout order. The first header whose top is below the list's top
        // edge decides the offset, and the loop stops there. With a header height of 48 and the
        // next header's top at 30, the offset is 30 − 48 = −18, so the drawn header moves up 18px.
        // At a top of 48 or more, the offset stays 0.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child.top > 0 && isHeader(parent.getChildAdapterPosition(child))) {
                if (child.top < header.height) offset = child.top - header.height
                break
            }
        }
        canvas.save()
        canvas.translate(0f, offset.toFloat())
        header.draw(canvas)
        canvas.restore()
    }

    private fun headerView(parent: RecyclerView, position: Int): View {
        val adapter = controller.adapter
        val viewType = adapter.getItemViewType(position)
        val cached = headerHolder?.takeIf { it.itemViewType == viewType }
        val holder = cached ?: adapter.createViewHolder(parent, viewType).also { headerHolder = it }
        val model = adapter.getModelAtPosition(position)
        // A new holder, a different position, or a model that is not equal (!=) forces
        // bindViewHolder. Otherwise the earlier binding is reused on every frame.
        if (cached == null || headerPosition != position || headerModel != model) {
            adapter.bindViewHolder(holder, position)
            headerPosition = position
            headerModel = model
        }
        val view = holder.itemView
        // Width is exact and height is unspecified, both minus the list's padding, so the header
        // wraps its content. Layout at (0,0) draws it at the list's top edge.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val lp = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.measure(
            ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, lp.width),
            ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, lp.height)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }
}
