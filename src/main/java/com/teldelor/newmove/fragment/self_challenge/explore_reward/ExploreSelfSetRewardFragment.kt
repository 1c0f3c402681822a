/*
 * Shows a full-screen dialog describing a self-set reward scheme: a toolbar, a description, a list
 * of tier cards and a terms section, with all text read from the view model. onCreate sets the
 * dialog style before any view exists, and onCreateView hosts the Compose page in a ComposeView.
 * ExploreRewardPage lays the page out from top to bottom, calling TierRewardItem once per tier and
 * then TncSection. TncSection passes the terms HTML to HtmlOrderedContent. Each tier card measures
 * its text column and feeds that height back into its badge, so the badge is drawn at least as
 * tall as the text.
 */
package com.teldelor.newmove.fragment.self_challenge.explore_reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.painter.Painter
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.compose.view.MoveToolBarCompose
import com.teldelor.newmove.external.configuration.model.selfset_reward.TierItem
import com.teldelor.newmove.utility.android.applyFragmentBarAppearance
import com.teldelor.newmove.widget.HtmlText
import dagger.hilt.android.AndroidEntryPoint
import org.jsoup.Jsoup

/**
 * Lets Hilt inject this fragment, which is how the viewModels() delegate below can build a
 * Hilt-provided view model.
 */
