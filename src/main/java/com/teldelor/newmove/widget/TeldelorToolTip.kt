/*
 * Inflates a tooltip layout into this ConstraintLayout, takes its first text from the txtStyleAttr
 * attribute, and can shift the tip and its triangle sideways to line up with another view. alignTo
 * reads laid-out positions, so it only shifts anything once both this view and the target have
 * been laid out.
 */
package com.teldelor.newmove.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.teldelor.move.R
import com.teldelor.move5.databinding.ComponentMoveTooltipBinding
import timber.log.Timber

class TeldelorToolTip @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ComponentMoveTooltipBinding

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // attachToRoot is true, so the layout's views become children of this view and bind(this)
        // finds them.
        LayoutInflater.from(context).inflate(R.layout.component_move_tooltip, this, true)
        binding = ComponentMoveTooltipBinding.bind(this)

        val typedArray = context.obtainStyledAttributes(attrs, com.teldelor.move5.R.styleable.TeldelorToolTip)
        val styleAttrText = typedArray.getString(com.teldelor.move5.R.styleable.TeldelorToolTip_txtStyleAttr)

        // If the attribute is absent, getString returns null and the tip starts with empty text.
        binding.infoTipView.text = styleAttrText

        typedArray.recycle()
    }

    fun alignTo(view: View, toolTipMarginStart: Int) {
        binding.infoTriangleView.visibility =
            if (binding.infoTriangleView.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE

        val tooltipContainerRight = binding.tooltipContainer.right
        // The shift happens only when the container has been laid out (right > 0) and its right
        // edge is not past the target's right edge; otherwise the earlier translations stay.
        if (tooltipContainerRight > 0 && tooltipContainerRight <= view.right) {
            val viewWidth = view.width
            // With view.right 300, width 100 and container right 250, this gives 150. Because
            // infoTipView.right plus 150 is at least 100, it falls back to 300 − 250 = 50, which
            // puts the container's right edge on the view's right edge.
            var targetTranslationX = view.right + viewWidth - tooltipContainerRight.toFloat()
            if (binding.infoTipView.right + targetTranslationX >= viewWidth) {
                targetTranslationX = view.right - tooltipContainerRight.toFloat()
            }

            Timber.d(
                "view.right:${view.right}, " +
                        "view.width:${view.width}, " +
                        "toolTip.right:${binding.tooltipContainer.right}, " +
                        "targetTranslationX:$targetTranslationX"
            )
            Timber.d(
                "${toolTipMarginStart.toFloat() * context.resources.displayMetrics.density}"
            )

            binding.infoTipView.translationX = targetTranslationX
            // The margin is treated as dp and turned into pixels; 8 at density 2 moves the
            // triangle 16px less than the tip.
            binding.infoTriangleView.translationX =
                targetTranslationX - toolTipMarginStart.toFloat() * context.resources.displayMetrics.density
        }

        // Whatever the toggle above did, the triangle always ends up visible.
        binding.infoTriangleView.visibility = View.VISIBLE
    }

    fun setToolTipText(name: String?) {
        binding.infoTipView.text = name
    }
}
