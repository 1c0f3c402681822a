/*
 * Shows a dashboard setup card with a title. bind sets the root's top margin to 40dp or 2dp
 * depending on isBigMargin. A tap on the card calls onItemClicked with the model's id and a null
 * route.
 */
package com.teldelor.newmove.epoxy.dashboard

import android.content.Context
import android.util.DisplayMetrics
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.teldelor.move.R
import com.teldelor.newmove.epoxy.KotlinHolder

@EpoxyModelClass
abstract class DashboardSetupMoveKeyModel(
    var onItemClicked: (itemType: Long, route: String?) -> Unit,
    var title: String,
    @JvmField var isBigMargin: Boolean
) : EpoxyModelWithHolder<DashboardSetupMoveKeyModel.Holder>() {

    /**
     * The scale is densityDpi / 160; for example, 40dp at 480dpi gives 120px.
     */
    private fun dpToPixels(context: Context, dipValue: Float): Float {
        val metrics = context.resources.displayMetrics
        return dipValue * (metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
    }

    override fun bind(holder: Holder) {
        holder.root.apply {
            // The cast requires the root to be laid out directly by a RecyclerView. Reassigning
            // layoutParams applies the new margin.
            layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                val margin = if (isBigMargin) 40f else 2f
                topMargin = dpToPixels(holder.root.context, margin).toInt()
            }
        }

        holder.titleTextView.text = title

        // The route is always null here, and the item type passed is the model's id.
        holder.cardView.setOnClickListener { onItemClicked(id(), null) }
    }

    inner class Holder : KotlinHolder() {
        val root: ConstraintLayout by bindViewLazy(R.id.root)

        val titleTextView: TextView by bindViewLazy(R.id.titleTextView)

        val cardView: CardView by bindViewLazy(R.id.cardView)
    }
}
