/*
 * Describes a dashboard card for an upcoming challenge: a localised title, the join deadline
 * string and the challenge name, over an optional background image. bind first hides both shadow
 * views. It then either starts a Glide load whose success callback turns the card white and shows
 * the shadows, or clears whatever image a reused holder still holds. The listener captures this
 * holder, so the shadows appear whenever that load completes. Clicks on the card container pass
 * the Epoxy id and null to onItemClicked.
 */
package com.teldelor.newmove.epoxy.dashboard

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.teldelor.move.R
import com.teldelor.newmove.epoxy.KotlinHolder
import com.teldelor.newmove.rewards.use_case.UpComingChallengeState
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

@EpoxyModelClass
abstract class DashboardChallengeUpcomingModel constructor(
    var onItemClicked: (Long, String?) -> Unit,
    var challengeItemUpcoming: UpComingChallengeState,
    var joinDeadlineDate: String?,
) : EpoxyModelWithHolder<DashboardChallengeUpcomingModel.Holder>() {

    private fun onCardClicked(model: DashboardChallengeUpcomingModel, view: View) {
        // Reports the id Epoxy assigned to this model, not a field of challengeItemUpcoming, with
        // null as the second argument.
        model.onItemClicked.invoke(model.id(), null)
    }

    inner class Holder : KotlinHolder() {
        val cardView by bindViewLazy<CardView>(R.id.cardView)
        val cardContainer by bindViewLazy<ConstraintLayout>(R.id.cardContainer)
        val backgroundImage by bindViewLazy<ImageView>(R.id.backgroundImageView)
        val backgroundTopShadowView by bindViewLazy<View>(R.id.backgroundTopShadowView)
        val backgroundBottomShadowView by bindViewLazy<View>(R.id.backgroundBottomShadowView)
        val titleTextView by bindViewLazy<TextView>(R.id.titleTextView)
        val joinDeadlineDateTextView by bindViewLazy<TextView>(R.id.dateTextView)
        val challengeNameTextView by bindViewLazy<TextView>(R.id.challengeNameTextView)
    }

    override fun bind(holder: Holder) {
        holder.cardContainer.setOnClickListener { view -> onCardClicked(this, view) }

        // Shadows are only shown once the background image has loaded
        holder.backgroundTopShadowView.visibility = View.GONE
        holder.backgroundBottomShadowView.visibility = View.GONE

        // With no image URL nothing is loaded: a pending load and the old bitmap are cleared, so a
        // reused holder never shows another challenge's background.
        if (challengeItemUpcoming.image.isNotEmpty()) {
            // PREFER_ARGB_8888 asks for full 32-bit colour decoding, and centerCrop scales the
            // image to fill the view and crops whatever spills over.
            Glide.with(holder.backgroundImage.context)
                .load(challengeItemUpcoming.image)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .centerCrop()
                .addListener(
                    object : RequestListener<Drawable> {
                        // Runs once the image is ready. Returning false leaves Glide to set the
                        // drawable into backgroundImage itself.
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The white card colour and the shadows are applied only on a
                            // successful load.
                            holder.cardView.setCardBackgroundColor(Color.WHITE)
                            holder.backgroundTopShadowView.visibility = View.VISIBLE
                            holder.backgroundBottomShadowView.visibility = View.VISIBLE
                            return false
                        }

                        // Returning false keeps Glide's own failure handling. The shadows stay
                        // hidden, and this callback does not touch the card colour.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ) = false
                    }
                )
                .into(holder.backgroundImage)
        } else {
            Glide.with(holder.backgroundImage.context).clear(holder.backgroundImage)
            holder.backgroundImage.setImageBitmap(null)
        }

        // The title is the same localised text on every card. Only the deadline and name vary per
        // challenge.
        holder.titleTextView.text = translateOrEmpty(LocalizationKey.NewDashboardUpcomingChallengeTitle)
        // joinDeadlineDate is shown exactly as passed in, so any date formatting happens before
        // the model is built. Null shows as empty.
        holder.joinDeadlineDateTextView.text = joinDeadlineDate
        holder.challengeNameTextView.text = challengeItemUpcoming.name
    }
}
