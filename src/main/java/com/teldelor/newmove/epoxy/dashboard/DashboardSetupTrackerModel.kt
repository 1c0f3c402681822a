/*
 * Epoxy model for a dashboard cell that shows a title and a button label, both taken from
 * constructor properties. Tapping the button passes the model's id to the supplied callback.
 */
package com.teldelor.newmove.epoxy.dashboard

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.teldelor.move.R
import com.teldelor.newmove.epoxy.KotlinHolder

@EpoxyModelClass
abstract class DashboardSetupTrackerModel(
    var onItemClicked: (Long, String?) -> Unit,
    var title: String,
    var buttonString: String
) : EpoxyModelWithHolder<DashboardSetupTrackerModel.Holder>() {
    override fun bind(holder: Holder) {
        holder.titleTextView.text = title
        holder.linkTrackerButton.text = buttonString
        holder.linkTrackerButton.setOnClickListener {
            // The second callback argument is always null here, so the model id alone identifies
            // which cell was tapped.
            onItemClicked(id(), null)
        }
    }

    inner class Holder : KotlinHolder() {
        val titleTextView: TextView by bindViewLazy(R.id.titleTextView)
        val linkTrackerButton: TextView by bindViewLazy(R.id.linkTrackerButton)
    }
}
