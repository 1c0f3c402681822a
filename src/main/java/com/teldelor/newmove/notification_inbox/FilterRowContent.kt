/*
 * Builds a lazy row with one MessageFilterBox per FilterState, each followed by a 16 dp spacer.
 * Tapping a box does nothing while the view model reports loadMore or refreshing as true; null
 * counts as idle. Otherwise it stores the current first visible index, selects that filter and
 * scrolls the list back to the top.
 */
package com.teldelor.newmove.notification_inbox

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.teldelor.newmove.external.api.facade.model.FilterState
import com.teldelor.newmove.notification_inbox.view.MessageFilterBox

class FilterRowContent(
    private val filters: List<FilterState>,
    private val fragment: NotificationInboxFragment
) : (LazyListScope) -> Unit {
    fun LazyListScope.populateRow() {
        items(filters.size) { index ->
            val category = filters[index]
            MessageFilterBox(
                filterState = category,
                onClick = {
                    if (fragment.viewModel.loadMore.value != true && fragment.viewModel.refreshing.value != true) {
                        // Taken before selectFilter so it reflects the position under the previous
                        // filter.
                        fragment.viewModel.indexPrevCategory = fragment.listState.firstVisibleItemIndex
                        fragment.viewModel.selectFilter(category)
                        fragment.scrollToPosition(0)
                    }
                }
            )
            Spacer(Modifier.height(16.dp))
        }
    }

    /**
     * Lets an instance be passed straight in as LazyListScope content.
     */
    override fun invoke(p1: LazyListScope) {
        p1.populateRow()
    }
}
