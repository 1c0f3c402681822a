/*
 * Reports the top of every ImageView child to an optional listener whenever the base class asks
 * whether the child can scroll up or a touch event is dispatched. It also tells the listener when
 * a finger lifts.
 */
package com.teldelor.newmove.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class MoveSwipeRefreshLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    var circleViewPositionChangeListener: CircleViewPositionChangeListener? = null

    private fun notifyCircleViewPosition() {
        val childCount = childCount
        // The range includes childCount itself. getChildAt returns null there, and the type check
        // skips it.
        for (index in 0..childCount) {
            val child = getChildAt(index)
            if (child is ImageView) {
                val circleView = child
                circleViewPositionChangeListener?.onPositionChanged(circleView.top)
            }
        }
    }

    override fun canChildScrollUp(): Boolean {
        // The base class calls this while it handles touches, so positions are reported during a
        // pull and not only on dispatch.
        notifyCircleViewPosition()
        return super.canChildScrollUp()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        notifyCircleViewPosition()
        // Only ACTION_UP calls onTouchEnded; ACTION_CANCEL does not.
        if (ev.actionMasked == MotionEvent.ACTION_UP) {
            circleViewPositionChangeListener?.onTouchEnded()
        }
        return super.dispatchTouchEvent(ev)
    }

    interface CircleViewPositionChangeListener {
        fun onPositionChanged(verticalPosition: Int)

        fun onTouchEnded()
    }

}
