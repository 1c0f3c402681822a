/*
 * Epoxy model that renders a full-width Compose banner into the shared compose view holder, with
 * 16 dp side padding and 32 dp vertical padding. Taps are reported through onItemClicked with the
 * model id and a null tag.
 */
package com.teldelor.newmove.epoxy.dashboard.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.teldelor.newmove.fragment.dashboard.DashboardViewModel
import com.teldelor.newmove.widget.AppTransitionBanner

@EpoxyModelClass
abstract class CustomerAppBannerModel(
        var bannerContent: String,
        var dashboardViewModel: DashboardViewModel,
        var onItemClicked: (Long, String?) -> Unit
) : EpoxyModelWithHolder<DashboardComposeViewHolder>() {

    /**
     * This is read once when the model is constructed, so a later change in the view model shows
     * only after a new model is built.
     */
    private val customerBannerCtaEnabled = dashboardViewModel.isCustomerBannerCtaEnabled()

    override fun bind(holder: DashboardComposeViewHolder) {
        holder.composeView.setContent {
            Box(modifier =  Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 32.dp), contentAlignment = Alignment.TopStart){
                AppTransitionBanner(showDirectionIcon = customerBannerCtaEnabled,
                        content = bannerContent,
                        onClick = { onItemClicked(id(), null) })
            }
        }
    }
}
