/*
 * Shows a mixed list in a RecyclerView, where each entry's class picks its row type: BadgeItem
 * rows, a BadgeFAQItem row, or a blank row for anything else. Badge rows are sized at creation so
 * that columnCount of them fit across the parent's measured width. onBindViewHolder then fills
 * badge rows from the list and FAQ rows from localized text.
 */
package com.teldelor.newmove.fragment.badge_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.move.R
import com.teldelor.newmove.tool.localisation.FAQUtils

class BadgeAdapter(
    private var items: List<Any>?,
    private val columnCount: Int,
    private val listener: BadgeListener,
    private val faqUtils: FAQUtils,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return items?.size ?: 0
    }

    // 1 = badge, 2 = FAQ, 0 = empty
    override fun getItemViewType(position: Int): Int {
        return when (items?.get(position)) {
            is BadgeItem -> 1
            is BadgeFAQItem -> 2
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when(viewType){
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.badge_item, parent, false)
                // Three columns reserve the 80dp margin and any other count the 70dp one.
                val marginSize = if (columnCount == 3)
                    parent.context.resources.getDimension(R.dimen.dimen_80_dp).toInt()
                else parent.context.resources.getDimension(R.dimen.dimen_70_dp).toInt()
                // For example, a 1000px parent with a 200px margin and 3 columns gives
                // (1000-200)/3 = 266px per badge.
                val viewWidth = (parent.measuredWidth - marginSize) / columnCount
                // Before layout, measuredWidth can be 0, which gives a negative width; the
                // inflated width is kept then.
                if (viewWidth > 0) {
                    view.layoutParams.width = viewWidth
                    view.postInvalidate()
                }
                return BadgeViewHolder(parent.context, view, listener)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.badge_faq_item, parent, false)
                return BadgeFAQViewHolder(faqUtils, view)
            }
        }
        // Any other view type gets a bare View with no content.
        return BadgeEmptyViewHolder(View(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is BadgeViewHolder -> {
                // Safe only because a BadgeViewHolder exists only when the list is non-null and
                // holds a BadgeItem at this position.
                val item = items!![position]
                holder.bind(item as BadgeItem)
            }
            is BadgeFAQViewHolder -> {
                holder.bind()
            }
        }
    }

    companion object
}
