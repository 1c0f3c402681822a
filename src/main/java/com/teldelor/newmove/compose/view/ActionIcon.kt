package com.teldelor.newmove.compose.view

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * An icon shown next to an action, or none.
 */
enum class ActionIcon(val imageVector: ImageVector?) {

    /**
     * NONE carries a null vector, so callers must check for null before drawing an icon.
     */
    NONE(imageVector = null),

    INFO(imageVector = Icons.Outlined.Info),

    MORE(imageVector = Icons.Default.MoreVert)
}
