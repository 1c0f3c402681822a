/*
 * Renders a health and wellness screen: a toolbar, an optional dismissible thank-you banner, and a
 * scrolling body with a header, a description, one titled group of cards per section and an
 * optional bottom call-to-action. The banner and the call-to-action follow two LiveData flags
 * observed as Compose state, so the screen recomposes when new values arrive. The toolbar and the
 * body share scrolling through ToolBarViewModel: the body stores its ScrollState there and the
 * toolbar reads it back. Clicks leave through the three callbacks, and the only local state is
 * whether the banner was dismissed.
 */
package com.teldelor.newmove.activity.my_health.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.teldelor.move.R
import com.teldelor.newmove.activity.my_health.HealthWellnessConvertedSection
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.TopMessageBannerDark
import com.teldelor.newmove.compose.view.MoveToolBarCompose
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.compose.view.ToolBarViewModel
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty

/**
 * The bottom block's text arrives already resolved, while every other string here is looked up
 * through LocalizationKey.translateOrEmpty.
 */
@Composable
fun HealthWellnessPage(
    toolBarViewModel: ToolBarViewModel,
    sections: List<HealthWellnessConvertedSection>,
    isTopThankYouBannerEnabled: LiveData<Boolean>,
    isBottomCTASectionEnabled: LiveData<Boolean>,
    bottomCtaButtonDesc: String,
    bottomCtaButtonText: String,
    onNavigationIconClick: () -> Unit,
    onCTABtnClickListener: () -> Unit,
    onCardItemClickListener: (item: HealthWellnessConvertedSection.CardItem) -> Unit
) {
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.navy07))
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This can be null on the first composition, because the body's ScrollState is only stored
        // in the view model further down.
        val scrollState = toolBarViewModel.scrollState.observeAsState()

        // Tool bar
        MoveToolBarCompose(
            title = LocalizationKey.MyHealthWellnessAssistanceScreenTitle.translateOrEmpty(),
            navClick = { onNavigationIconClick() },
            scrollState = scrollState.value,
        )

        // Starting from false keeps the banner hidden until the LiveData holds a value.
        val isTopBannerEnabled = isTopThankYouBannerEnabled.observeAsState(false)
        // Dismissal never writes back to the LiveData. If the flag turns false and then true
        // again, the banner stays hidden for as long as this composable remains in composition.
        var isBannerVisible by remember {
            mutableStateOf(true)
        }

        // Thank-you banner, hidden once dismissed
        AnimatedVisibility(
            visible = isTopBannerEnabled.value && isBannerVisible,
            enter = expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically(
                animationSpec = tween(),
                targetHeight = { 0 }
            )
        ) {
            // The close button only clears the local flag. The exit animation then shrinks the
            // banner to a height of 0.
            TopMessageBannerDark(
                icon = R.drawable.ic_information,
                text = LocalizationKey.MyHealthWellnessAssistanceLeadGenThankYouMsg.translateOrEmpty(),
                showCloseButton = true,
                onCloseBtnClickListener = {
                    isBannerVisible = false
                }
            )
        }

        // Scroll Content
        val contentScrollState = rememberScrollState()
        // This runs on every recomposition, but rememberScrollState returns the same instance each
        // time, so the toolbar always sees the ScrollState that drives the Column below.
        toolBarViewModel.scrollState.value = contentScrollState
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(contentScrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Top gap of 36dp between the banner or toolbar and the header.
            Spacer(modifier = Modifier.size(36.dp))
            // Header
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp),
                text = LocalizationKey.MyHealthWellnessAssistancePageHeader.translateOrEmpty(),
                style = MoveTypography.h1DemiBold
            )
            Spacer(modifier = Modifier.size(24.dp))
            // Description
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp),
                text = LocalizationKey.MyHealthWellnessAssistancePageDescription.translateOrEmpty(),
                style = MoveTypography.h6
            )
            // Content
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each section adds a 38dp gap and its name, then a 16dp gap before every card.
                // For example, a section with 2 cards adds 38 + 16 + 16 = 70dp of spacing. An
                // empty list puts nothing between the description and the bottom spacer.
                sections.forEach {
                    Spacer(modifier = Modifier.size(38.dp))
                    // Section name
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 24.dp, end = 24.dp),
                        text = it.sectionLocalization.name,
                        style = MoveTypography.h5DemiBold
                    )
                    // Section Card Items
                    it.cardItems.forEach { item ->
                        Spacer(modifier = Modifier.size(16.dp))
                        // Every card shares one listener and passes back its own item, so the
                        // caller can tell which card was tapped.
                        HealthWellnessCard(item, onCardItemClickListener)
                    }
                }
            }
            // This 28dp gap stays even when the call-to-action is hidden.
            Spacer(modifier = Modifier.size(28.dp))
            // Convert Section
            val isHealthWellnessConvertEnabled =
                isBottomCTASectionEnabled.observeAsState(false).value
            // The same expand and shrink animation as the banner, but there is no local dismissal:
            // visibility follows the LiveData alone.
            AnimatedVisibility(
                visible = isHealthWellnessConvertEnabled,
                enter = expandVertically(expandFrom = Alignment.Top),
                exit = shrinkVertically(
                    animationSpec = tween(),
                    targetHeight = { 0 }
                )
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 24.dp, end = 24.dp),
                        text = bottomCtaButtonDesc,
                        style = MoveTypography.h6
                    )
                    Spacer(modifier = Modifier.size(16.dp))
                    // The click handler is passed straight through, so every tap reaches the
                    // caller.
                    NewCTAPrimary(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 24.dp, end = 24.dp),
                        text = bottomCtaButtonText,
                        onClick = onCTABtnClickListener
                    )
                    // The bottom padding sits inside the animated block, so it collapses together
                    // with the call-to-action.
                    Spacer(modifier = Modifier.size(28.dp))
                }
            }
        }
    }
}

/**
 * The preview uses no sections and sets both flags to true, so it shows the banner and the
 * call-to-action with no cards between them.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
internal fun PreviewHealthWellnessContent() {
    HealthWellnessPage(
        toolBarViewModel = ToolBarViewModel(),
        sections = emptyList(),
        isTopThankYouBannerEnabled = MutableLiveData(true),
        isBottomCTASectionEnabled = MutableLiveData(true),
        bottomCtaButtonDesc = "Do you want to enjoy full Health and Wellness assistance?",
        bottomCtaButtonText = "Learn More",
        onNavigationIconClick = { },
        onCTABtnClickListener = { },
        onCardItemClickListener = { }
    )
}
