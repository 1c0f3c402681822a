/*
 * An Epoxy model that renders a Compose card into the holder's ComposeView. A tap anywhere on the
 * card calls onItemClicked with the model's id() and a null second argument.
 */
package com.teldelor.newmove.epoxy.dashboard.compose.update_contact

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.epoxy.dashboard.compose.DashboardComposeViewHolder
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

/**
 * Dashboard card asking the user to update the email address. A tap reports the model id with no
 * tag to onItemClicked, which opens the update-contact screen.
 */
@EpoxyModelClass
abstract class DashboardUpdateContactInfoModel(
    var onItemClicked: (Long, String?) -> Unit
) : EpoxyModelWithHolder<DashboardComposeViewHolder>() {

    /**
     * setContent runs on every bind and replaces whatever an earlier model left in a reused
     * holder, so the card always reflects this model.
     */
    override fun bind(holder: DashboardComposeViewHolder) {
        holder.composeView.setContent {
            // clickable sits after the padding in the chain, so the 16dp margin around the card
            // does not respond to taps.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .clickable { onItemClicked(id(), null) },
                elevation = 5.dp
            ) {
                Column(modifier = Modifier.padding(16.dp)) {
                    // The title passes an English literal along with its key, while the body text
                    // below passes only the key.
                    Text(
                        text = translateOrEmpty(LocalizationKey.UpdateEmailDashboardCardTitle, "Update your email address"),
                        style = MoveTypography.h6DemiBold
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = translateOrEmpty(LocalizationKey.UpdateEmailDashboardCardContent),
                        style = MoveTypography.subBody
                    )
                }
            }
        }
    }
}
