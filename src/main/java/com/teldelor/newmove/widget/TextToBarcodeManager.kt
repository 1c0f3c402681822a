/*
 * Holds private white background and black text color ints.
 */
package com.teldelor.newmove.widget

import android.graphics.Color

class TextToBarcodeManager {
    private val backgroundColor: Int = Color.WHITE
    private val textColor: Int = Color.BLACK
}
