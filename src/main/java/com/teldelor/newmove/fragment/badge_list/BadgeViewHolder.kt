/*
 * Binds one BadgeItem to a recycled grid cell and chooses what to show by item.type. Type 1 shows
 * an empty placeholder, and other types show the title and image. Only type 2 becomes clickable,
 * and only when a listener is present.
 */
package com.teldelor.newmove.fragment.badge_list

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teldelor.move.R

/**
 * View Holder
 *
 */
internal class BadgeViewHolder(
    private var context: Context,
    itemView: View,
    private val listener: BadgeListener?
) : RecyclerView.ViewHolder(itemView) {

    private val titleView: TextView = itemView.findViewById(R.id.tvTitle)
    private val badgeImageView: ImageView = itemView.findViewById(R.id.imgBadge)
    private val mainView: View = itemView.findViewById(R.id.main)

    fun bind(item: BadgeItem) {
        // A recycled holder may still carry an image load and a click listener from its previous
        // item, so both are cleared before rebinding.
        Glide.with(context).clear(badgeImageView)
        mainView.setOnClickListener(null)
        if (item.type == 1) {
            // Empty
            titleView.text = ""
            badgeImageView.setImageResource(R.drawable.emptybadge)
        } else {
            titleView.text = item.title
            // A null or empty badgeUrl falls back to the not-found image.
            if (!TextUtils.isEmpty(item.badgeUrl)) {
                Glide.with(context).load(item.badgeUrl).into(badgeImageView)
            } else {
                badgeImageView.setImageResource(R.drawable.image_not_found)
            }

            if (listener != null && item.type == 2) {
                mainView.setOnClickListener {
                    listener.onBadgeClick(item)
                }
            }
        }
    }

}
