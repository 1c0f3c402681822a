/*
 * Builds a snackbar body in code: a horizontal row with a 24dp icon slot that starts hidden, then
 * a vertical column holding a title and a description, both in white, over a rounded blue
 * background. Callers fill it through the setters, which also toggle visibility. A zero icon id
 * hides the icon, an empty or null description hides that line, and a zero background id leaves
 * the current background in place.
 */
package com.teldelor.newmove.widget.snackbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.teldelor.move.R

/** The app's snackbar content: an optional icon, a title and an optional description in white. */
class MoveSnackBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val iconView = ImageView(context)
    private val titleView = TextView(context)
    private val descriptionView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = dp(16)
        setPadding(padding, padding, padding, padding)
        setBackgroundResource(R.drawable.rounded_button_solid_blue)
        iconView.isVisible = false
        // The icon is fixed at 24dp square with 12dp before the text, so a shown icon never
        // changes the row's height beyond that.
        addView(iconView, LayoutParams(dp(24), dp(24)).apply { marginEnd = dp(12) })
        titleView.setTextColor(Color.WHITE)
        descriptionView.setTextColor(Color.WHITE)
        descriptionView.isVisible = false
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleView)
            addView(descriptionView)
        }
        // Width 0 with weight 1 gives the text column whatever width remains after the icon and
        // padding.
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    /** 0 keeps the current background. */
    fun setBackgroundDrawableRes(@DrawableRes resId: Int) {
        if (resId != 0) setBackgroundResource(resId)
    }

    /** 0 hides the icon. */
    fun setIconDrawableRes(@DrawableRes resId: Int) {
        iconView.setImageResource(resId)
        iconView.isVisible = resId != 0
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    /** An empty description is hidden. */
    fun setDescription(description: CharSequence?) {
        descriptionView.text = description
        descriptionView.isVisible = !description.isNullOrEmpty()
    }

    /**
     * Converts dp to pixels by the screen density and truncates, e.g. at density 2.625, dp(16) is
     * 42 and dp(12) is 31.5, cut to 31.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}
