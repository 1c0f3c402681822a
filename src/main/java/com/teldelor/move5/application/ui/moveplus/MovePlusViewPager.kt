/*
 * Epoxy model that shows one carousel item as a titled section with an icon, an optional view-all
 * link and a paging strip of its sub-items for the app language. bind fills the header and sets up
 * click handling, then setupViewPager sizes the pager from the display width and attaches an
 * OfferTipLandingAdapter that calls back into onItemClick. View-all clicks and item clicks both go
 * through openWebView. That method starts WebViewActivity with the item title and adds a
 * member-only overlay when the item is restricted to policy holders and the viewer is not one.
 * Analytics events are sent only when the item enables analytics tags.
 */
package com.teldelor.move5.application.ui.moveplus

import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.teldelor.move.R
import com.teldelor.move.data.AppData
import com.teldelor.move5.application.MoveApplication
import com.teldelor.move5.application.ui.moveplus.model.CarouselItemList
import com.teldelor.move5.application.ui.moveplus.viewmodel.MovePlusViewModel
import com.teldelor.move5.application.ui.view.OfferTipLandingAdapter
import com.teldelor.move5.application.ui.view.WrappingViewpager
import com.teldelor.move5.application.ui.webview.WebViewActivity
import com.teldelor.move5.application.ui.webview.WebViewFragmentArgs
import com.teldelor.newmove.epoxy.KotlinHolder
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

@EpoxyModelClass
abstract class MovePlusViewPager(
        var context: Context,
        var carouselItem: CarouselItemList.CarouselItem,
        var appData: AppData,
        var viewModel: MovePlusViewModel,
        var analyticsManager: AnalyticsManager
) : EpoxyModelWithHolder<MovePlusViewPager.Holder>(), OfferTipLandingAdapter.ViewpagerListener {

    /**
     * Number of pages the pager keeps alive on each side of the current one.
     */
    private val offscreenPageLimit = 3
    private fun setupViewPager(holder: Holder) {
        // Uses the application's current activity to read the display size; without an activity
        // the pager is left unset.
        val activity = MoveApplication.activity ?: return

        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)

        val width = metrics.widthPixels
        // The pager is as wide as the display and half as tall, so 1080 px wide gives 540 px high.
        val height = width / 2

        // The cast requires the pager to sit inside a RelativeLayout.
        val params = (holder.viewPager.layoutParams as RelativeLayout.LayoutParams)
        params.width = width
        params.height = height
        holder.viewPager.layoutParams = params

        // Items are looked up by app language; when that language has no entry, the pager keeps
        // its new size but gets no adapter.
        val items: List<CarouselItemList.CarouselItem.Item> = carouselItem.items[appData.getLanguage()] ?: return
        val adapter = OfferTipLandingAdapter(items, this, context, null)
        holder.viewPager.setAdapter(adapter)
        holder.viewPager.setOffscreenPageLimit(offscreenPageLimit)

        // Hidden when the adapter has no pages.
        holder.viewPager.visibility = if (adapter.getCount() == 0) View.GONE else View.VISIBLE
        holder.viewPager.setCurrentItem(0)

        // Swiping is enabled only when there are two or more pages.
        holder.viewPager.setPagingEnabled(adapter.count > 1)
    }

    private fun openWebView(url: String) {
        val activity = MoveApplication.activity ?: return

        // Null when the title map has no entry for the app language.
        val title = carouselItem.title[appData.getLanguage()]
        val intent = Intent(activity, WebViewActivity::class.java)
        // The overlay applies only when the item is limited to policy holders and the view model
        // reports a non-policy-holder.
        val viewByPolicyHolderOnly = carouselItem.isViewByPolicyHolderOnly && viewModel.isNonPolicyHolder

        // Overlay text and condition text are null unless the overlay applies, and the condition
        // text is also dropped when it is blank.
        intent.putExtras(WebViewFragmentArgs(
                url,
                title,
                overlayText = if (viewByPolicyHolderOnly) translateOrEmpty(LocalizationKey.MemberOnly) else null,
                isShowNonMemberOverlay = viewByPolicyHolderOnly,
                overlayConditionText = if (viewByPolicyHolderOnly && !carouselItem.showOverlayConditionText.isNullOrBlank()) carouselItem.showOverlayConditionText else null
        ).toBundle())
        // Request code 105 tags this launch for the activity's result handling.
        activity.startActivityForResult(intent, 105)
    }

    override fun onItemClick(model: CarouselItemList.CarouselItem.Item) {
        // Items without a landing URL do nothing, and no analytics event is sent for them.
        val landingUrl = model.landingUrl ?: return
        openWebView(landingUrl)

        if (carouselItem.isEnableAnalyticsTag) {
            // Missing tags are sent as empty strings.
            analyticsManager.trackMovePlusWithTitle(appData.getCountry(), carouselItem.analyticsTag
                    ?: "", model.analyticsTitleTag ?: "")
        }
    }

    override fun bind(holder: Holder) {
        holder.title.text = carouselItem.title[appData.getLanguage()]

        // The view-all text and its indicator are shown or hidden together.
        if (carouselItem.isShowViewAllUrl) {
            holder.tvViewAll.visibility = View.VISIBLE
            holder.ivViewAllIndicator.visibility = View.VISIBLE
            holder.tvViewAll.text = carouselItem.viewAllText[appData.getLanguage()]
        } else {
            holder.tvViewAll.visibility = View.GONE
            holder.ivViewAllIndicator.visibility= View.GONE
        }
        Glide.with(context)
            .load(carouselItem.iconUrl).into(holder.ivIcon)

        // The listener is set even when the link is hidden; a click does nothing if there is no
        // URL for the app language.
        holder.tvViewAll.setOnClickListener {
            carouselItem.viewAllUrl[appData.getLanguage()]?.let {
                openWebView(it)

                if (carouselItem.isEnableAnalyticsTag) {
                    analyticsManager.trackMoveViewAll(appData.getCountry(), carouselItem.analyticsTag
                            ?: "")
                }
            }
                    ?: return@setOnClickListener
        }

        // With clipping to padding turned off, pages can draw into the pager's padding; the gap
        // between pages comes from the dimen_16_dp resource.
        holder.viewPager.setClipToPadding(false)
        holder.viewPager.setPageMargin(context.resources.getDimension(R.dimen.dimen_16_dp).toInt())
        // Runs on every bind, so a new adapter is built each time the model is bound.
        setupViewPager(holder)
    }

    /**
     * Each view is found by id on first access.
     */
    inner class Holder : KotlinHolder() {
        val ivIcon by bindViewLazy<ImageView>(R.id.ivIcon)
        val title by bindViewLazy<TextView>(R.id.title)
        val tvViewAll by bindViewLazy<TextView>(R.id.tvViewAll)
        val viewPager by bindViewLazy<WrappingViewpager>(R.id.viewPager)
        val ivViewAllIndicator by bindViewLazy<ImageView>(R.id.ivViewAllIndicator)
    }
}
