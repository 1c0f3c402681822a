/*
 * Renders one BadgeItem into the badge detail layout. createView must run first, because it
 * inflates the binding that every other method writes to; calling them earlier fails on the
 * uninitialized lateinit field. bind fills the title, description, image and awarded date.
 * bindAwardedDate can be called on its own to show a date that arrives later, and setImageBadge
 * can replace the image with a drawable.
 */
package com.teldelor.newmove.fragment.badge_detail

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.teldelor.move.R
import com.teldelor.move.data.AppData
import com.teldelor.move5.application.util.CommonUtils
import com.teldelor.move5.databinding.FragmentBadgeDetailBinding
import com.teldelor.newmove.fragment.badge_list.BadgeItem
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager

class BadgeDetailView constructor(
    private val context: Context,
    private val policyTimeManager: PolicyTimeManager,
    private val localizationManager: LocalizationManager,
    private val appData: AppData,
) {

    private lateinit var binding: FragmentBadgeDetailBinding

    /**
     * Format awarded date of the badge.
     */
    private fun formatAwardedDate(badgeItem: BadgeItem): String? {
        val awardedDate = badgeItem.awardedDate
        return if (awardedDate != null) {
            // The pattern comes from localized text and the locale from the app language, so the
            // same date reads differently per language.
            val formatter = CommonUtils.createDateFormat(
                localizationManager.getLocalized(LocalizationKey.BadgeDetailDateFormat),
                appData.language
            )
            // The date is converted through policyTimeManager before formatting, so the text shows
            // the converted time rather than the raw stored value.
            formatter.format(policyTimeManager.convertDeviceDate(awardedDate))
        } else {
            null
        }
    }

    fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentBadgeDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Displays the details of the badge.
     */
    fun bind(badgeItem: BadgeItem) {
        // Bind title
        if (!TextUtils.isEmpty(badgeItem.title)) {
            // Html.fromHtml renders markup in the title; TextUtils.isEmpty also treats null as
            // empty, so a missing title clears the text.
            binding.title.text = Html.fromHtml(badgeItem.title)
        } else {
            binding.title.text = ""
        }

        // Bind description
        if (!TextUtils.isEmpty(badgeItem.description)) {
            binding.desc.text = Html.fromHtml(badgeItem.description)
        } else {
            binding.desc.text = ""
        }

        // Bind badge image
        if (!TextUtils.isEmpty(badgeItem.badgeUrl)) {
            // Glide loads the URL asynchronously; a null or empty URL shows the image_not_found
            // drawable instead.
            Glide.with(context).load(badgeItem.badgeUrl).into(binding.badge)
        } else {
            binding.badge.setImageResource(R.drawable.image_not_found)
        }

        bindAwardedDate(badgeItem)
    }

    /**
     * Bind awarded date if available.
     */
    fun bindAwardedDate(badgeItem: BadgeItem) {
        val awardedDateText = formatAwardedDate(badgeItem)
        // The view is only ever made visible here, never hidden, so without a date it keeps the
        // visibility set in the layout.
        if (awardedDateText != null) {
            binding.awardedDate.visibility = View.VISIBLE
            binding.awardedDate.text = awardedDateText
        }
    }

    /**
     * Updates the badge image.
     */
    fun setImageBadge(drawable: Drawable?) {
        // A null drawable clears the image; a Glide load that is still pending may later overwrite
        // this drawable.
        binding.badge.setImageDrawable(drawable)
    }

}
