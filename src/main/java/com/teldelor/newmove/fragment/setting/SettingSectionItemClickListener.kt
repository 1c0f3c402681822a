/*
 * Callback interface that receives the identity string of a clicked item.
 */
package com.teldelor.newmove.fragment.setting

interface SettingSectionItemClickListener {
    fun onItemClick(viewItemIdentity: String)
}
