/*
 * Epoxy model for a dashboard cashback card that picks one of three localized text sets from
 * trophy progress. bind wires a card click to onItemClicked, then fills five text views from the
 * level-0, level-1 or level-2 localization keys, chosen from allTrophiesCompleted and
 * currentTrophy. The Holder resolves each view by its id.
 */
package com.teldelor.newmove.epoxy.dashboard

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.teldelor.move.R
import com.teldelor.move.services.model.Trophy
import com.teldelor.newmove.epoxy.KotlinHolder
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.widget.LocalizationHTMLTextView

@EpoxyModelClass
abstract class DashboardCashbackModel(
  var onItemClicked: (Long, String?) -> Unit,
  var allTrophiesCompleted: Boolean,
  var currentTrophy: Trophy?
) : EpoxyModelWithHolder<DashboardCashbackModel.Holder>() {
  /**
   * Every branch sets all five text views, so a recycled holder never keeps text from an earlier
   * binding.
   */
  override fun bind(holder: Holder) {
    // A click passes this model's Epoxy id and null for the string argument.
    holder.cardView.setOnClickListener {
      onItemClicked.invoke(id(), null)
    }
    // Completing all trophies takes precedence over any currentTrophy value and selects the
    // level-2 texts.
    if (allTrophiesCompleted) {
      holder.numberPrefixTV.text =
          translateOrEmpty(LocalizationKey.DashboardCashbackLevel2Sign)
      holder.numberTV.text =
          translateOrEmpty(LocalizationKey.DashboardCashbackLevel2Amount)
      holder.numberSuffixTV.text =
          translateOrEmpty(LocalizationKey.DashboardCashbackLevel2Suffix)
      holder.titleTV.text = translateOrEmpty(LocalizationKey.DashboardCashbackLevel2Title)
      holder.contentTV.text =
          translateOrEmpty(LocalizationKey.DashboardCashbackLevel2Content)
    } else if (currentTrophy != null) {
      // A trophy at level 2 maps to the level-1 texts, and any other level, such as 0, 1 or 3,
      // falls to the level-0 texts. For example, allTrophiesCompleted false with currentLevel 2
      // shows DashboardCashbackLevel1Title.
      if (currentTrophy?.currentLevel == 2) {
        holder.numberPrefixTV.text =
            translateOrEmpty(LocalizationKey.DashboardCashbackLevel1Sign)
        holder.numberTV.text =
            translateOrEmpty(LocalizationKey.DashboardCashbackLevel1Amount)
        holder.numberSuffixTV.text =
            translateOrEmpty(LocalizationKey.DashboardCashbackLevel1Suffix)
        holder.titleTV.text = translateOrEmpty(LocalizationKey.DashboardCashbackLevel1Title)
        holder.contentTV.text =
            translateOrEmpty(LocalizationKey.DashboardCashbackLevel1Content)
      } else {
        holder.numberPrefixTV.text =
            translateOrEmpty(LocalizationKey.DashboardCashbackLevel0Sign)
        holder.numberTV.text =
            translateOrEmpty(LocalizationKey.DashboardCashbackLevel0Amount)
        holder.numberSuffixTV.text =
            translateOrEmpty(LocalizationKey.DashboardCashbackLevel0Suffix)
        holder.titleTV.text = translateOrEmpty(LocalizationKey.DashboardCashbackLevel0Title)
        holder.contentTV.text =
            translateOrEmpty(LocalizationKey.DashboardCashbackLevel0Content)
      }
    } else {
      // With no trophy at all, the card shows the same level-0 texts as a trophy whose level is
      // not 2.
      holder.numberPrefixTV.text =
          translateOrEmpty(LocalizationKey.DashboardCashbackLevel0Sign)
      holder.numberTV.text =
          translateOrEmpty(LocalizationKey.DashboardCashbackLevel0Amount)
      holder.numberSuffixTV.text =
          translateOrEmpty(LocalizationKey.DashboardCashbackLevel0Suffix)
      holder.titleTV.text = translateOrEmpty(LocalizationKey.DashboardCashbackLevel0Title)
      holder.contentTV.text =
          translateOrEmpty(LocalizationKey.DashboardCashbackLevel0Content)
    }
  }

  /**
   * Each property is delegated to bindViewLazy with its matching view id. contentTV is a
   * LocalizationHTMLTextView rather than a plain TextView.
   */
  inner class Holder : KotlinHolder() {
    val cardView by bindViewLazy<CardView>(R.id.cardView)
    val imageView by bindViewLazy<ImageView>(R.id.imageView)
    val numberPrefixTV by bindViewLazy<TextView>(R.id.numberPrefixTV)
    val numberTV by bindViewLazy<TextView>(R.id.numberTV)
    val numberSuffixTV by bindViewLazy<TextView>(R.id.numberSuffixTV)
    val titleTV by bindViewLazy<TextView>(R.id.titleTV)
    val contentTV by bindViewLazy<LocalizationHTMLTextView>(R.id.contentTV)
  }
}
