/*
 * Shows a pull-to-refresh Compose screen built from MyHealthViewModel LiveData: a pager of medical
 * cards, a row of access items and an explore card. onViewCreated registers a cache callback,
 * starts a refresh, and reloads again whenever the language changes. onDestroyView unregisters
 * that same callback. Tapping a card measures where it sits on screen. It then opens
 * MyHealthMedicalCardActivity with no window transition, passing the card index, its document id
 * and the card's top offset within the fragment.
 */
package com.teldelor.move5.application.ui.moveplus

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.teldelor.move.R
import com.teldelor.move.cache.AppCache
import com.teldelor.move.cache.CacheConfig
import com.teldelor.move5.application.ui.moveplus.ui.MedicalCardItem
import com.teldelor.move5.application.ui.moveplus.ui.MovePlusExploreCard
import com.teldelor.move5.application.ui.moveplus.ui.MovePlusSubTitle
import com.teldelor.move5.application.ui.moveplus.ui.MovePlusWhiteCard
import com.teldelor.move5.application.ui.moveplus.viewmodel.MyHealthViewModel
import com.teldelor.newmove.compose.view.MoveHeader
import com.teldelor.newmove.compose.view.MoveHeaderInfoIcon
import com.teldelor.newmove.compose.view.NavIcon
import com.teldelor.newmove.external.api.facade.model.BrowserMode
import com.teldelor.newmove.language.LanguageViewModel
import com.teldelor.newmove.tool.analytics.AnalyticsManager
import com.teldelor.newmove.tool.base.NetworkErrorManager
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.tool.navigation.RedirectManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
@ExperimentalAnimationApi
@ExperimentalPagerApi
class MyHealthFragment : Hilt_MyHealthFragment() {
    /**
     * Scoped to this fragment, so it is recreated with the fragment; languageViewModel is scoped
     * to the activity and shared with its other fragments.
     */
    private val viewModel: MyHealthViewModel by viewModels()
    private val languageViewModel: LanguageViewModel by activityViewModels()
    @Inject
    lateinit var networkErrorManager: NetworkErrorManager
    @Inject
    lateinit var redirectManager: RedirectManager
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Kept as a single val so the exact instance passed to CacheConfig.register can be removed
     * again in onDestroyView. Only the MY_HEALTH key triggers a list reload; other keys and the
     * payload are ignored.
     */
    private val cacheCallback: (Int, Any) -> Unit = { key, _ ->
        when (key) {
            AppCache.MY_HEALTH -> viewModel.reloadLists()
        }
    }

