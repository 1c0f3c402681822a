/*
 * Shows the FAQ row. It finds its two text views once when created, and on each bind fills them
 * with localized title and description text.
 */
package com.teldelor.newmove.fragment.badge_list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.move.R
import com.teldelor.newmove.tool.localisation.FAQUtils
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

class BadgeFAQViewHolder(private val faqUtils: FAQUtils, itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val titleView: TextView = itemView.findViewById(R.id.faq)
    private val descriptionView: TextView = itemView.findViewById(R.id.faqDesc)

    /**
     * Display FAQ section.
     */
    fun bind() {
        titleView.text = translateOrEmpty(LocalizationKey.BadgeFAQ)
        // The description text has its FAQ base URL replaced through faqUtils before it is shown.
        descriptionView.text = faqUtils.replaceFaqBaseUrl(translateOrEmpty(LocalizationKey.BadgeFAQDescV2))
    }
}
