/*
 * Describes one dashboard card for a challenge that has not started yet. bind sets the challenge
 * name and a click listener on the card container. A click reports the model's Epoxy id and a null
 * second argument to the onItemClicked callback supplied by the constructor.
 */
package com.teldelor.newmove.epoxy.dashboard

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.teldelor.move.R
import com.teldelor.newmove.epoxy.KotlinHolder

@EpoxyModelClass
abstract class DashboardChallengePendingStartModel constructor(
    var onItemClicked: (Long, String?) -> Unit,
    var challengeId: String,
    var challengeName: String?
) : EpoxyModelWithHolder<DashboardChallengePendingStartModel.Holder>() {

    private fun onCardClicked(model: DashboardChallengePendingStartModel, view: View) {
        // The id sent is the one Epoxy assigned through id(), not challengeId.
        model.onItemClicked.invoke(model.id(), null)
    }

    inner class Holder : KotlinHolder() {
        val cardContainer by bindViewLazy<ConstraintLayout>(R.id.cardContainer)
        val challengeNameTextView by bindViewLazy<TextView>(R.id.challengeNameTextView)
    }

    override fun bind(holder: Holder) {
        holder.cardContainer.setOnClickListener { view -> onCardClicked(this, view) }
        // A null challengeName sets null text, which a TextView shows as empty.
        holder.challengeNameTextView.text = challengeName
    }
}