    /**
     * Computes the card's top edge relative to this fragment's view, then starts the card activity
     * with that position, the index and the matching document id.
     */
    private fun openMedicalCardActivity(parentView: View, currentCardIndex: Int) {
        // A fresh Rect is all zeros, so if the fragment view is already null the fragment top is
        // taken as 0.
        val fragmentContainerBounds = Rect().apply {
            this@MyHealthFragment.view?.getGlobalVisibleRect(this)
        }
        val cardContainerBounds = Rect()
        parentView.getGlobalVisibleRect(cardContainerBounds)
        // Card height derived from the 1480:924 card aspect ratio
        val cardContainerHeight = parentView.width / 1480f * 924f
        // The card bottom in screen coordinates, minus the fragment top, minus the card height,
        // gives the card top inside the fragment. For example, with width 1080 the height is about
        // 674.3; with bottom 1200 and fragment top 200 the result is about 325.7. Working from the
        // bottom keeps the value right when scrolling clips the top of the visible rect.
        val cardStartTop = cardContainerBounds.bottom - fragmentContainerBounds.top - cardContainerHeight

        val intent = Intent(requireActivity(), MyHealthMedicalCardActivity::class.java).apply {
            putExtra("intent_card_index", currentCardIndex)
            // A null list gives a null extra; an index past the end of the list throws.
            putExtra("intent_doc_id", viewModel.medicalCardIdList.value?.get(currentCardIndex))
            putExtra("intent_card_initial_top_position", cardStartTop)
        }

        requireActivity().run {
            startActivity(intent)
            // Called right after startActivity to suppress the default activity animation for this
            // launch.
            overridePendingTransition(0, 0)
        }

        analyticsManager.trackMedicalCard()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {

            setContent {
                MaterialTheme {
                    val scrollState = rememberScrollState()
                    // Starts as false, so the refresh indicator stays hidden until the view model
                    // reports loading.
                    val isLoading by viewModel.getLoadingLiveData().observeAsState(false)

                    SwipeRefresh(
                        state = rememberSwipeRefreshState(isLoading),
                        onRefresh = { viewModel.refresh() },
                        indicator = { state, trigger ->
                            SwipeRefreshIndicator(state = state, refreshTriggerDistance = trigger)
                        },
                    ) {
                        Column(
                            modifier = Modifier
                                .background(colorResource(R.color.navy07))
                                .fillMaxWidth()
                                .verticalScroll(scrollState)
                        ) {
                            // Defaults to an empty list until the LiveData emits, so the first
                            // frame shows no pager and no info icon.
                            val medicalCardIds by viewModel.medicalCardIdList.observeAsState(emptyList())

                            MoveHeader(LocalizationKey.MyHealthTitle.translateOrEmpty(), NavIcon.NONE) {
                                // The info icon appears only when there is at least one card and
                                // the info-link translation is non-empty. The link is translated
                                // again at click time.
                                if (medicalCardIds.isNotEmpty() &&
                                    LocalizationKey.MyHealthCardInfoLink.translateOrEmpty().isNotEmpty()
                                ) {
                                    MoveHeaderInfoIcon {
                                        redirectManager.handleDeepLink(
                                            requireContext(),
                                            LocalizationKey.MyHealthCardInfoLink.translateOrEmpty(),
                                            BrowserMode.EXTERNAL_BROWSER_SKIP
                                        )
                                        analyticsManager.trackMedicalCard()
                                    }
                                }
                            }

                            Spacer(Modifier.height(40.dp))

                            // -1 is the value before the first emission; it matches no page index.
                            val enlargedCardIndex by viewModel.enlargedCardIndexLiveData.observeAsState(-1)

                            if (medicalCardIds.isNotEmpty()) {
                                val pagerState = rememberPagerState()
                                // Negative item spacing makes neighbouring pages overlap by 28dp.
                                // Clicks pass pagerState.currentPage, not the composed page.
                                HorizontalPager(
                                    count = medicalCardIds.size,
                                    modifier = Modifier.padding(bottom = 15.dp),
                                    state = pagerState,
                                    itemSpacing = (-28).dp,
                                ) { page ->
                                    MedicalCardItem(
                                        viewModel,
                                        page,
                                        enlargedCardIndex,
                                        medicalCardIds[page],
                                        { openMedicalCardActivity(it, pagerState.currentPage) },
                                        analyticsManager,
                                    )
                                }

                                // The dot indicator is drawn only for two or more cards; a single
                                // card gets none.
                                if (medicalCardIds.size > 1) {
                                    HorizontalPagerIndicator(
                                        pagerState = pagerState,
                                        modifier = Modifier.padding(horizontal = 20.dp),
                                        activeColor = colorResource(R.color.green05),
                                        inactiveColor = colorResource(R.color.navy06),
                                        indicatorWidth = 8.dp,
                                        spacing = 5.dp,
                                    )
                                }

                                Spacer(Modifier.padding(bottom = 24.dp))
                            }

                            val accessList by viewModel.myHealthAccessList.observeAsState(emptyList())

                            if (accessList.isNotEmpty()) {
                                // The see-all label is null for up to 5 items and shown from 6 on.
                                // The click handler is always supplied and navigates to the access
                                // screen.
                                MovePlusSubTitle(
                                    LocalizationKey.MyHealthAccessSectionHeader.translateOrEmpty(),
                                    if (accessList.size <= 5) null
                                    else LocalizationKey.MyHealthAccessSectionSeeAll.translateOrEmpty(),
                                ) {
                                    analyticsManager.trackMyHealthSeeAll()
                                    findNavController().navigate(
                                        MyHealthFragmentDirections.toAccessActivity()
                                    )
                                }

                                LazyRow(
                                    contentPadding = PaddingValues(
                                        start = 20.dp,
                                        top = 16.dp,
                                        end = 20.dp,
                                        bottom = 40.dp
                                    ),
                                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                                ) {
                                    // Caps the row at 10 entries. With 12 items the row shows the
                                    // first 10, and the see-all label leads to the full list.
                                    accessList.take(10).forEach { accessItem ->
                                        item {
                                            MovePlusWhiteCard(accessItem) {
                                                // context here is the ComposeView's context.
                                                // Handling of the click, including navigation, is
                                                // left to the view model.
                                                viewModel.onAccessItemClicked(context, findNavController(), accessItem)
                                            }
                                        }
                                    }
                                }
                            }

                            // The explore section has no emptiness check, so it always renders
                            // even when both lists are empty.
                            MovePlusSubTitle(LocalizationKey.MyHealthExplore.translateOrEmpty())

                            // Logs the entry point before navigating, so the event is recorded
                            // even if navigation throws.
                            MovePlusExploreCard(viewModel.exploreCardResId) {
                                analyticsManager.trackMoveEntryPoint()
                                findNavController().navigate(
                                    MyHealthFragmentDirections.toMovePlusActivity()
                                )
                            }

                            Spacer(Modifier.height(50.dp))
                        }
                    }
                }
            }
        }
    }

    /**
     * Drops the cache callback so cache updates stop reaching the view model once the view is
     * gone. It matches the register call in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        CacheConfig.unregister(cacheCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered per view, paired with onDestroyView. A view recreated from the back stack
        // registers again after the previous one unregistered.
        CacheConfig.register(cacheCallback)

        // Runs on every view creation, including returning from the back stack, not only on first
        // launch.
        viewModel.refresh()
        analyticsManager.trackMyHealth()

        // The offline toast is checked only when refreshing turns true; false emissions return
        // early.
        viewModel.getRefreshingLiveData().observe(viewLifecycleOwner) {
            if (!it) {
                return@observe
            }

            networkErrorManager.showToastIfDisconnected()
        }

        // The collection is tied to the view lifecycle and is cancelled when the view is
        // destroyed. Each language emission refreshes the data and reloads the lists so the
        // translated content updates.
        viewLifecycleOwner.lifecycleScope.launch {
            languageViewModel.languageUpdateFlow.collect {
                Timber.d("Language : $it")
                viewModel.refresh()
                viewModel.reloadLists()
            }
        }
    }
}
