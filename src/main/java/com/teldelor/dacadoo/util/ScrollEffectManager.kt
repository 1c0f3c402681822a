/*
 * Gives an elevation view 4dp of elevation while a scrolling view is away from its top, and zero
 * at the top. attachScrollElevation first removes the listener from the previously attached view,
 * then installs either a RecyclerView scroll listener that sums dy or a ViewTreeObserver listener
 * that reads scrollY. Only the last attached view and its listener are kept, so one instance
 * tracks one scrolling view at a time.
 */
package com.teldelor.dacadoo.util

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

class ScrollEffectManager {
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null
    private var scrollingView: View? = null

    fun dpToPx(context: Context, dp: Float): Float {
        // With densityDpi 320 the factor is 320 / 160 = 2, so 4dp becomes 8px.
        return dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    fun pxToDp(context: Context, pixel: Float): Float {
        // Inverse of dpToPx: 8px at 480dpi gives 8 * 160 / 480 ≈ 2.67dp.
        return pixel * DisplayMetrics.DENSITY_DEFAULT / context.resources.displayMetrics.densityDpi
    }

    /**
     * Removes only the listener kind that matches the view type; a null view means nothing was
     * attached.
     */
    private fun detachScrollListener(
        scrollingView: View?,
    ) {
        when (scrollingView) {
            is RecyclerView -> {
                scrollListener?.run {
                    scrollingView.removeOnScrollListener(this)
                }
                scrollListener = null
            }
            null -> {
                // Do nothing
            }
            else -> {
                scrollChangedListener?.run {
                    scrollingView.viewTreeObserver.removeOnScrollChangedListener(this)
                }
                scrollChangedListener = null
            }
        }
    }

    fun attachScrollElevation(scrollingView: View?, elevationView: View?) {
        if (scrollingView == null) return

        // The stored previous view is detached, not the one passed in.
        detachScrollListener(this.scrollingView)

        when (scrollingView) {
            is RecyclerView -> {
                scrollListener = object : RecyclerView.OnScrollListener() {
                    // Starts at zero, assuming the list is at its top when the listener is
                    // attached.
                    var currentScrollPosition = 0
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        currentScrollPosition += dy
                        // RecyclerView does not report scrollY, so the accumulated offset is used
                        elevationView?.elevation = if (currentScrollPosition == 0) 0f else dpToPx(
                            scrollingView.context,
                            4f,
                        )
                    }
                }
                scrollListener?.run {
                    scrollingView.addOnScrollListener(this)
                }
            }
            else -> {
                // Sets the starting elevation once after layout, since no scroll event fires for
                // the initial position.
                scrollingView.post {
                    updateElevation(scrollingView, elevationView)
                }
                scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
                    updateElevation(scrollingView, elevationView)
                }
                scrollChangedListener?.run {
                    scrollingView.viewTreeObserver.addOnScrollChangedListener(this)
                }
            }
        }
        // Kept so the next attach call can remove this listener.
        this.scrollingView = scrollingView
    }

    private fun updateElevation(
        scrollingView: View,
        elevationView: View?,
    ) {
        val scrollPosition = scrollingView.scrollY
        elevationView?.elevation = if (scrollPosition == 0) 0f else dpToPx(
            scrollingView.context,
            4f,
        )
    }
}
