/*
 * Fills a lazy column with one InboxMessageItem per notification, followed by three trailing slots
 * for the load-more spinner, the loading view and the empty-inbox message. Item clicks go to the
 * fragment, and mark-read clicks call the view model's expand. Each composed row also passes its
 * index to loadMoreIfNeeded, so the view model can decide when to fetch more.
 */
package com.teldelor.newmove.notification_inbox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.external.api.facade.model.NotificationInbox
import com.teldelor.newmove.notification_inbox.view.InboxMessageItem
import com.teldelor.newmove.notification_inbox.view.LoadingView
import com.teldelor.newmove.notification_inbox.view.NoInBoxMessageView
import com.teldelor.newmove.notification_inbox.view.ProgressLoadMore

class NotificationListContent(
    private val list: SnapshotStateList<NotificationInbox>,
    private val fragment: NotificationInboxFragment,
    private val showProgress: Boolean,
    private val loadingState: MutableState<Boolean?>,
    private val showNoMessages: Boolean
) : (LazyListScope) -> Unit {

    fun LazyListScope.populateColumn() {
        items(list.size) { index ->
            val item = list[index]
            InboxMessageItem(
                item = item,
                onItemClick = {
                    fragment.onInboxItemClick(item)
                },
                onMarkReadClick = {
                    fragment.viewModel.expand(item)
                },
                isExpanded = item?.isExpanded ?: false,
                isRead = item?.hasRead ?: false
            )
            // Runs every time a row composes, so loadMoreIfNeeded can receive the same index
            // repeatedly as rows recompose or scroll back into view.
            fragment.viewModel.loadMoreIfNeeded(index)
        }

        // handle loading more
        item {
            if (showProgress) {
                ProgressLoadMore()
            }
        }

        // Reads loadingState when the slot composes, unlike the two Boolean flags, which are fixed
        // at construction; null counts as not loading.
        item {
            if (loadingState.value == true) {
                LoadingView(
                    Modifier
                        .fillParentMaxWidth()
                )
            }
        }

        // All three trailing slots are always emitted, even when their flag is off, so the column
        // holds list.size plus three items.
        item {
            if (showNoMessages) {
                NoInBoxMessageView(
                    Modifier
                        .fillParentMaxWidth()
                        .background(MoveColor.navy07)
                        .padding(20.dp)
                )
            }
        }
    }

    override fun invoke(p1: LazyListScope) {
        p1.populateColumn()
    }
}
