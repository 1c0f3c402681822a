package com.teldelor.newmove.compose.view

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** The navigation icon of a Compose header or toolbar; NONE draws no icon. */
enum class NavIcon(val imageVector: ImageVector?) {
    NONE(null),
    BACK(Icons.AutoMirrored.Filled.ArrowBack),
    CLOSE(Icons.Filled.Close)
}
