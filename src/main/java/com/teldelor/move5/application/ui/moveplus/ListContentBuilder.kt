/*
 * Fills a LazyColumn with one row per hospital, reading the current list through
 * OnCreateViewContent and drawing each row with ListItemContent.
 */
package com.teldelor.move5.application.ui.moveplus

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

import com.teldelor.newmove.external.api.facade.model.HospitalInformation

internal class ListContentBuilder(
    private val state: State<List<HospitalInformation>>, private val fragment: FindClinicsFragment
) : (LazyListScope) -> Unit {
    private fun populateList(scope: LazyListScope) {
        val list = with(OnCreateViewContent) { state.readList() }
        val itemContent = ListItemContent(list, fragment)
        // The arguments go by position: null fills the key slot, so items are keyed by index.
        // ListItemKey fills the contentType slot, so every row gets a null type.
        scope.items(
            list.size, null,
            ListItemKey(list) { null }
        ) { index ->
            itemContent(this, index)
        }
    }

    override fun invoke(scope: LazyListScope) {
        populateList(scope)
    }
}
