/*
 * Renders a VIP status block with Compose inside an Epoxy data-binding row. On bind, the model
 * sets InitView as the content of the compose placeholder binding. InitView sends VIP analytics,
 * observes userVipStatusLiveData and maps the status to a banner image and a translated title.
 * Taps on the banner and on the learn-more row go back to the view model as emitUserVipBannerClick
 * and emitVipLearnMoreClick, each with a 1000 ms debounce.
 */
package com.teldelor.newmove.fragment.setting

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.teldelor.move.R
import com.teldelor.move5.databinding.EpoxyLayoutComposePlaceholderBinding
import com.teldelor.newmove.external.api.facade.model.VipStatus
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.android.debounceClickable

@EpoxyModelClass
abstract class SettingVipStatusModel(
    var viewModel: SettingViewModel
) : DataBindingEpoxyModel() {

    /**
     * The safe cast means content is set only when the holder's binding is
     * EpoxyLayoutComposePlaceholderBinding. Any other binding type is left untouched and shows
     * none of this content.
     */
    override fun bind(holder: DataBindingHolder) {
        super.bind(holder)
        (holder.dataBinding as? EpoxyLayoutComposePlaceholderBinding)
            ?.composeView
            ?.setContent {
                InitView(viewModel)
            }
    }
}

@Composable
fun InitView(viewModel: SettingViewModel) {
    // Because the effect is keyed on viewModel, it runs once when it enters composition. It runs
    // again only if a different viewModel instance is passed, so recompositions caused by status
    // changes do not resend the analytics.
    LaunchedEffect(viewModel) {
        viewModel.sendVipStatusAnalytics()
    }
    // This is null until the LiveData holds a value, and a null status falls through to the else
    // branches below: no banner image and an empty title.
    val vipStatus = viewModel.userVipStatusLiveData.observeAsState().value
    // For example, GOLD selects banner_vip_gold, while null or any status not listed gives null,
    // which skips the banner Image.
    val bannerIcon = when (vipStatus) {
        VipStatus.SILVER -> R.drawable.banner_vip_silver
        VipStatus.GOLD -> R.drawable.banner_vip_gold
        VipStatus.PLATINUM -> R.drawable.banner_vip_platinum
        VipStatus.SUPER_PLATIUM -> R.drawable.banner_vip_super_platinum
        else -> null
    }
    // SUPER_PLATIUM maps to the UserVipStatusPlatinumElite key. Any other or null status yields an
    // empty title.
    val bannerTitle = when (vipStatus) {
        VipStatus.SILVER -> translateOrEmpty(LocalizationKey.UserVipStatusSilver)
        VipStatus.GOLD -> translateOrEmpty(LocalizationKey.UserVipStatusGold)
        VipStatus.PLATINUM -> translateOrEmpty(LocalizationKey.UserVipStatusPlatinum)
        VipStatus.SUPER_PLATIUM -> translateOrEmpty(LocalizationKey.UserVipStatusPlatinumElite)
        else -> ""
    }

    MaterialTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Children are stacked in order, so the Row below is drawn over the banner image. The
            // whole box is one debounced click target.
            Box(
                modifier = Modifier.debounceClickable(timeMillis = 1000, onClick = {
                    viewModel.emitUserVipBannerClick()
                }
                ), contentAlignment = Alignment.TopStart
            ) {
                // The image is added only for a mapped status. Without it, the Box takes its size
                // from the Row alone.
                bannerIcon?.run{
                    Image(
                        painter = painterResource(bannerIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        contentScale = ContentScale.Crop,
                        colorFilter = null
                    )
                }
                // Aligning the Row to the Box centre keeps the text vertically centred over the
                // image, whatever the image's wrapped height.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .padding(horizontal = 24.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weights 0.8 and 0.2 split the Row width left after its 24 dp side padding.
                    // For a 360 dp wide column, the banner is 328 dp, the Row content is 280 dp,
                    // the text column gets 224 dp and the arrow box gets 56 dp.
                    Column(
                        modifier = Modifier.weight(0.8f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = bannerTitle ?: "",
                            color = colorResource(R.color.white),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.teldelor_optimized_demibold))
                        )
                        Text(
                            text = translateOrEmpty(LocalizationKey.UserVipStatusBannerDescription),
                            color = colorResource(R.color.white),
                            fontSize = 12.sp,
                        )
                    }
                    // The arrow is pinned to the end of its 20% slice and tinted white to match
                    // the text.
                    Box(modifier = Modifier.weight(0.2f), contentAlignment =  Alignment.CenterEnd) {
                        Image(
                            painter = painterResource(R.drawable.ic_right),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            colorFilter = ColorFilter.tint(colorResource(R.color.white))
                        )
                    }
                }
            }

            // The learn-more row sits 8 dp below the banner and is a separate debounced click
            // target from the banner box.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .debounceClickable(timeMillis = 1000, onClick = {
                        viewModel.emitVipLearnMoreClick()
                    }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(contentAlignment = Alignment.TopStart) {
                    Image(
                        painter = painterResource(R.drawable.ic_circle_arrow_right),
                        contentDescription = null
                    )
                }
                // The 10 dp start padding separates the label from the arrow icon.
                Text(
                    text = translateOrEmpty(LocalizationKey.UserVipStatusBannerLearnMore),
                    modifier = Modifier.padding(start = 10.dp),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.teldelor_optimized_demibold))
                )
            }
        }
    }
}
