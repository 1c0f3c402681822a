/*
 * Turns an index into a key by applying keyOf to that item. ListContentBuilder passes a keyOf that
 * always returns null.
 */
package com.teldelor.move5.application.ui.moveplus

import com.teldelor.newmove.external.api.facade.model.HospitalInformation

internal class ListItemKey(
    private val items: List<HospitalInformation>, private val keyOf: (HospitalInformation) -> Any?
) : (Int) -> Any? {
    private fun itemAt(index: Int): Any? = keyOf.invoke(items[index])

    override fun invoke(index: Int): Any? = itemAt(index)
}
