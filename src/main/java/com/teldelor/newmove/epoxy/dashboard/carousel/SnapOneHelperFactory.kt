/*
 * Factory that lets an Epoxy Carousel build a new SnapOneHelper each time it asks for one.
 */
package com.teldelor.newmove.epoxy.dashboard.carousel

import android.content.Context
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel

class SnapOneHelperFactory : Carousel.SnapHelperFactory() {
    override fun buildSnapHelper(context: Context?): SnapHelper {
        return SnapOneHelper()
    }
}
