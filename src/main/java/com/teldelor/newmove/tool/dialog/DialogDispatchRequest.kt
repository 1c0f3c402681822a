package com.teldelor.newmove.tool.dialog

/**
 * Item to hold a request to show a Dialog, along with its type.
 */
data class DialogDispatchRequest(
    val type: DialogDispatcher.Type,
    val modalData: Any
) : Comparable<DialogDispatchRequest> {
    /**
     * Orders by descending priority, so sorting puts the highest priority first. Equal priorities
     * compare as equal.
     */
    override fun compareTo(other: DialogDispatchRequest): Int {
        return when {
            other.type.priority > type.priority -> 1
            other.type.priority < type.priority -> -1
            else -> 0
        }
    }
}
