/*
 * Shows a reorderable vertical list of dashboard options, each row holding its display text and a
 * reorder icon. One drag detector on the whole LazyColumn feeds pointer movement into a remembered
 * drag-drop state, which owns the list's scroll state and reports the dragged row's index and
 * displacement. Each row reads that state so that only the dragged row is shifted. Drag events
 * near an edge launch a coroutine that scrolls the list, and drag end or cancel resets the state.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.consumeAllChanges
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveTypography
import com.teldelor.newmove.fragment.dashboards.DashboardCustomiseOption
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * onMove is handed to the drag-drop state and not called here, while rows render in the order of
 * items, so a new order appears only once the caller passes a reordered list.
 */
@Composable
fun DragDropList(
    items: List<DashboardCustomiseOption>,
    onMove: (Int, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    // Kept in remembered state so the running scroll job survives recomposition and each drag
    // event can check whether an earlier scroll is still going.
    var overscrollJob by remember { mutableStateOf<Job?>(null) }
    val dragDropListState = rememberDragDropListState(onMove = onMove)
    // Keyed on Unit, the gesture block is not restarted on recomposition and keeps the scope and
    // state it captured first.
    val dragModifier = modifier.pointerInput(Unit) {
        // onDragStart passes the touch-down position to dragBy, and onDrag consumes each change so
        // no other handler acts on it before applying its delta. For example, an edge amount of
        // 12f launches scrollBy(12f), and drag events that arrive during that scroll update the
        // position but launch nothing.
        detectDragGestures(
            onDragStart = { offset ->
                dragDropListState.dragBy(offset)
            },
            onDragEnd = { dragDropListState.reset() },
            onDragCancel = { dragDropListState.reset() },
            onDrag = { change, offset ->
                change.consumeAllChanges()
                dragDropListState.onDrag(offset)

                if (overscrollJob?.isActive == true) {
                    // The label leaves only the onDrag lambda, after the drag position has been
                    // updated, so this code runs at most one edge scroll at a time.
                    return@detectDragGestures
                }

                // Scroll the list while the dragged item is held near one of its edges
                dragDropListState
                    .edgeScrollAmount()
                    .takeIf { it != 0f }
                    ?.let { amount ->
                        overscrollJob =
                            scope.launch { dragDropListState.lazyListState.scrollBy(amount) }
                    } ?: run { overscrollJob?.cancel() }
            }
        )
    }

    // The list and the drag logic share one lazyListState, so dragged indices and edge scrolling
    // refer to what is actually on screen. The list's own scrolling would take the drag from the
    // detector above it, so it moves only by the edge scroll.
    LazyColumn(
        modifier = dragModifier,
        state = dragDropListState.lazyListState,
        userScrollEnabled = false
    ) {
        itemsIndexed(items) { index, item ->
            Column(
                Modifier
                    .composed {
                        // Non-null only in the row whose index matches the dragged item's current
                        // index, so at most one row is shifted.
                        val itemIndex =
                            dragDropListState.currentIndexOfDraggedItem.takeIf { index == it }

                        // Kept only for the dragged row, so every other row gets null and is drawn
                        // at 0f.
                        val offsetOrNull =
                            dragDropListState.elementDisplacement.takeIf { displacement ->
                                itemIndex != null
                            }

                        this
                            .graphicsLayer {
                                // graphicsLayer moves only the drawn content and not the layout
                                // slot, so neighbouring rows stay put. A displacement of 40f draws
                                // the row 40 px lower.
                                translationY = offsetOrNull ?: 0f
                            }
                    }
                    .background(
                        Color.Transparent,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The Text sets the row height through its 18dp vertical padding, and the icon is
                // overlaid at the end of the same box.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    Text(
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 18.dp,
                            end = 16.dp,
                            bottom = 18.dp,
                        ),

                        color = colorResource(id = R.color.navy01),
                        text = item.optionDisplayText,
                        style = MoveTypography.subBody
                    )
                    // ContentScale.Inside shrinks the drawable to fit the 24dp box when it is
                    // larger and never enlarges it.
                    Image(
                        painter = painterResource(R.drawable.ic_reorder),
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(24.dp)
                            .align(Alignment.CenterEnd),
                        contentDescription = "Dashboard Reorder icon",
                        contentScale = ContentScale.Inside,
                    )
                }
            }
        }
    }
}
