/*
 * Shows a mixed list of reward rows in a RecyclerView. setCodes replaces the backing list, and
 * getItemViewType maps each item's class to a number. onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder hands each row to its own bind helper. Coupon, used, expired and
 * more-challenge rows all send clicks to the one shared clickListener and keep their model in the
 * clicked view's tag, so the listener can tell which item was tapped. The language tag is read
 * again from appData on each bind and picks the localized image, logo, name and title shown.
 */
package com.teldelor.newmove.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.teldelor.move.R
import com.teldelor.move.data.AppData
import com.teldelor.move5.application.util.CommonUtils
import com.teldelor.newmove.external.api.facade.model.ChallengesCode
import com.teldelor.newmove.fragment.model.ChallengesCodeFAQModel
import com.teldelor.newmove.fragment.model.ExpiredCouponsModel
import com.teldelor.newmove.fragment.model.MoreChallengeModel
import com.teldelor.newmove.fragment.model.UsedCouponsModel
import com.teldelor.newmove.tool.challenge.titleForTier
import com.teldelor.newmove.tool.localisation.FAQUtils
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.date_converter.PolicyTimeManager
import java.util.Locale

/**
 * The class is open and bindChallengeCode is protected open, so a subclass can change how a coupon
 * row is drawn and keep the rest of the dispatch.
 */
