/*
 * An UnderlineSpan whose underline can be switched off: updateDrawState applies the parent
 * styling, then overwrites isUnderlineText with the flag, which starts false.
 */
package com.teldelor.newmove.widget

import android.text.TextPaint
import android.text.style.UnderlineSpan

class MoveUnderlineSpan: UnderlineSpan() {
	private var underline: Boolean = false

	fun setIsUnderline (isUnderline: Boolean){
		this.underline = isUnderline
	}

	override fun updateDrawState(ds: TextPaint) {
		super.updateDrawState(ds)
		ds.isUnderlineText = this.underline
	}
}
