/*
 * Holds the app's fixed palette as fully opaque ARGB constants, grouped into navy, green, coral
 * and blue families with numbered steps, for use by the style helpers such as the checkbox and
 * radio button colors.
 */
package com.teldelor.newmove.compose.style

import androidx.compose.ui.graphics.Color

object MoveColor {
    val navy01 = Color(0xFF282B3E)
    val navy02 = Color(0xFF34384B)
    val navy03 = Color(0xFF424559)
    val navy04 = Color(0xFF5E6073)
    val navy05 = Color(0xFF8E90A2)
    val navy06 = Color(0xFFEDEDED)
    val navy07 = Color(0xFFFAFAFA)

    val green01 = Color(0xFF004427)
    val green02 = Color(0xFF036A3D)
    val green03 = Color(0xFF06874E)
    val green04 = Color(0xFF00A758)
    val green05 = Color(0xFF00C46E)
    val green06 = Color(0xFF5CD790)
    val green07 = Color(0xFFACE5C4)
    val green08 = Color(0xFFCAEED9)

    /**
     * dark_1_coral stands apart from the numbered coral01 to coral08 sequence.
     */
    val dark_1_coral = Color(0xFFD03A39)
    val coral01 = Color(0xFFC14A36)
    val coral02 = Color(0xFFDC5A44)
    val coral03 = Color(0xFFEC6453)
    val coral04 = Color(0xFFFF7769)

    val coral05 = Color(0xFFF69082)
    val coral06 = Color(0xFFFCACA1)
    val coral07 = Color(0xFFF6CCC7)
    val coral08 = Color(0xFFF6DCD8)

    val blue01 = Color(0xFF000060)
    val blue02 = Color(0xFF000082)
    val blue03 = Color(0xFF00009A)
    val blue04 = Color(0xFF0000C1)
    val blue05 = Color(0xFF1E1EE5)
    val blue06 = Color(0xFF2D69FF)
    val blue07 = Color(0xFF76B0FF)
    val blue08 = Color(0xFFC1D8F7)

    /**
     * Returns the object itself, which gives callers the singleton through a property.
     */
    val instance: MoveColor
        get() = this
}
