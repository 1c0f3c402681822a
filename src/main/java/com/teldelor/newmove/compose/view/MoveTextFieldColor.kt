/*
 * A plain holder for six colors: background and error background, cursor, and the indicator colors
 * for the focused, unfocused and error states. Each has a default from the MoveColor palette and
 * nothing here computes with them. The class hand-writes value equality, a hash and a string form
 * over all six fields, so two instances with the same colors compare equal and hash alike.
 */
package com.teldelor.newmove.compose.view

import androidx.compose.ui.graphics.Color
import com.teldelor.newmove.compose.style.MoveColor

/**
 * The error background default is coral08 copied at alpha 0.4, so it tints whatever lies beneath
 * instead of covering it.
 */
class MoveTextFieldColor(
    val backgroundColor: Color = Color.Transparent,
    val backgroundColorError: Color = MoveColor.coral08.copy(alpha = 0.4f),
    val cursorColor: Color = MoveColor.navy01,
    val focusedIndicatorColor: Color = MoveColor.green04,
    val unfocusedIndicatorColor: Color = MoveColor.navy04,
    val errorIndicatorColor: Color = MoveColor.coral01
) {

    /**
     * Two instances are equal only when all six colors match; a new field has to be added here and
     * in hashCode to keep the equals and hashCode contract.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoveTextFieldColor) return false

        if (backgroundColor != other.backgroundColor) return false
        if (backgroundColorError != other.backgroundColorError) return false
        if (cursorColor != other.cursorColor) return false
        if (focusedIndicatorColor != other.focusedIndicatorColor) return false
        if (unfocusedIndicatorColor != other.unfocusedIndicatorColor) return false
        if (errorIndicatorColor != other.errorIndicatorColor) return false

        return true
    }

    /**
     * Folds the six hashes in the same order as equals with the usual multiplier 31, so instances
     * that are equal always give the same hash.
     */
    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + backgroundColorError.hashCode()
        result = 31 * result + cursorColor.hashCode()
        result = 31 * result + focusedIndicatorColor.hashCode()
        result = 31 * result + unfocusedIndicatorColor.hashCode()
        result = 31 * result + errorIndicatorColor.hashCode()
        return result
    }

    /**
     * Lists every field by name with its color value.
     */
    override fun toString(): String {
        return "MoveTextFieldColor(" +
            "backgroundColor=$backgroundColor, " +
            "backgroundColorError=$backgroundColorError, " +
            "cursorColor=$cursorColor, " +
            "focusedIndicatorColor=$focusedIndicatorColor, " +
            "unfocusedIndicatorColor=$unfocusedIndicatorColor, " +
            "errorIndicatorColor=$errorIndicatorColor" +
            ")"
        }
}
