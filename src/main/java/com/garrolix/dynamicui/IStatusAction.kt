/*
 * Callback that receives the position and string of a selected status entry.
 */
package com.garrolix.dynamicui

interface IStatusAction {
    fun onStatusSelected(position: Int, selected: String)
}
