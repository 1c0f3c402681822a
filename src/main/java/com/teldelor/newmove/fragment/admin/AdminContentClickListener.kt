package com.teldelor.newmove.fragment.admin

/**
 * Callback that receives the clicked admin content as a string.
 */
interface AdminContentClickListener {
    fun onContentClick(content: String)
}
