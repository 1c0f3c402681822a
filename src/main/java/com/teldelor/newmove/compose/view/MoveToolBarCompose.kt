/*
 * Draws a top app bar with a centered title, a navigation button, an action button, and an
 * elevation that follows the scroll position of content the caller passes in. The elevation comes
 * from the scroll state: a lazy list or a plain scroll state is read, and null or any other kind
 * leaves the bar flat. Both buttons always take their slots, and an icon is drawn only when its
 * enum constant carries a vector. The action icon can be hidden, or dimmed and disabled, with two
 * nullable flags. A preview composable renders the bar with its default arguments.
 */
package com.teldelor.newmove.compose.view

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.teldelor.move.R
import com.teldelor.newmove.compose.style.MoveColor
import com.teldelor.newmove.compose.style.MoveTypography
import timber.log.Timber

/**
 * The action flags are nullable but are only ever compared with true, so null behaves like false:
 * the icon is hidden or dimmed, and the button is disabled.
 */
@Composable
fun MoveToolBarCompose(
    title: String,
    navIcon: NavIcon = NavIcon.BACK,
    backgroundColor: Color = MoveColor.navy07,
    navClick: () -> Unit = {},
    actionIcon: ActionIcon = ActionIcon.NONE,
    actionClick: () -> Unit = {},
    scrollState: ScrollableState? = null,
    actionEnabled: Boolean? = true,
    actionVisible: Boolean? = true
) {

    // Elevate the toolbar only once the content is scrolled away from the top
    val titleElevation by derivedStateOf {
        // The when smart-casts the nullable scroll state, and a null state falls through to the
        // else branch.
        when (scrollState) {
            is LazyListState -> {
                Timber.d("Scroll state = lazyListState")
                // The bar is flat only at the very top of a lazy list. For example, index 0 with
                // offset 0 gives 0.dp, while index 0 with offset 12 or index 3 with offset 0 gives
                // 4.dp.
                if (scrollState.firstVisibleItemIndex == 0 && scrollState.firstVisibleItemScrollOffset == 0)
                    0.dp
                else
                    4.dp
            }
            is ScrollState -> {
                // ScrollState.value is the pixel offset, so any scroll past 0 gives 4.dp.
                if (scrollState.value > 0) 4.dp else 0.dp
            }
            else -> 0.dp
        }
    }

    // zIndex 4f draws the bar above its siblings in the same parent, so its elevation shadow falls
    // over the content that scrolls beneath it.
    TopAppBar(
        title = {
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth(),
                style = MoveTypography.h5DemiBold,
                textAlign = TextAlign.Center
            )
        },
        modifier = Modifier.zIndex(4f),
        navigationIcon = {
            IconButton(
                onClick = navClick,
                enabled = navIcon != NavIcon.NONE
            ) {
                // The content description is the enum constant's name, so NONE or any constant
                // without a vector leaves an empty button.
                if (navIcon.imageVector != null) {
                    Icon(
                        imageVector = navIcon.imageVector,
                        contentDescription = navIcon.name,
                        tint = colorResource(id = R.color.navy01)
                    )
                }
            }
        },
        actions = {
            IconButton(
                onClick = actionClick,
                modifier = Modifier.padding(start = 20.dp),
                enabled = actionIcon != ActionIcon.NONE && (actionEnabled == true) && (actionVisible == true)
            ) {
                // Traced case: when actionVisible is true and actionEnabled is false, the icon is
                // drawn at alpha 0.5 and the button is disabled. When actionVisible is false,
                // nothing is drawn, but the padded slot remains.
                if (actionIcon.imageVector != null) {
                    if (actionVisible == true) {
                        Icon(
                            imageVector = actionIcon.imageVector,
                            contentDescription = actionIcon.name,
                            modifier = Modifier.alpha(
                                if (actionEnabled == true) 1.0f else 0.5f
                            ),
                            tint = colorResource(id = R.color.navy01)
                        )
                    }
                }
            }
        },
        backgroundColor = backgroundColor,
        contentColor = colorResource(id = R.color.navy01),
        elevation = titleElevation
    )
}

@Preview
@Composable
fun Preview() {
    // Uses the defaults: a back icon, no action icon, and no scroll state, so the bar stays at
    // 0.dp elevation.
    MoveToolBarCompose(title = "testing title")
}
