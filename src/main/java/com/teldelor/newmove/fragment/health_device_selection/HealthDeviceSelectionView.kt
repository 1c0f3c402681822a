/*
 * Owns the device selection screen's views and turns their events into RxJava streams. createView
 * must run before setupUI, because setupUI uses the lateinit binding that createView inflates.
 * Taps on device rows come in through onDeviceClick and go out on deviceClicks. Vertical scroll
 * deltas go out on scrollEvents. Both are PublishSubjects, so a subscriber sees only events
 * emitted after it subscribes.
 */
package com.teldelor.newmove.fragment.health_device_selection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.move.R
import com.teldelor.move5.databinding.FragmentHealthDeviceSelectionBinding
import com.teldelor.newmove.fragment.model.Wearable
import com.teldelor.newmove.widget.DividerItemDecorator
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

@StabilityInferred(parameters = 0)
class HealthDeviceSelectionView(private val context: Context) : HealthDeviceAdapter.DeviceClickListener {

    private lateinit var binding: FragmentHealthDeviceSelectionBinding

    private val deviceClickSubject = PublishSubject.create<Wearable>()
    private val scrollSubject = PublishSubject.create<Int>()

    /**
     * Exposed as Observable so callers can subscribe but cannot push values into the subjects.
     */
    val deviceClicks: Observable<Wearable> = deviceClickSubject
    val scrollEvents: Observable<Int> = scrollSubject

    override fun onDeviceClick(device: Wearable) {
        Timber.d("device clicked: %s", device.displayName)
        deviceClickSubject.onNext(device)
    }

    fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentHealthDeviceSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The adapter, layout manager and divider are set only for a non-empty list. A null or empty
     * list leaves the RecyclerView without an adapter, but the scroll listener is still added.
     */
    fun setupUI(dataList: ArrayList<HealthDeviceItem>?) {
        dataList?.let {
            if (dataList.size > 0) {
                val adapter = HealthDeviceAdapter(dataList, this)
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
                // This tells RecyclerView that changes to the adapter's contents do not change its
                // own size, so it can skip re-measuring itself.
                binding.recyclerView.setHasFixedSize(true)
                val divider = ContextCompat.getDrawable(context, R.drawable.listview_divider_navy06)!!
                binding.recyclerView.addItemDecoration(DividerItemDecorator(divider!!))
                binding.recyclerView.adapter = adapter
            }
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy is the vertical pixel change since the last callback and is positive while
                // the list scrolls toward its end.
                scrollSubject.onNext(dy)
            }
        })
    }
}
