/*
 * Holds a blank View for list entries of unknown type.
 */
package com.teldelor.newmove.fragment.badge_list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BadgeEmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
