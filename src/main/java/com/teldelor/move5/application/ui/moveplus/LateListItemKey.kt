/*
 * Turns a list index into a key by applying keyOf to the item at that index. An out-of-range index
 * throws from the list lookup.
 */
package com.teldelor.move5.application.ui.moveplus

import com.teldelor.newmove.external.api.facade.model.HospitalInformation

internal class LateListItemKey(
    private val items: List<HospitalInformation>, private val keyOf: (HospitalInformation) -> Any?
) : (Int) -> Any? {
    private fun itemAt(index: Int): Any? = keyOf.invoke(items[index])

    override fun invoke(index: Int): Any? = itemAt(index)
}
