/*
 * Describes a dashboard card that is either an offer or a tip, chosen by isOffer. Offers get a
 * honey background, a discount icon and, when both dates are set, a localised from-until line.
 * Tips get a turquoise background, a health icon and no details line. The dates are formatted with
 * a formatter that CommonUtils.createDateFormat builds from a localised pattern and the given
 * language. The item title is rendered from HTML, and a click on the root view reports the Epoxy
 * id and null to onItemClicked.
 */
package com.teldelor.newmove.epoxy.dashboard

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.teldelor.move.R
import com.teldelor.move5.application.util.CommonUtils
import com.teldelor.newmove.epoxy.KotlinHolder
import com.teldelor.newmove.external.configuration.model.Configuration
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationManager
import timber.log.Timber

@EpoxyModelClass
abstract class DashboardOfferTipModel constructor(
    var onItemClicked: (Long, String?) -> Unit,
    var language: String,
    var item: Configuration.Content.TipsOffersItemV2.Data?,
    var localizationManager: LocalizationManager,
    @JvmField var isOffer: Boolean,
    var timeMillis: Long
) : EpoxyModelWithHolder<DashboardOfferTipModel.Holder>() {

    private fun onCardClicked(model: DashboardOfferTipModel, view: View) {
        model.onItemClicked.invoke(model.id(), null)
    }

    companion object {}

    inner class Holder : KotlinHolder() {
        val root by bindViewLazy<ConstraintLayout>(R.id.root)
        val cardView by bindViewLazy<CardView>(R.id.cardView)
        val sectionTextView by bindViewLazy<TextView>(R.id.sectionTextView)
        val titleTextView by bindViewLazy<TextView>(R.id.titleTextView)
        val backgroundImageView by bindViewLazy<ImageView>(R.id.backgroundImageView)
        val detailsTextView by bindViewLazy<TextView>(R.id.detailsTextView)
    }

    override fun bind(holder: Holder) {
        holder.root.setOnClickListener { view -> onCardClicked(this, view) }
        // The formatter is rebuilt from the localised pattern on every bind, although only the
        // offer branch uses it.
        val format =
            CommonUtils.createDateFormat(localizationManager.getLocalized(LocalizationKey.NewDashboardTipOfferDateFormat), language)
        if (isOffer) {
            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(holder.cardView.context, R.color.honey01))
            holder.backgroundImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.backgroundImageView.context,
                    R.drawable.ic_discount
                )
            )
            holder.sectionTextView.text =
                localizationManager.getLocalized(LocalizationKey.NewDashboardLatestOffers)
            // The details line is shown only when both publishedDate and expiringDate are
            // non-null. Otherwise it becomes INVISIBLE, which, unlike GONE, keeps its space in the
            // layout.
            if (item?.publishedDate != null) {
                if (item?.expiringDate != null) {
                    try {
                        // The published date is passed as the first format argument and the
                        // expiring date as the second, so the localised template must place them
                        // in that order.
                        holder.detailsTextView.text = String.format(
                            localizationManager.getLocalized(LocalizationKey.NewDashboardLatestOfferFromNowUntil),
                            format.format(item?.publishedDate),
                            format.format(item?.expiringDate)
                        )
                        holder.detailsTextView.visibility = View.VISIBLE
                    } catch (e: Exception) {
                        // A formatting exception is logged at debug level, and the details view's
                        // text and visibility stay as they were before this bind.
                        Timber.d(e)
                    }
                } else {
                    holder.detailsTextView.visibility = View.INVISIBLE
                }
            } else {
                holder.detailsTextView.visibility = View.INVISIBLE
            }
        } else {
            holder.cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    holder.cardView.context,
                    R.color.turquoise01
                )
            )
            holder.backgroundImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.backgroundImageView.context,
                    R.drawable.ic_healthv2
                )
            )
            holder.sectionTextView.text =
                localizationManager.getLocalized(LocalizationKey.NewDashboardLatestTips)
            // Tips never show a details line, whatever dates the item carries.
            holder.detailsTextView.visibility = View.INVISIBLE
        }
        // A null item or null title gives an empty title. Html.fromHtml turns any markup in the
        // title into styled text.
        holder.titleTextView.text =
            Html.fromHtml(item?.title ?: "")
    }
}
