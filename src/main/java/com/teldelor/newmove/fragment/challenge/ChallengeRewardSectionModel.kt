/*
 * Epoxy model for the reward section of a challenge. bind fills the holder's lazily bound views
 * from rewardItem, showing either a generic selectable-reward look or the concrete reward's title
 * and badge image. The selection call-to-action row appears only for selectable rewards when
 * selectionCtaVisible is true. In that case it forwards taps to onClickListener.
 */
package com.teldelor.newmove.fragment.challenge

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.teldelor.move.R
import com.teldelor.move5.application.ui.challenges.ongoingdetail.RewardItem
import com.teldelor.newmove.epoxy.KotlinHolder
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

@EpoxyModelClass
abstract class ChallengeRewardSectionModel : EpoxyModelWithHolder<ChallengeRewardSectionModel.Holder>() {

  @EpoxyAttribute
  lateinit var rewardItem: RewardItem

  @EpoxyAttribute
  @JvmField
  var selectionCtaVisible: Boolean = false

  /**
   * onClickListener is read only in the selectable, visible-CTA branch. As a lateinit property, it
   * must be set before any bind reaches that branch, or the read throws.
   */
  @EpoxyAttribute
  lateinit var onClickListener: View.OnClickListener

  override fun bind(holder: Holder) {
    super.bind(holder)

    holder.sectionTitle.text = translateOrEmpty(LocalizationKey.MarketChallengeRewardLabel)
    holder.selectionCtaTextView.text = translateOrEmpty(LocalizationKey.MarketChallengeSelectionOfRewardCta)

    if (rewardItem.isSelectableReward) {
      holder.title.text = translateOrEmpty(LocalizationKey.MarketChallengeSelectionOfReward)
      // Clearing Glide first cancels any earlier badge request for this view, so it cannot
      // overwrite the static drawable when the view is recycled.
      Glide.with(holder.imageView).clear(holder.imageView)
      holder.imageView.setImageResource(R.drawable.ic_reward_selectable)

      if (selectionCtaVisible) {
        holder.selectionCtaArea.visibility = View.VISIBLE
        holder.selectionCtaArea.setOnClickListener(onClickListener)
      } else {
        holder.selectionCtaArea.visibility = View.GONE
      }
    } else {
      holder.title.text = rewardItem.title
      Glide.with(holder.imageView)
        .load(rewardItem.badge)
        .into(holder.imageView)
      // Both branches set the CTA visibility, so a recycled view never keeps the row visible from
      // a previous bind.
      holder.selectionCtaArea.visibility = View.GONE
    }
  }

  inner class Holder : KotlinHolder() {
    val sectionTitle: TextView by bindViewLazy(R.id.marketChallengeRewardTextView)
    val imageView: ImageView by bindViewLazy(R.id.marketChallengeRewardImageView)
    val title: TextView by bindViewLazy(R.id.marketChallengeRewardTitleTextView)
    val selectionCtaArea: LinearLayout by bindViewLazy(R.id.rewardSelectionCta)
    val selectionCtaTextView: TextView by bindViewLazy(R.id.selectCtaText)
  }
}
