/*
 * Epoxy model for a dashboard heading cell that only copies the constructor's title into one text
 * view, which the holder looks up lazily by resource id.
 */
package com.teldelor.newmove.epoxy.dashboard

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.teldelor.move.R
import com.teldelor.newmove.epoxy.KotlinHolder

@EpoxyModelClass
abstract class DashboardTitleModel(var title: String): EpoxyModelWithHolder<DashboardTitleModel.Holder>() {
    override fun bind(holder: Holder) {
        holder.titleTextView.text = title
    }

    inner class Holder : KotlinHolder() {
        val titleTextView: TextView by bindViewLazy(R.id.titleTextView)
    }
}
