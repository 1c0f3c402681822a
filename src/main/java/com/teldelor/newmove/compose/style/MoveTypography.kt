/*
 * Singleton of Compose TextStyles built from four private factories. Each factory fixes a font
 * family, weight and the navy01 colour and takes only a size. Public styles are named by level and
 * cut; some copy a factory result to change line height or colour. instance returns the object
 * itself.
 */
package com.teldelor.newmove.compose.style

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.teldelor.move.R

/**
 * The app's text styles, matching the XML text appearances (H4 24sp, H6 18sp, sub body 14sp,
 * caption 12sp). Regular, light and demibold cuts are separate font files.
 */
object MoveTypography {
    /**
     * Public and declared without an explicit weight. Regular styles rely on the default weight of
     * this one-font family.
     */
    val teldelorFont = FontFamily(Font(R.font.teldelor_font))
    private val lightFont = FontFamily(Font(R.font.teldelor_optimized_light, FontWeight.Light))
    private val demiBoldFont = FontFamily(Font(R.font.teldelor_optimized_demibold, FontWeight.SemiBold))
    /**
     * Points at the same demibold font file as demiBoldFont but registers it under
     * FontWeight.Bold, so bold styles request a weight this family declares.
     */
    private val boldFont = FontFamily(Font(R.font.teldelor_optimized_demibold, FontWeight.Bold))

    /**
     * Light, demiBold and bold set fontWeight to the weight their family declares; regular leaves
     * the weight unset.
     */
    private fun regular(size: TextUnit) = TextStyle(fontFamily = teldelorFont, fontSize = size, color = MoveColor.navy01)
    private fun light(size: TextUnit) = TextStyle(fontFamily = lightFont, fontWeight = FontWeight.Light, fontSize = size, color = MoveColor.navy01)
    private fun demiBold(size: TextUnit) = TextStyle(fontFamily = demiBoldFont, fontWeight = FontWeight.SemiBold, fontSize = size, color = MoveColor.navy01)
    private fun bold(size: TextUnit) = TextStyle(fontFamily = boldFont, fontWeight = FontWeight.Bold, fontSize = size, color = MoveColor.navy01)

    val h1 = regular(36.sp)
    val h1Light = light(36.sp)
    val h1DemiBold = demiBold(36.sp)
    val h1Bold = bold(36.sp)
    val h2DemiBold = demiBold(32.sp)
    val h3 = regular(28.sp)
    val h3Light = light(28.sp)
    val h3DemiBold = demiBold(28.sp)
    val h4 = regular(24.sp)
    val h4Light = light(24.sp)
    val h4DemiBold = demiBold(24.sp)
    val h5 = regular(20.sp)
    val h5Light = light(20.sp)
    val h5DemiBold = demiBold(20.sp)
    val h5Bold = bold(20.sp)
    val h6 = regular(18.sp)
    val h6Light = light(18.sp)
    val h6DemiBold = demiBold(18.sp)
    val h6Bold = bold(18.sp)
    val h7Light = light(16.sp)
    /**
     * copy keeps the font, size and colour and adds a 20sp line height, so this style sets 14sp
     * text on 20sp lines.
     */
    val subBody = regular(14.sp).copy(lineHeight = 20.sp)
    val subBody2 = regular(13.sp)
    /**
     * copy swaps the factory's navy01 for navy04. captionText and reminderText below are equal
     * values under two names.
     */
    val subBodyLight = light(14.sp).copy(color = MoveColor.navy04)
    val subBodyDemiBold = demiBold(14.sp)
    val captionText = regular(12.sp).copy(color = MoveColor.navy04)
    val captionTextDemiBold = demiBold(12.sp)
    val captionTextBold = bold(12.sp)
    val reminderText = regular(12.sp).copy(color = MoveColor.navy04)
    val dialogHeaderLight = light(24.sp)
    val dialogCaptionText = regular(14.sp).copy(color = MoveColor.navy04)

    val instance: MoveTypography
        get() = this
}
