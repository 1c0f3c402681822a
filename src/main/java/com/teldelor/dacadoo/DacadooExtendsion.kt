/*
 * Formats a Float to dp decimal places, so 2.345f gives "2.3".
 */
package com.teldelor.dacadoo

fun Float.formatFloat(dp: Int = 1): String = "%.${dp}f".format(this)