open class ChallengeCodeRecyclerViewAdapter(
    private var context: Context,
    private var localizationManager: LocalizationManager,
    private var policyTimeManager: PolicyTimeManager,
    private var clickListener: View.OnClickListener,
    private var appData: AppData
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Known item classes are ChallengesCode, UsedCouponsModel, ExpiredCouponsModel,
     * MoreChallengeModel and ChallengesCodeFAQModel. Any other object maps to view type 1 and
     * shows as an empty View.
     */
    private var items: MutableList<Any> = mutableListOf()

    /**
     * This must be assigned before an FAQ row is bound; otherwise bindFaq throws
     * UninitializedPropertyAccessException.
     */
    lateinit var faqUtils: FAQUtils
    /**
     * Empty until the first bind. onBindViewHolder sets it before any bind helper or formatExpiry
     * reads it.
     */
    private var languageTag: String = ""

    override fun getItemCount(): Int {
        var count = 0
        items.let {
            count = it.size
        }

        return count
    }

    companion object

    class ChallengeCodeViewHolder(rootView: View) :
        RecyclerView.ViewHolder(rootView) {
        val challengeCodeClickArea: View = rootView.findViewById(R.id.challengeCodeClickArea)
        val challengeCodeRewardImageView: ImageView = rootView.findViewById(R.id.challengeCodeRewardImageView)
        val challengeCodePartnerImageView: ImageView = rootView.findViewById(R.id.challengeCodePartnerImageView)
        val challengeCodePartnerNameTextView: TextView =
            rootView.findViewById(R.id.challengeCodePartnerNameTextView)
        val challengeCodeRewardTitleTextView: TextView =
            rootView.findViewById(R.id.challengeCodeRewardTitleTextView)
        val challengeCodeExpireDateTextView: TextView =
            rootView.findViewById(R.id.challengeCodeExpireDateTextView)
        val cornerDate: TextView = rootView.findViewById(R.id.cornerDate)
    }

    class EmptyViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView)


    class MoreChallengeViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val containerView: View = rootView.findViewById(R.id.moreChallengeContainer)
        val moreChallengeDescriptionTextView: TextView =
            rootView.findViewById(R.id.moreChallengeDescriptionTextView)
    }

    class UsedExpiredViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val cardView: CardView = rootView.findViewById(R.id.cardView)
        val title: TextView = rootView.findViewById(R.id.title)
        val numberString: TextView = rootView.findViewById(R.id.numberCoupons)
    }


    class ChallengesCodeFAQViewHolder(rootView: View) :
        RecyclerView.ViewHolder(rootView) {
        val faqTextView: TextView = rootView.findViewById(R.id.faq)
        val faqDescTextView: TextView = rootView.findViewById(R.id.faqDesc)
    }

    /**
     * These numbers must match getItemViewType. Types 4 and 5 share one layout and holder, so the
     * bind step has to tell them apart again.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> ChallengeCodeViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.challenge_code_item, parent, false)
            )
            3 -> MoreChallengeViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.challenge_code_more_challenge_item,
                    parent, false)
            )
            4, 5 -> UsedExpiredViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.challenge_code_used_item,
                    parent, false)
            )
            6 -> ChallengesCodeFAQViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.challenge_code_faq_item,
                    parent, false)
            )
            else -> {
                // Type 1, and any number not listed, gets a plain View with no layout, so the row
                // shows no content.
                EmptyViewHolder(View(parent.context))
            }
        }

    }
    /**
     * String.format fills the translated template with usedNumber. Extra arguments are ignored, so
     * a template with no placeholder shows no number.
     */
    private fun bindUsed(holder: UsedExpiredViewHolder, model: UsedCouponsModel) {
        holder.title.text = translateOrEmpty(LocalizationKey.RewardUsed)
        holder.numberString.text = String.format(
            translateOrEmpty(LocalizationKey.RewardCouponsUsed), model.usedNumber
        )

        // Used and expired rows share one holder class, so each bind sets the colour again.
        // Otherwise a recycled card would keep the other kind's colour.
        holder.cardView.setCardBackgroundColor(
            ContextCompat.getColor(
                holder.cardView.context,
                R.color.blue04
            )
        )
        // The model in the tag lets the shared clickListener tell a used card from an expired one.
        holder.cardView.tag = model
        holder.cardView.setOnClickListener(clickListener)
    }
    private fun bindExpired(holder: UsedExpiredViewHolder, model: ExpiredCouponsModel) {
        holder.title.text = translateOrEmpty(LocalizationKey.RewardExpired)
        holder.numberString.text = String.format(
            translateOrEmpty(LocalizationKey.RewardCouponsExpired),model.expiredNumber
        )

        holder.cardView.setCardBackgroundColor(
            ContextCompat.getColor(
                holder.cardView.context,
                R.color.navy01
            )
        )
        holder.cardView.tag = model
        holder.cardView.setOnClickListener(clickListener)
    }
    private fun bindFaq(holder: ChallengesCodeFAQViewHolder) {
        holder.faqTextView.text = translateOrEmpty(LocalizationKey.RewardFAQ)
        // FAQ rows get no tag or listener, and their text comes only from localized strings, never
        // from the item itself.
        holder.faqDescTextView.text = faqUtils.replaceFaqBaseUrl(
            translateOrEmpty(LocalizationKey.RewardFAQDescV2)
        )
    }

    private fun bindMoreChallenge(holder: MoreChallengeViewHolder, moreChallengeModel: MoreChallengeModel) {
        holder.moreChallengeDescriptionTextView.text = localizationManager.getLocalized(LocalizationKey.RewardListMoreChallengeLabel)
        holder.containerView.tag = moreChallengeModel
        holder.containerView.setOnClickListener(clickListener)
    }

    protected open fun bindChallengeCode(holder: ChallengeCodeViewHolder, challengeCode: ChallengesCode) {
        // Holders are recycled, so both images and any load still pending for them are cleared
        // first. Otherwise a row whose URL is missing or empty would keep the previous row's picture.
        Glide.with(context).clear(holder.challengeCodeRewardImageView)
        Glide.with(context).clear(holder.challengeCodePartnerImageView)
        holder.challengeCodeRewardImageView.setImageBitmap(null)
        holder.challengeCodePartnerImageView.setImageBitmap(null)

        // A URL is loaded only if it exists for the current languageTag and is not empty.
        // Otherwise the image stays blank from the clearing above.
        challengeCode.rewardz?.rewardImage?.get(languageTag)?.let { imageUrl ->
            if (imageUrl.isNotEmpty()) {
                Glide.with(context)
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.challengeCodeRewardImageView)
            }
        }

        challengeCode.rewardz?.partnerLogo?.get(languageTag)?.let { logoUrl ->
            if (logoUrl.isNotEmpty()) {
                Glide.with(context)
                    .load(logoUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.challengeCodePartnerImageView)
            }
        }

        // If there is no name for this language, the text is set to null. That shows as empty and
        // replaces the recycled holder's earlier name.
        val partnerName = challengeCode.rewardz?.partnerName?.get(languageTag)
        holder.challengeCodePartnerNameTextView.text = partnerName

        // titleForTier gets the code's tier, which may be null, and its result is looked up by
        // languageTag. A null anywhere in the chain leaves the title empty.
        val rewardTitle = challengeCode.rewardz?.titleForTier(challengeCode.data?.tier)?.get(languageTag)

        holder.challengeCodeRewardTitleTextView.text = rewardTitle

        holder.challengeCodeExpireDateTextView.text = formatExpiry(challengeCode)

        // The click area's tag holds the whole ChallengesCode for the listener.
        holder.challengeCodeClickArea.tag = challengeCode
        holder.challengeCodeClickArea.setOnClickListener(clickListener)
    }


    /**
     * Each known class maps to exactly one number, with 1 as the fallback. For example, the list
     * [ChallengesCode, UsedCouponsModel, ChallengesCodeFAQModel] gives types 2, 4 and 6.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items.get(position)
        if (item is ChallengesCode) {
            return 2
        }
        if (item is UsedCouponsModel) {
            return 4
        }
        if (item is ExpiredCouponsModel) {
            return 5
        }
        if (item is MoreChallengeModel) {
            return 3
        }
        return if (item is ChallengesCodeFAQModel) {
            6
        } else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The tag is recomputed on every bind, so a language change in appData shows in rows bound
        // after it. The Locale round trip normalises case, so "en-us" becomes "en-US".
        languageTag = Locale.forLanguageTag(appData.language).toLanguageTag()
        when (holder) {
            is ChallengeCodeViewHolder -> bindChallengeCode(
                holder,
                items.get(position) as ChallengesCode
            )
            is MoreChallengeViewHolder -> bindMoreChallenge(holder, items.get(position) as MoreChallengeModel)
            is ChallengesCodeFAQViewHolder -> bindFaq(holder)
            is UsedExpiredViewHolder -> {
                // Type 4 is checked again here because used and expired rows share
                // UsedExpiredViewHolder.
                if (getItemViewType(position) == 4) {
                    bindUsed(holder, items.get(position) as UsedCouponsModel)
                } else {
                    bindExpired(holder, items.get(position) as ExpiredCouponsModel)
                }
            }
            is EmptyViewHolder -> {}
            else -> {}
        }
    }

    /**
     * The data is copied into items, so later changes to the passed list are not seen. No notify
     * method is called; the caller must notify the adapter after replacing the list.
     */
    fun setCodes(data: List<Any>) {
        items.clear()
        items.addAll(data)
    }

    /**
     * A null expiry returns an empty string, which clears the recycled text. Otherwise the
     * localized label and languageTag are passed to CommonUtils.createDateFormat, and that
     * formatter formats the expiry after policyTimeManager.convertDeviceDate converts it.
     */
    private fun formatExpiry(challengeCode: ChallengesCode): String {
        val expiry = challengeCode.data?.expiry ?: return ""
        return CommonUtils.createDateFormat(
            localizationManager.getLocalized(LocalizationKey.RewardListExpireDateLabel),
            languageTag
        ).format(
            policyTimeManager.convertDeviceDate(expiry)
        )
    }

}
