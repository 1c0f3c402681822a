/*
 * Pairs a status image drawable with its message text.
 */
package com.garrolix.dynamicui.models

import android.graphics.drawable.Drawable

data class Status(
    val imageStatus: Drawable,
    val message: String
)
