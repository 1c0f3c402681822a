/*
 * A custom ConstraintLayout row inflates its layout into itself, reads an icon and a bottom-border
 * flag from XML attributes, and then switches between two arrangements of child views.
 * updateStatus picks the arrangement: the vertically centred block for remote trackers or trackers
 * that are not installed, and the top-aligned block for installed local ones. Each updateStatus
 * call ends in updateBackground, which combines the stored border flag with whether a ripple is
 * wanted. setTrackerIcon and setTrackerText write to both blocks, so the same icon and name show
 * in either arrangement.
 */
package com.teldelor.newmove.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.teldelor.move.R
import com.teldelor.move5.databinding.ComponentTrackerSelectionRowBinding
import timber.log.Timber

class TrackerSelectionRow : ConstraintLayout {
    private lateinit var binding: ComponentTrackerSelectionRowBinding
    /**
     * Read once from the styleable in initialize, then used by every later updateBackground call.
     */
    private var hasBottomBorder = false

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Two flags select one of four drawables. For example, hasBottomBorder true with isRippleNeed
     * false gives the bordered white background without a ripple.
     */
    private fun updateBackground(isRippleNeed: Boolean) {
        if (hasBottomBorder) {
            if (isRippleNeed)
                setBackgroundResource(R.drawable.bottom_border_navy06_background_white_with_ripple)
            else
                setBackgroundResource(R.drawable.bottom_border_navy06_background_white)
        } else {
            if (isRippleNeed)
                setBackgroundResource(R.drawable.rect_background_white_with_ripple)
            else
                setBackgroundResource(R.drawable.rect_background_white)
        }
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        // attachToRoot is true, so the inflated views become children of this row, and bind(this)
        // on the next line can find them.
        LayoutInflater.from(context).inflate(R.layout.component_tracker_selection_row, this, true)
        binding = ComponentTrackerSelectionRowBinding.bind(this)

        val androidAttributes = context.obtainStyledAttributes(
            attrs,
            com.teldelor.move5.R.styleable.TrackerSelectionRow
        )
        // index 1: icon drawable, index 0: bottom border flag
        val icon = androidAttributes.getDrawable(1)
        hasBottomBorder =
            androidAttributes.getBoolean(0, false)
        // The typed array must not be read after recycle, so both values are taken first.
        androidAttributes.recycle()
        if (icon != null) {
            binding.verticalCenterImageView.setBackgroundDrawable(icon)
        }
        // The row starts with the ripple background until updateStatus chooses otherwise.
        updateBackground(true)

    }

    fun updateStatus(
        isRemoteTracker: Boolean = false,
        isInstalled: Boolean = false,
        installText: String = "",
        message: String = ""
    ) {
        Timber.wtf("isRemoteTracker: %b | isInstalled: %b", isRemoteTracker, isInstalled)
        // A remote tracker shows the centred block with the arrow and hides the install text and
        // the top block.
        if (isRemoteTracker) {
            binding.verticalCenterLinearLayout.visibility = View.VISIBLE
            binding.verticalCenterArrowImageView.visibility = View.VISIBLE
            binding.installTextView.visibility = View.GONE
            binding.alignTopLinearLayout.visibility = View.GONE
            updateBackground(true)
        } else {
            // An installed local tracker shows only the top block, with message in
            // provideAccessTextView. A tracker that is not installed shows installText in place of
            // the arrow and loses the ripple.
            if (isInstalled) {
                binding.verticalCenterLinearLayout.visibility = View.GONE
                binding.alignTopLinearLayout.visibility = View.VISIBLE
                binding.provideAccessTextView.text = message
                updateBackground(true)
            } else {
                binding.verticalCenterLinearLayout.visibility = View.VISIBLE
                binding.verticalCenterArrowImageView.visibility = View.GONE
                binding.installTextView.visibility = View.VISIBLE
                binding.installTextView.text = installText
                binding.alignTopLinearLayout.visibility = View.GONE
                updateBackground(false)
            }
        }
    }

    /**
     * A null icon leaves both image views as they were.
     */
    fun setTrackerIcon(icon: Int?) {
        if (icon != null) {
            binding.verticalCenterImageView.setBackgroundResource(icon)
            binding.alignTopImageView.setBackgroundResource(icon)
        }
    }

    /**
     * Both the centred and the top-aligned name views get the same text, and a null name clears
     * both.
     */
    fun setTrackerText(name: String?) {
        binding.verticalCenterTextView.text = name
        binding.localDeviceTextView.text = name
    }
}
