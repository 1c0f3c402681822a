/*
 * Pairs a named filter and its type with a selection flag that Compose can observe.
 */
package com.teldelor.newmove.external.api.facade.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class FilterState(val name: String, val filterType: FilterType = FilterType.ALL, status: Boolean) {
    /**
     * Holding the flag in MutableState makes composables that read isSelected recompose when it
     * changes, and status only sets the starting value.
     */
    var isSelected: MutableState<Boolean> = mutableStateOf(status)
}