@AndroidEntryPoint
class ExploreSelfSetRewardFragment : Hilt_ExploreSelfSetRewardFragment() {
    /**
     * Scoped to this fragment and created lazily, on first access during composition, so the same
     * instance survives recompositions.
     */
    private val viewModel: ExploreSelfSetRewardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, which is why it sits in onCreate. STYLE_NO_TITLE
        // removes the dialog's title area, and the second argument is the theme the dialog uses.
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.SlideUpDownAnimation
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The UI is built entirely in Compose, with no inflated layout.
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    ExploreRewardPage()
                }
            }
        }
    }

    @Composable
    private fun ExploreRewardPage() {
        // The toolbar and divider stay fixed, and only the inner column below them scrolls.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The back action closes the whole dialog.
            MoveToolBarCompose(
                title = viewModel.title,
                backgroundColor = Color.White,
                navClick = { dismiss() }
            )
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp),
                color = MoveColor.navy06
            )
            // The background and padding are applied outside verticalScroll, so they stay fixed
            // while the content scrolls within the padded area.
            Column(
                modifier = Modifier
                    .background(MoveColor.navy07)
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier.padding(top = 32.dp, bottom = 16.dp),
                    text = viewModel.desc,
                    style = MoveTypography.h4.copy(fontWeight = FontWeight.Light)
                )
                Text(
                    modifier = Modifier.padding(vertical = 16.dp),
                    text = viewModel.tierSection,
                    style = MoveTypography.h6DemiBold.copy(
                        lineHeight = 20.sp
                    )
                )
                // A null list shows no cards. The index only picks the icon, so a fifth or later
                // tier reuses the first tier's icon.
                viewModel.tierItems?.forEachIndexed { index, tierItem ->
                    TierRewardItem(tierItem = tierItem, index)
                }
                TncSection()
            }
        }
    }

    @Composable
    private fun HtmlOrderedContent(html: String) {
        // Jsoup accepts malformed HTML. The selector matches every li inside any ol, in document
        // order. For example, "<p>Intro</p><ol><li>A</li><li>B</li></ol>" gives the rows "1. A"
        // and "2. B", and the intro paragraph is not shown in that branch.
        val document = Jsoup.parse(html)
        val orderedList = document.select("ol li")

        // If we can't find list items then just display the plain text
        if (orderedList.isEmpty()) {
            // The raw HTML string is handed to HtmlText unchanged.
            HtmlText(
                modifier = Modifier.padding(top = 8.dp),
                text = html,
                style = MoveTypography.subBody
            )
        } else {
            // Numbers come from the position in the matched list, starting at 1, not from any
            // start attribute on the ol. element.text() flattens each item to plain text, so any
            // markup inside an item is not rendered.
            orderedList.forEachIndexed { index, element ->
                Row(modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        modifier = Modifier.padding(top = 8.dp),
                        text = "${index + 1}.",
                        style = MoveTypography.subBody
                    )
                    Text(
                        modifier = Modifier.padding(top = 8.dp, start = 8.dp),
                        text = element.text(),
                        style = MoveTypography.subBody,
                        textAlign = TextAlign.Start
                    )
                }
            }
        }
    }

    @Composable
    private fun TierRewardItem(
        tierItem: TierItem?, index: Int
    ) {
        // Captured during composition because the layout callback below reports sizes in pixels.
        val localDensity = LocalDensity.current
        // Height of the text column, used so the tier badge grows with it
        val heightState = remember {
            mutableStateOf(0.dp)
        }
        Row(modifier = Modifier
            .padding(vertical = 8.dp)
            .border(
                1.dp, MoveColor.navy06
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // defaultMinSize comes before size, so a measured height above 92 dp raises the
            // badge's minimum. For example, a 120 dp text column makes the badge 120 dp tall,
            // while a 60 dp column leaves it at 92 dp.
            Box(
                modifier = Modifier
                    .defaultMinSize(minHeight = heightState.value)
                    .size(82.dp, 92.dp)
                    .background(MoveColor.navy06),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier
                        .padding(vertical = 8.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The icon depends on the card's position, not on any field of tierItem.
                    Image(
                        painter = getIcon(index),
                        contentDescription = "tierIcon",
                        modifier = Modifier.size(30.dp)
                    )

                    Text(
                        modifier = Modifier.padding(
                            start = 8.dp,
                            top = 8.dp,
                            end = 8.dp
                        ),
                        text = tierItem?.tierName ?: "",
                        style = MoveTypography.h1DemiBold.copy(
                            fontSize = 12.sp,
                            lineHeight = 16.sp
                        ),
                        textAlign = TextAlign.Center
                    )

                    Text(
                        modifier = Modifier.padding(
                            start = 8.dp,
                            end = 8.dp
                        ),
                        text = tierItem?.tierLevel ?: "",
                        style = MoveTypography.h1.copy(
                            fontSize = 11.sp,
                            lineHeight = 16.sp
                        ),
                        textAlign = TextAlign.Center
                    )
                }
            }
            // Runs after every layout of the column. The state changes only when the column's
            // height changes, so the recompositions stop once the height is stable. For example,
            // 330 px at density 2.75 gives 120 dp.
            Column(
                modifier = Modifier
                    .onGloballyPositioned { layoutCoordinates ->
                        heightState.value = with(localDensity) {
                            layoutCoordinates.size.height.toDp()
                        }
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title and description share the start and end padding, so they line up with
                // each other.
                Text(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 16.dp
                    ),
                    text = tierItem?.tierItemTitle ?: "",
                    style = MoveTypography.subBodyDemiBold
                )
                Text(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 8.dp,
                        bottom = 16.dp
                    ),
                    text = tierItem?.tierItemDesc ?: "",
                    style = MoveTypography.h1.copy(
                        fontSize = 10.sp,
                        lineHeight = 16.sp
                    )
                )
            }
        }
    }

    @Composable
    private fun TncSection() {
        // A white card at the end of the scrolling column, set apart from the tier list by the top
        // padding.
        Box(
            modifier = Modifier
                .padding(top = 24.dp, bottom = 32.dp)
                .background(Color.White),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    text = viewModel.tncSection,
                    style = MoveTypography.subBodyDemiBold
                )
                // When the terms contain no ordered-list items, HtmlOrderedContent renders the
                // whole string as HTML text instead.
                HtmlOrderedContent(viewModel.tncContent)
            }
        }
    }

    @Composable
    private fun getIcon(index: Int): Painter {
        return painterResource(
            id = when(index) {
                0 -> R.drawable.ic_tier1
                1 -> R.drawable.ic_tier2
                2 -> R.drawable.ic_tier3
                3 -> R.drawable.ic_tier4
                else -> R.drawable.ic_tier1
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the ComposeView already exists when this is applied.
        applyFragmentBarAppearance()
    }
}
