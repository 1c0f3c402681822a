/*
 * A horizontal LinearLayout shows a tracker's sync state as a text line, a coloured dot and a
 * Lottie spinner that takes the place of the device layout. showStatus sets the text and its
 * colour, and updateStatusIcon sets the dot. Both are keyed on the same STATUS value and
 * connection flag, but they are independent, so changing the status means calling both. setLoading
 * swaps between the spinner and deviceLayout.
 */
package com.teldelor.newmove.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.lottie.LottieDrawable
import com.teldelor.move.R
import com.teldelor.move5.databinding.ComponentTrackerStatusViewBinding
import com.teldelor.newmove.tool.syncing_process.SyncingProcessManager.STATUS

class TrackerStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: ComponentTrackerStatusViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.component_tracker_status_view, this, true)
        binding = ComponentTrackerStatusViewBinding.bind(this)

        orientation = HORIZONTAL
    }

    /**
     * Reads back the text currently shown. toString on the TextView contents gives a String even
     * when the text is empty.
     */
    val text: String?
        get() = binding.syncStatusText.text.toString()

    fun showStatus(text: String, status: STATUS, isConnectedDevice: Boolean) {
        binding.syncStatusText.setText(text)
        if (isConnectedDevice) {
            // Statuses not listed keep the previous colour. For example, READING_DATA leaves
            // whatever colour an earlier call set.
            when (status) {
                STATUS.SENDING -> binding.syncStatusText.setTextColor(resources.getColor(R.color.navy04))
                STATUS.ERROR -> binding.syncStatusText.setTextColor(resources.getColor(R.color.coral01))
                STATUS.PROCESSING, STATUS.UPDATING_DATA, STATUS.COMPLETED ->
                binding.syncStatusText.setTextColor(resources.getColor(R.color.navy04))
                else -> {}
            }
        } else {
            // A disconnected device always gets navy text, whatever the status.
            binding.syncStatusText.setTextColor(resources.getColor(R.color.navy04))
        }
    }

    fun updateStatusIcon(
        status: STATUS, isConnectedDevice: Boolean
    ) {
        // In-progress statuses hide the dot, COMPLETED shows a green circle and ERROR a red hollow
        // one. Unlisted statuses leave the dot unchanged. A disconnected device always shows the
        // grey hollow dot, whatever the status.
        if (isConnectedDevice) {
            when (status) {
                STATUS.SENDING, STATUS.READING_DATA -> binding.dotView.visibility = GONE
                STATUS.PROCESSING -> binding.dotView.visibility = GONE
                STATUS.UPDATING_DATA -> binding.dotView.visibility = GONE
                STATUS.COMPLETED -> {
                    binding.dotView.setImageDrawable(context.getDrawable(R.drawable.green_circle))
                    binding.dotView.visibility = VISIBLE
                }

                STATUS.ERROR -> {
                    binding.dotView.setImageDrawable(context.getDrawable(R.drawable.red_hollow_circle))
                    binding.dotView.visibility = VISIBLE
                }

                else -> {}
            }
        } else {
            binding.dotView.setImageDrawable(context.getDrawable(R.drawable.grey_hollow_circle))
            binding.dotView.visibility = VISIBLE
        }
    }

    /**
     * The spinner and deviceLayout are never visible together. The repeat count is set to infinite
     * before play so the spinner loops until cancelAnimation stops it.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.progressSpinner.setRepeatCount(LottieDrawable.INFINITE)
            binding.progressSpinner.visibility = VISIBLE
            binding.progressSpinner.playAnimation()
            binding.deviceLayout.visibility = GONE
        } else {
            binding.progressSpinner.visibility = GONE
            binding.progressSpinner.cancelAnimation()
            binding.deviceLayout.visibility = VISIBLE
        }
    }
}
