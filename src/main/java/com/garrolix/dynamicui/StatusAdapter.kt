/*
 * Shows a list of Option entries in a RecyclerView, with each row pairing an icon loaded from the
 * option's hint with the option's text. Tapping the icon reports the row's position and the
 * option's value to the IStatusAction given at construction.
 */
package com.garrolix.dynamicui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrolix.dynamicui.models.Option
import com.bumptech.glide.Glide

class StatusAdapter(val statusList: List<Option>, val onClick: IStatusAction) :
    RecyclerView.Adapter<StatusAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.e, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Glide loads the hint into the image view, and override asks it for a 40 by 40 pixel
        // result.
        Glide.with(holder.ivStatus).load(statusList[position].hint).override(40, 40)
            .into(holder.ivStatus)
        holder.tvStatus.text = statusList[position].text
        // The listener is set on the image only, so taps on the text report nothing; it uses the
        // position passed to this bind.
        holder.ivStatus.setOnClickListener {
            onOptionClicked(position)
        }
    }

    override fun getItemCount(): Int {
        return statusList.size
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        val tvStatus: TextView
        val ivStatus: ImageView

        /**
         * Both views are looked up once per holder, so rebinding a recycled row needs no further
         * findViewById.
         */
        init {
            tvStatus = itemView.findViewById(R.id.H)
            ivStatus = itemView.findViewById(R.id.m)
        }
    }

    private fun onOptionClicked(position: Int) {
        this.onClick.onStatusSelected(position, statusList[position].value)
    }
}
