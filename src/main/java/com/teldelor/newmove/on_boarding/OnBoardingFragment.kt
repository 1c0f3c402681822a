/*
 * Builds the onboarding screen in Compose inside a fragment: a pager of slides from the fragment's
 * view model, a page indicator, and a Skip or Get started label. onCreateView hosts a ComposeView
 * that collects the activity-scoped language flow, starting from the view model's tag, and passes
 * that tag down so slide titles and text are read for it. Pager state drives the indicator, the
 * label text, the finishing tap and the per-page analytics effect. Finishing stores a
 * shared-preferences flag and navigates to sign in; the globe row, shown only when the country has
 * more than one language, opens language selection.
 */
package com.teldelor.newmove.on_boarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import com.teldelor.move.R
import com.teldelor.newmove.compose.noRippleClickable
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.language.LanguageViewModel
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@ExperimentalAnimationApi
class OnBoardingFragment : Hilt_OnBoardingFragment() {

    companion object {}

    /**
     * Set by Hilt field injection when the fragment attaches; as a lateinit property, any read
     * before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    private val viewModel: OnBoardingViewModel by viewModels()
    /**
     * Scoped to the hosting activity rather than this fragment, so every fragment of that activity
     * shares one instance and its language flow.
     */
    private val languageLiveDataViewModel: LanguageViewModel by activityViewModels()

    private fun navigateToLanguageSelect() {
        findNavController().navigate(R.id.language_select_action)
    }

    /**
     * The page index picks the analytics event: pages 0 and 1 count as a skip, page 2 as get
     * started, and any other index tracks nothing. The flag is still saved and navigation still
     * happens in every case.
     */
    private fun finishOnBoarding(currentPage: Int) {
        when (currentPage) {
            0 -> analyticsManager.trackWelcomeScreen1Skip()
            1 -> analyticsManager.trackWelcomeScreen2Skip()
            2 -> analyticsManager.trackWelcomeScreen3GetStarted()
        }
        // Remember that onboarding was completed so it is not shown again
        PreferenceManager.getDefaultSharedPreferences(requireContext())
            .edit().putBoolean("is_on_boarding_shown", true).apply()
        // The flag is written with apply, which queues the disk write, so navigation does not wait
        // for it.
        findNavController().navigate(R.id.sign_in_action)
    }

    /**
     * Takes the language tag as a parameter so that a new tag from the collected flow recomposes
     * the slide texts.
     */
    @Composable
    private fun InitPage(languageTag: String) {
        val modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(colorResource(R.color.white))
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(16.dp))
            // With several languages a 24 dp tappable globe row appears at the end edge; otherwise
            // a 24 dp spacer keeps the pager at the same vertical position.
            if (!languageLiveDataViewModel.isSingleLanguageInCountry()) {
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .height(24.dp)
                        .padding(horizontal = 16.dp)
                        .align(Alignment.End)
                        .noRippleClickable {
                            navigateToLanguageSelect()
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_globe),
                        contentDescription = "Sign In language icon",
                        modifier = Modifier
                            .size(24.dp),
                        tint = MoveColor.navy01
                    )
                    // The 8 dp padding inside a 24 dp box leaves 8 dp for the arrow glyph (24 - 2
                    // × 8), so it draws smaller than the globe.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_white_down),
                        contentDescription = "Sign In language icon",
                        modifier = Modifier
                            .size(24.dp)
                            .padding(8.dp),
                        tint = MoveColor.navy01
                    )
                }
            } else {
                Spacer(Modifier.height(24.dp))
            }
            val slides = viewModel.onBoardingSlides
            val slidesSize = slides.size
            // One remembered state is shared by the pager, the indicator, the action label, the
            // finish tap and the analytics effect, so they all agree on the current page.
            val pagerState = rememberPagerState()
            // weight(1f) gives the pager all the height left after the header row, the indicator
            // row and the bottom spacer.
            HorizontalPager(
                count = slidesSize,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(vertical = 8.dp),
                state = pagerState
            ) { pageIndex ->
                val slide = slides[pageIndex]
                // Each page builds its own image request for its slide's URL and loads it with the
                // loader from the composition.
                val imagePainter = rememberImagePainter(
                    request = ImageRequest.Builder(LocalContext.current)
                        .data(slide.imageUrl)
                        .build(),
                    imageLoader = LocalImageLoader.current
                )
                val imageModifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.CenterHorizontally)
                Image(
                    painter = imagePainter,
                    contentDescription = "On Boarding Image",
                    modifier = imageModifier,
                    contentScale = ContentScale.Inside
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(start = 16.dp, top = 48.dp, end = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Title and body are fetched from the slide for the current tag on each
                    // recomposition, so a tag change updates them in place.
                    Text(
                        text = slide.getTitle(languageTag),
                        color = MoveColor.navy01,
                        style = MoveTypography.h2DemiBold
                    )
                    Text(
                        text = slide.getContent(languageTag),
                        modifier = Modifier
                            .padding(top = 16.dp),
                        color = MoveColor.navy01,
                        style = MoveTypography.h5
                    )
                }
            }
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // The indicator sits centred in the full-width box while the action label is
                // pinned to the end edge of the same box.
                HorizontalPagerIndicator(
                    pagerState = pagerState,
                    modifier = Modifier
                        .align(Alignment.Center),
                    activeColor = colorResource(id = R.color.navy05),
                    inactiveColor = colorResource(id = R.color.disable),
                    indicatorWidth = 8.dp,
                    spacing = 16.dp
                )
                // The label and the tap handler both read pagerState.currentPage when they run, so
                // the tap finishes with whichever page is showing at that moment.
                Text(
                    text = getActionLabel(pagerState.currentPage, slidesSize),
                    modifier = Modifier
                        .padding(end = 20.dp)
                        .align(Alignment.CenterEnd)
                        .noRippleClickable {
                            finishOnBoarding(pagerState.currentPage)
                        },
                    color = MoveColor.navy01,
                    style = MoveTypography.h6DemiBold
                )
            }
            Spacer(Modifier.height(20.dp))
            // Track each onboarding page as it becomes visible
            LaunchedEffect(pagerState.currentPage) {
                when (pagerState.currentPage) {
                    0 -> analyticsManager.trackWelcomeScreen1()
                    1 -> analyticsManager.trackWelcomeScreen2()
                    2 -> analyticsManager.trackWelcomeScreen3()
                }
            }
        }

    }

    /**
     * A page is treated as the last when currentPage + 1 >= slidesSize. With 3 slides, pages 0 and
     * 1 show Skip and page 2 shows Get started. With 0 slides, page 0 gives 1 >= 0 and shows Get
     * started.
     */
    private fun getActionLabel(currentPage: Int, slidesSize: Int): String {
        return if (currentPage + 1 >= slidesSize) {
            LocalizationKey.OnBoardingSliderGetStarted.translateOrEmpty()
        } else {
            LocalizationKey.OnBoardingSliderSkip.translateOrEmpty()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new ComposeView is made each time the view is created, so the composition and its
        // remembered pager state start again with the view.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    // Until the flow emits, the collected state holds the view model's
                    // languageTag. After that it holds the latest emitted tag, and each new value
                    // recomposes the page.
                    val languageTag by languageLiveDataViewModel.languageUpdateFlow
                        .collectAsState(viewModel.languageTag)
                    InitPage(languageTag = languageTag)
                }
            }
        }
    }
}
