package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset

@Composable
fun rememberDragDropListState(
    lazyListState: LazyListState = rememberLazyListState(),
    onMove: (Int, Int) -> Unit,
): DragDropListState = remember { DragDropListState(lazyListState, onMove) }

/**
 * Drag state of [DragDropList]: which row is held, how far it has been dragged, and when its middle
 * passes over another row, [onMove] from the held row's index to that row's index.
 */
class DragDropListState(
    val lazyListState: LazyListState,
    private val onMove: (Int, Int) -> Unit,
) {
    private var draggedDistance by mutableStateOf(0f)
    private var initiallyDraggedElement by mutableStateOf<LazyListItemInfo?>(null)

    var currentIndexOfDraggedItem by mutableStateOf<Int?>(null)
        private set

    private val currentElement: LazyListItemInfo?
        get() = currentIndexOfDraggedItem?.let { index ->
            lazyListState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
        }

    /** How far the held row is drawn from its current slot. */
    val elementDisplacement: Float?
        get() = currentElement?.let { item ->
            (initiallyDraggedElement?.offset ?: 0) + draggedDistance - item.offset
        }

    /** Takes hold of the row under [offset], where the drag starts. */
    fun dragBy(offset: Offset) {
        lazyListState.layoutInfo.visibleItemsInfo
            .firstOrNull { offset.y.toInt() in it.offset..(it.offset + it.size) }
            ?.also {
                initiallyDraggedElement = it
                currentIndexOfDraggedItem = it.index
            }
    }

    fun reset() {
        draggedDistance = 0f
        initiallyDraggedElement = null
        currentIndexOfDraggedItem = null
    }

    fun onDrag(offset: Offset) {
        draggedDistance += offset.y
        val initial = initiallyDraggedElement ?: return
        val current = currentElement ?: return
        val middle = (initial.offset + draggedDistance + initial.size / 2f).toInt()
        val target = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull {
            it.index != current.index && middle in it.offset..(it.offset + it.size)
        } ?: return
        onMove(current.index, target.index)
        currentIndexOfDraggedItem = target.index
    }

    /** How far to scroll so the held row stays in view: negative above the top, positive below. */
    fun edgeScrollAmount(): Float {
        val initial = initiallyDraggedElement ?: return 0f
        val top = initial.offset + draggedDistance
        val bottom = top + initial.size
        val layoutInfo = lazyListState.layoutInfo
        return when {
            draggedDistance > 0 -> (bottom - layoutInfo.viewportEndOffset).coerceAtLeast(0f)
            draggedDistance < 0 -> (top - layoutInfo.viewportStartOffset).coerceAtMost(0f)
            else -> 0f
        }
    }
}
