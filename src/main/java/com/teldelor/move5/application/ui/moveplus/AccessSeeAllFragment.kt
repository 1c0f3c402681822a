/*
 * Shows a two-column scrollable grid with one card per entry in the view model's
 * myHealthAccessList, inside a ComposeView that onCreateView returns. On each composition, Content
 * hands the grid's scroll state and a translated page title to the activity-scoped toolbar view
 * model, so the toolbar reads the same state the grid scrolls. Each card click goes to
 * onAccessItemClicked with the ComposeView's context and nav controller. Preview builds the same
 * layout from eight copies of one sample item through buildGrid and openAccessItem.
 */
package com.teldelor.move5.application.ui.moveplus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.teldelor.move5.application.ui.moveplus.ui.MovePlusWhiteCard
import com.teldelor.move5.application.ui.moveplus.viewmodel.MyHealthViewModel
import com.teldelor.newmove.compose.view.ToolBarViewModel
import com.teldelor.newmove.external.api.app.model.AccessItem
import com.teldelor.newmove.external.api.facade.model.BrowserMode
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccessSeeAllFragment : Hilt_AccessSeeAllFragment() {

    /**
     * Scoped to this fragment, so the access list lives only as long as this screen.
     */
    private val viewModel: MyHealthViewModel by viewModels()
    /**
     * Scoped to the activity, so the toolbar outside this fragment sees the same instance that
     * gridStateOf writes to.
     */
    private val toolBarViewModel: ToolBarViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    // Here this is the ComposeView from apply, because neither content lambda has
                    // a receiver; card clicks later resolve their context and nav controller from
                    // it.
                    Content(
                        view = this
                    )
                }
            }
        }
    }

    @Composable
    private fun Content(
        view: ComposeView,
    ) {

        val gridState = rememberLazyGridState()
        // Runs during composition, so the toolbar's scroll state and title are assigned again on
        // every recomposition of Content.
        gridStateOf(gridState)
        // Starts as an empty list until the LiveData emits, so the first frame shows an empty
        // grid.
        val myHealthAccess by viewModel.myHealthAccessList.observeAsState(listOf())

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With two fixed columns, items fill rows left to right: index 0 goes in the left
            // column and index 1 in the right.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                state = gridState,
                contentPadding = PaddingValues(horizontal = 10.dp, vertical = 12.dp)
            ) {
                buildItems(myHealthAccess, view)
            }

        }

    }

    private fun LazyGridScope.buildItems(
        myHealthAccess: List<AccessItem>,
        view: ComposeView,
    ) {
        iterateList(myHealthAccess) { accessItem, index ->
            accessItem.renderCard(index, view)
        }
    }

    private fun LazyGridScope.iterateList(
        list: List<AccessItem>,
        content: @Composable LazyGridItemScope.(AccessItem, Int) -> Unit
    ) {
        // Each entry becomes its own grid item without a key, so items are tracked by their
        // position in the list.
        list.forEachIndexed { index, accessItem ->
            item { content(accessItem, index) }
        }
    }

    @Composable
    private fun AccessItem.renderCard(index: Int, view: ComposeView){
        // Even indexes sit in the left column and align to the end, while odd indexes align to the
        // start, so both cards in a row lean toward the centre; for example, index 4 is left and
        // uses CenterEnd.
        Box(
            modifier = Modifier.padding(horizontal = 5.dp, vertical = 6.dp),
            contentAlignment = if (index % 2 == 0) Alignment.CenterEnd else Alignment.CenterStart,
        ) {
            // this@renderCard is the AccessItem receiver, not the Box scope.
            MovePlusWhiteCard(this@renderCard) {
                viewModel.onAccessItemClicked(
                    context = view.context,
                    navigationController = view.findNavController(),
                    item = this@renderCard
                )
            }
        }
    }

    /**
     * Builds the same layout as Content but uses a fixed sample item and none of the view model's
     * data.
     */
    @Composable
    fun Preview() {

        MaterialTheme {
            val gridState = rememberLazyGridState()
            val item = AccessItem(
                "https://www.google.com",
                browserType = BrowserMode.EXTERNAL_BROWSER,
                description = "Enjoy special services",
                iconUrl = "https://cdn0.iconfinder.com/data/icons/automation-testing-1/128/Set17-01-512.png",
                title = "My Health Assistant"
            )

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    state = gridState,
                    contentPadding = PaddingValues(start = 15.dp, top = 34.dp, end = 15.dp, bottom = 42.dp)
                ) {

                    buildGrid(item)
                }

            }

        }

    }

    private fun LazyGridScope.buildGrid(item: AccessItem) {
        // These values only set the count; each of the eight cells shows the same item, which
        // gives four rows.
        val data = (1..8).toList()

        itemsIndexed(data) { index, _ ->
            Box(
                modifier = Modifier.padding(horizontal = 5.dp, vertical = 6.dp),
                contentAlignment = if (index % 2 == 0) Alignment.CenterEnd else Alignment.CenterStart,
            ) {
                MovePlusWhiteCard(item, onClick = {
                   openAccessItem(item)
                })
            }
        }

    }

    /**
     * Uses the fragment's own context and nav controller, whereas renderCard takes them from the
     * ComposeView.
     */
    private fun openAccessItem(item: AccessItem) {
        viewModel.onAccessItemClicked(
            context = this.context,
            navigationController = findNavController(),
            item = item
        )
    }

    companion object {
        // Shares the grid's scroll state and the page title with the activity's toolbar.
        @Composable
        private fun AccessSeeAllFragment.gridStateOf(gridState: LazyGridState) {
            // Assigns into the value holders rather than replacing them, so observers of these
            // holders in the toolbar view model receive the new grid state and title.
            toolBarViewModel.scrollState.value = gridState
            toolBarViewModel.title.value = translateOrEmpty(LocalizationKey.MyHealthAccessPageTitle)
        }
    }
}
