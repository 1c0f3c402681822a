/*
 * Callback that receives an information item's header and content.
 */
package com.teldelor.newmove.fragment.admin

interface AdminInformationClickListener {
    fun onInformationClick(header: String, content: String)
}
