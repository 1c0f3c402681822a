/*
 * Carousel model that turns an Epoxy carousel with more than one item into an auto-advancing loop
 * with a page indicator. bind wraps the adapter in CyclicEpoxyAdapter once and adds the indicator.
 * Visibility changes then start or stop an Rx interval timer that scrolls one item forward per
 * tick. unbind removes the indicator and disposes the timer, which is the only mutable state.
 */
package com.teldelor.newmove.epoxy.dashboard.carousel

import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.VisibilityState
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class AutoScrollCarousel(
        private val rotationTime: Int
) : CarouselModel_() {

    val indicator = CirclePagerIndicatorDecoration()
    private var timerDisposable: Disposable? = null

    private fun setupTimer(carousel: Carousel) {
        // Disposing first keeps at most one timer running when VISIBLE arrives again before
        // INVISIBLE or unbind.
        timerDisposable?.dispose()
        val timerFlowable = Flowable.interval(
                rotationTime.toLong(),
                TimeUnit.SECONDS
        ).observeOn(AndroidSchedulers.mainThread())
        timerDisposable = timerFlowable.subscribe({
            val layoutManager = carousel.layoutManager as LinearLayoutManager
            if (layoutManager.itemCount != 0) {
                // When the first visible item is the last index, say position 9 of 10, the
                // carousel goes back to 0; otherwise it moves to first visible plus one.
                if (layoutManager.findFirstVisibleItemPosition() == layoutManager.itemCount - 1) {
                    carousel.smoothScrollToPosition(0)
                } else {
                    carousel.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition() + 1)
                }
            }
        }, {
            it.printStackTrace()
        })
    }

    override fun bind(carousel: Carousel) {
        super.bind(carousel)
        val adapter = carousel.adapter
        val itemCount = adapter?.itemCount ?: 0
        if (itemCount > 1) {
            // Enable infinite scroll
            if (carousel.adapter !is CyclicEpoxyAdapter) {
                val cyclicAdapter = CyclicEpoxyAdapter(carousel.adapter)
                carousel.swapAdapter(cyclicAdapter, false)
                carousel.layoutManager?.apply {
                    // The carousel starts at actualItemCount * 1000, for example 4000 for 4 items,
                    // which leaves many positions on both sides of the start.
                    scrollToPosition(cyclicAdapter.actualItemCount * 1000)
                }
            }
            carousel.addItemDecoration(indicator)
        }
    }

    override fun onVisibilityStateChanged(visibilityState: Int, carousel: Carousel) {
        super.onVisibilityStateChanged(visibilityState, carousel)
        // VISIBLE starts the timer and INVISIBLE stops it. Other states leave it unchanged.
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                setupTimer(carousel)
            }
            VisibilityState.INVISIBLE -> {
                timerDisposable?.dispose()
            }
        }
    }

    override fun unbind(carousel: Carousel) {
        super.unbind(carousel)
        carousel.removeItemDecoration(indicator)
        timerDisposable?.dispose()
        timerDisposable = null
    }

}
