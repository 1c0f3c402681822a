/*
 * Shows a flat list of HealthDeviceItem rows as three kinds of row: header text, a wearable entry
 * and footer text. getItemViewType picks each row's kind from which field of its item is set.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder reads the same item again
 * to fill that holder. A tap on a wearable row passes that Wearable to the DeviceClickListener
 * given at construction. The adapter keeps the list it was handed and reads it on every call, so
 * later changes to that list show only after the RecyclerView is notified.
 */
package com.teldelor.newmove.fragment.health_device_selection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.move.R
import com.teldelor.newmove.fragment.model.Wearable

@StabilityInferred(parameters = 0)
class HealthDeviceAdapter(private val dataList: ArrayList<HealthDeviceItem>,
                          private val deviceClickListener: DeviceClickListener) : RecyclerView.Adapter<HealthDeviceAdapter.HealthDeviceAdapterViewHolder>() {

    /**
     * Receives the Wearable of the tapped row; HealthDeviceSelectionView implements it and
     * forwards the device to its click stream.
     */
    interface DeviceClickListener {
        fun onDeviceClick(device: Wearable)
    }

    /**
     * Common base type, so onCreateViewHolder can return any of the three holders and
     * onBindViewHolder can cast back to the concrete one.
     */
    open class HealthDeviceAdapterViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    /**
     * Looks up the views of one wearable row once, when the row is inflated, so each bind only
     * sets values and does not search the layout again.
     */
    inner class WearableViewHolder(var context: Context?, itemView: View) : HealthDeviceAdapterViewHolder(itemView) {
        var localDeviceTextView: TextView = itemView.findViewById(R.id.localDeviceTextView)
        var moreInfoTextView: TextView = itemView.findViewById(R.id.moreInfoTextView)
        var iconImageView: ImageView = itemView.findViewById(R.id.iconImageView)
    }

    inner class HeaderViewHolder(var context: Context?, itemView: View) : HealthDeviceAdapterViewHolder(itemView) {
        var headerTextView: TextView = itemView.findViewById(R.id.headerTextView)
    }

    inner class FooterViewHolder(var context: Context?, itemView: View) : HealthDeviceAdapterViewHolder(itemView) {
        var footerTextView: TextView = itemView.findViewById(R.id.footerTextView)
    }

    /**
     * viewType is the value getItemViewType returned for some position. Any value other than the
     * three constants, such as the -1 for an item with every field null, also gets the footer
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HealthDeviceAdapterViewHolder {
        return when (viewType) {
            TYPE_WEARABLE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.health_device_item_layout, parent, false)
                WearableViewHolder(parent.context, view)
            }
            TYPE_FOOTER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.health_device_item_footer_layout, parent, false)
                FooterViewHolder(parent.context, view)
            }
            TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.health_device_item_header_layout, parent, false)
                HeaderViewHolder(parent.context, view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.health_device_item_footer_layout, parent, false)
                FooterViewHolder(parent.context, view)
            }
        }
    }


    /**
     * Each cast holds because RecyclerView created this holder with the view type that
     * getItemViewType returns for the same position.
     */
    override fun onBindViewHolder(holderListItem: HealthDeviceAdapterViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_WEARABLE -> {
                with(holderListItem as WearableViewHolder) {
                    val wearable = dataList[position].wearable
                    wearable?.let {
                        iconImageView.setImageResource(wearable.resourceIconImage!!)
                        localDeviceTextView.text = it.displayName
                        moreInfoTextView.text = it.deviceId
                        // The listener is set again on every bind because holders are recycled
                        // across positions. The lambda captures this position's wearable, so a
                        // reused row reports the device it currently shows.
                        itemView.setOnClickListener {
                            deviceClickListener.onDeviceClick(wearable)
                        }
                    }
                }
            }
            TYPE_HEADER -> {
                with(holderListItem as HeaderViewHolder) {
                    val header = dataList[position]
                    headerTextView.text = header.headerText
                }
            }
            else -> {
                with(holderListItem as FooterViewHolder) {
                    val footer = dataList[position]
                    footerTextView.text = footer.footerText
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Fields are checked in the order header, wearable, footer, so an item with more than one
     * field set takes the first match. For example, headerText "A" together with a wearable gives
     * TYPE_HEADER.
     */
    override fun getItemViewType(position: Int): Int {
        val item = dataList[position]
        return when {
            item.headerText != null -> TYPE_HEADER
            item.wearable != null -> TYPE_WEARABLE
            item.footerText != null -> TYPE_FOOTER
            else -> -1
        }
    }

    /**
     * The values only have to differ from one another and from -1; RecyclerView hands them back to
     * onCreateViewHolder.
     */
    companion object {
        private const val TYPE_WEARABLE = 0
        private const val TYPE_FOOTER = 1
        private const val TYPE_HEADER = 2
    }
}
