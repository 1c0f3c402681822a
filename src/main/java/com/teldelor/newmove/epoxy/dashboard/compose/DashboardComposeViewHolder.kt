/*
 * View holder that exposes the layout's ComposeView, looked up lazily by R.id.composeView on first
 * access.
 */
package com.teldelor.newmove.epoxy.dashboard.compose

import androidx.compose.ui.platform.ComposeView
import com.teldelor.move.R
import com.teldelor.newmove.epoxy.KotlinHolder

class DashboardComposeViewHolder: KotlinHolder() {

    private val composeViewDelegate = bindViewLazy<ComposeView>(R.id.composeView)
    val composeView by composeViewDelegate

}
