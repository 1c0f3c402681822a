/*
 * Owns the redeem-tracker layout binding and turns its clicks into Rx streams. createView must run
 * first, because it sets the lateinit binding that the other methods use. bindContent fills in the
 * labels from LocalizationManager, parsing two of them as HTML. It then loads the background with
 * Glide, from a localized URL or from a bundled drawable.
 */
package com.teldelor.newmove.fragment.redeem_tracker

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.teldelor.move.R
import com.teldelor.move5.databinding.FragmentRedeemTrackerBinding
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.LocalizationManager
import com.teldelor.newmove.tool.localisation.resolveImageUrl
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class RedeemTrackerView @Inject constructor(
    private val localizationManager: LocalizationManager
) {

    private lateinit var binding: FragmentRedeemTrackerBinding
    /**
     * The subjects belong to this instance rather than to a binding. Calling createView and
     * bindClickListeners again attaches new listeners that push into the same subjects.
     */
    private val actionClickSubject = PublishSubject.create<Unit>()
    private val continueClickSubject = PublishSubject.create<Unit>()

    fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentRedeemTrackerBinding.inflate(inflater, container, false)

        return binding.root
    }

    fun actionClicks(): Observable<Unit> = actionClickSubject

    fun bindClickListeners() {
        binding.actionText.setOnClickListener {
            actionClickSubject.onNext(Unit)
        }
        binding.skipText.setOnClickListener {
            continueClickSubject.onNext(Unit)
        }
    }

    fun continueClicks(): Observable<Unit> = continueClickSubject

    fun bindContent(context: Context) {
        binding.titleText.text = localizationManager.getLocalized(LocalizationKey.RedeemTrackerTitle)

        binding.actionText.text = localizationManager.getLocalized(LocalizationKey.RedeemTrackerActionBtnLabel)

        // Markup in these localized strings is shown as styled text, not as raw tags.
        binding.descriptionText.text = Html.fromHtml(
            localizationManager.getLocalized(LocalizationKey.RedeemTrackerDescription),
            Html.FROM_HTML_MODE_LEGACY
        )

        binding.skipText.text = Html.fromHtml(
            localizationManager.getLocalized(LocalizationKey.RedeemTrackerContinueLabel),
            Html.FROM_HTML_MODE_LEGACY
        )

        // A missing key passes null, and a resolved URL that is empty is handled the same way.
        // Both lead to the bundled drawable.
        if (localizationManager.containsKey(LocalizationKey.RedeemTrackerBackgroundImageUrl)) {
            val imageUrl = localizationManager.getLocalized(LocalizationKey.RedeemTrackerBackgroundImageUrl)
                .resolveImageUrl()
            loadBackgroundImage(context, imageUrl, binding.redeemTrackerBackgroundImageView)
        } else {
            loadBackgroundImage(context, null, binding.redeemTrackerBackgroundImageView)
        }
    }

    private fun loadBackgroundImage(context: Context, imageUrl: String?, backgroundImageView: ImageView) {
        if (!imageUrl.isNullOrEmpty()) {
            // Remote images are kept out of Glide's disk cache, while the bundled fallback uses
            // the default caching.
            Glide.with(context)
                .load(imageUrl)
                .format(DecodeFormat.PREFER_ARGB_8888) // ARGB_8888 is heavier than RGB_565 because each pixel uses 32 bits instead of 16 bits
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop()
                .into(backgroundImageView)
        } else {
            Glide.with(context)
                .load(R.drawable.signup_offer)
                .format(DecodeFormat.PREFER_ARGB_8888) // ARGB_8888 is heavier than RGB_565 because each pixel uses 32 bits instead of 16 bits
                .centerCrop()
                .into(backgroundImageView)
        }
    }
}
