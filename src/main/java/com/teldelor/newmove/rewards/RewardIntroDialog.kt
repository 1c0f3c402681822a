/*
 * Shows a two-page reward introduction drawn with Compose inside the view returned from
 * onCreateView. A horizontal pager with a very large page count maps onto the two pages by parity,
 * and a dot indicator reads the same pager state. Each change of the current page reports which of
 * the two pages is showing to analytics. The primary button dismisses the dialog, and once the
 * view exists a shared-preference flag records that the intro was shown.
 */
package com.teldelor.newmove.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.preference.PreferenceManager
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.HorizontalLoopPagerIndicator
import com.teldelor.newmove.compose.view.NewCTAPrimary
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RewardIntroDialog : Hilt_RewardIntroDialog() {

    /**
     * Set by Hilt field injection; it is read only inside the page-change effect, so it has to be
     * filled before the first composition runs.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    companion object {}

    /**
     * Stacks the pager, indicator, spacer and button in one column; the pager's weight of 1f gives
     * it whatever height is left after the other children are measured.
     */
    @ExperimentalPagerApi
    @Composable
    private fun InitPage() {
        MaterialTheme {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // start in the middle of a large page range so the pager can loop both ways
                val pagerState = rememberPagerState(initialPage = 16384)
                // With 32767 pages and a start at 16384, the user can swipe 16384 pages back and
                // 16382 forward before reaching an end, so the loop is finite.
                HorizontalPager(
                    count = 32767,
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    state = pagerState,
                    verticalAlignment = Alignment.Top,
                ) { page: Int ->
                    val realPage: Int = page % 2 // get real page
                    Column(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 32.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Only 0 and 1 can occur for realPage, so every else branch here serves
                        // the second page.
                        val title = if (realPage == 0) LocalizationKey.RewardIntroPage1Title.translateOrEmpty(default = "Page 1 title")
                        else LocalizationKey.RewardIntroPage2Title.translateOrEmpty(default = "Page 2 title")
                        val desc = if (realPage == 0) LocalizationKey.RewardIntroPage1Desc.translateOrEmpty(default = "page 1 desc\nline2\nline3")
                        else LocalizationKey.RewardIntroPage2Desc.translateOrEmpty(default = "page 2 desc\nline2\nline3")
                        // The drawable follows the same parity as the texts, so the title,
                        // description and image always belong to the same page.
                        val image = if (realPage == 0) R.drawable.reward_intro_1 else R.drawable.reward_intro_2
                        Text(text = title, style = MoveTypography.h2DemiBold)
                        Spacer(modifier = Modifier.size(24.dp))
                        Text(text = desc, style = MoveTypography.h6, modifier = Modifier.fillMaxWidth())
                        Spacer(modifier = Modifier.size(24.dp))
                        // The image is placed in a square box inset by 20dp on each side; Fit
                        // scales the whole drawable into it without cropping.
                        Image(
                            painter = painterResource(id = image),
                            contentDescription = "image",
                            modifier = Modifier
                                .padding(horizontal = 20.dp)
                                .fillMaxWidth()
                                .aspectRatio(1f),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.Fit
                        )
                        Spacer(modifier = Modifier.size(40.dp))
                    }
                }

                // A count of 2 matches the modulus used for realPage, so the active dot lines up
                // with the content being shown.
                HorizontalLoopPagerIndicator(
                    pagerState = pagerState,
                    count = 2,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    activeColor = colorResource(id = R.color.navy05),
                    inactiveColor = colorResource(id = R.color.disable),
                    dotWidth = 8.dp,
                    spacing = 16.dp
                )
                Spacer(modifier = Modifier.size(12.dp))

                // The trailing lambda is the click handler.
                NewCTAPrimary(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    text = LocalizationKey.RewardIntroCta.translateOrEmpty(default = "Get started")
                ) {
                    dismiss()
                }

                // Keyed on currentPage, this effect restarts whenever the current page changes,
                // including the first composition at 16384, which logs page one; swiping back to
                // an earlier page logs it again.
                LaunchedEffect(pagerState.currentPage) {
                    val page = pagerState.currentPage
                    // This uses the same parity rule as realPage, so the tracked page always
                    // matches the content on screen.
                    if (page % 2 == 0) {
                        analyticsManager.trackRewardsIntroOne()
                    } else {
                        analyticsManager.trackRewardsIntroTwo()
                    }
                }
            }
        }
    }

    @Preview(showSystemUi = true)
    @ExperimentalPagerApi
    @Composable
    fun PreviewPage() {
        InitPage()
    }

    @OptIn(ExperimentalPagerApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val ctx = requireContext()
        // The ComposeView is created with the fragment's context and becomes the dialog's root
        // view; setContent composes InitPage into it.
        return ComposeView(ctx).apply {
            setContent {
                InitPage()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The flag is written every time the view is created, not only the first time; apply()
        // updates the in-memory preferences at once and writes to disk in the background.
        super.onViewCreated(view, savedInstanceState)
        // save the flag to shared pref
        PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().putBoolean("pref_reward_intro_shown", true).apply()
    }
}
