/*
 * Converts dp to whole pixels, rounding to nearest: 1.5dp at 480dpi gives 4.5, which becomes 5px.
 */
package com.teldelor.dacadoo.util

import android.content.Context
import android.util.DisplayMetrics
import kotlin.math.roundToInt

class UnitConverter {
    fun dpToPixels(context: Context, dp: Float): Int {
        return (dp * context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT).roundToInt()
    }
}
