/*
 * Passes every scroll offset change to an optional listener after the ScrollView has handled it.
 */
package com.teldelor.newmove.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class TeldelorScrollView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    var scrollListener: ScrollListener? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Only the new offsets are passed on; the old ones are dropped.
        scrollListener?.onScrolled(l, t)
    }

    interface ScrollListener {
        fun onScrolled(scrollX: Int, scrollY: Int)
    }

}
