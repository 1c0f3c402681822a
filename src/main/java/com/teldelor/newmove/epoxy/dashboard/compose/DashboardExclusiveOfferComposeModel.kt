/*
 * Epoxy model that draws two offer cards side by side in Compose, one for joining and one for
 * existing customers. A tap on either card calls onItemClicked with the model id and that card's
 * own event tag, so the receiver tells the two actions apart by that string.
 */
package com.teldelor.newmove.epoxy.dashboard.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.exclusive_offer.ExclusiveOfferCard
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
@EpoxyModelClass
abstract class DashboardExclusiveOfferComposeModel : EpoxyModelWithHolder<DashboardComposeViewHolder>() {

    /**
     * This must be set before a card is tapped. It is read only inside the click lambdas, so an
     * unset value fails at the first tap, not at bind.
     */
    lateinit var onItemClicked: ((Long, String) -> Unit)

    override fun bind(holder: DashboardComposeViewHolder) {
        holder.composeView.setContent {
            // IntrinsicSize.Min height plus fillMaxHeight on both cards makes them as tall as the
            // taller card. weight 1F on each splits the width left after the 13 dp spacer equally.
            Row(
                modifier = Modifier.padding(vertical = 16.dp, horizontal = 20.dp).height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {

                // --- View for join button.
                ExclusiveOfferCard(
                    backgroundColor = MoveColor.navy01,
                    iconRes = R.drawable.ic_darkbg,
                    title = LocalizationKey.JoinMoveText.translateOrEmpty(),
                    subtitle = LocalizationKey.JoinMoveDesc.translateOrEmpty(),
                    modifier = Modifier.weight(1F).fillMaxHeight().clickable {
                        // The tag string is the only thing that separates this click from the
                        // existing customer card's click.
                        onItemClicked(id(), "event_tag_join_move")
                    }
                )

                Spacer(modifier = Modifier.width(13.dp))

                // --- View for existing customer button.
                ExclusiveOfferCard(
                    backgroundColor = MoveColor.blue04,
                    iconRes = R.drawable.ic_document,
                    title = LocalizationKey.ExistingCustomerText.translateOrEmpty(),
                    subtitle = LocalizationKey.ExistingCustomerDesc.translateOrEmpty(),
                    modifier = Modifier.weight(1F).fillMaxHeight().clickable {
                        onItemClicked(id(), "event_tag_existing_customer")
                    }
                )
            }
        }
    }

    companion object
}
