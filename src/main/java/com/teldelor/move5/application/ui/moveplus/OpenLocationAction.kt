/*
 * Click handler that calls the fragment's onLocationButtonClicked with the Compose view's context.
 */
package com.teldelor.move5.application.ui.moveplus

import androidx.compose.ui.platform.ComposeView

internal class OpenLocationAction(
    private val fragment: FindClinicsFragment,
    private val view: ComposeView
) : () -> Unit {
    private fun openLocation() = fragment.onLocationButtonClicked(view.context)

    override fun invoke() = openLocation()
}
