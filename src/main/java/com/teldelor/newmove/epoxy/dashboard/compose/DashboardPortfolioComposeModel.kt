/*
 * Renders a horizontally scrolling strip of four portfolio shortcut cards inside an Epoxy list
 * item backed by a ComposeView. The Epoxy processor supplies the concrete model class. On each
 * bind, the holder's ComposeView gets fresh content, and each card wraps PortfolioCard with a
 * fixed width and a click handler. A click passes the model's id and that card's event tag to the
 * onItemClicked callback given at construction, so one callback can tell the four destinations
 * apart.
 */
package com.teldelor.newmove.epoxy.dashboard.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

@EpoxyModelClass
abstract class DashboardPortfolioComposeModel(var onItemClicked: (Long, String) -> Unit) :
    EpoxyModelWithHolder<DashboardComposeViewHolder>() {

    companion object {}

    @Composable
    fun DashboardPortfolioCard(eventTag: String, icon: Int, titleText: String) {
        // Width is applied before PortfolioCard adds fillMaxSize, so each card stays 152dp wide
        // and only its height stretches to the row.
        val modifier = Modifier
            .width(152.dp)
            .clickable {
                // id() is this Epoxy model's id; the tag tells the cards apart, e.g. a tap on the
                // claim card reports event_tag_make_a_claim.
                onItemClicked(id(), eventTag)
            }

        PortfolioCard(
            modifier = modifier,
            color = MoveColor.blue04,
            icon = icon,
            titleText = titleText
        )
    }

    override fun bind(holder: DashboardComposeViewHolder) {
        // setContent replaces any composition a recycled holder held before, so the view shows
        // this model's cards and callback.
        holder.composeView.setContent {

            // IntrinsicSize.Min sets the row height to the tallest card's minimum intrinsic
            // height, so each card, filling that height, ends up the same size.
            Row(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .height(IntrinsicSize.Min)
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The 20dp edge spacers sit inside the scrolled content, so they scroll with the
                // cards.
                Spacer(modifier = Modifier.width(20.dp))

                DashboardPortfolioCard(
                    eventTag = "event_tag_policy_details",
                    icon = R.drawable.ic_document,
                    titleText = translateOrEmpty(LocalizationKey.PortfolioPolicyDetails)
                )

                Spacer(modifier = Modifier.size(13.dp))

                DashboardPortfolioCard(
                    eventTag = "event_tag_premium_history",
                    icon = R.drawable.ic_history,
                    titleText = translateOrEmpty(LocalizationKey.PortfolioPremiumHistory)
                )

                Spacer(modifier = Modifier.size(13.dp))

                DashboardPortfolioCard(
                    eventTag = "event_tag_make_a_claim",
                    icon = R.drawable.ic_claim,
                    titleText = translateOrEmpty(LocalizationKey.PortfolioMakeAClaim)
                )

                Spacer(modifier = Modifier.size(13.dp))

                DashboardPortfolioCard(
                    eventTag = "event_tag_policy_change_history",
                    icon = R.drawable.ic_document_writing,
                    titleText = translateOrEmpty(LocalizationKey.PortfolioPolicyChangeHistory)
                )

                Spacer(modifier = Modifier.width(20.dp))
            }
        }
    }
}
