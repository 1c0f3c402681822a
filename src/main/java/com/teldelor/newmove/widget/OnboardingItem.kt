/*
 * An empty ConstraintLayout subclass whose protected constructor passes the context and attributes
 * straight to ConstraintLayout.
 */
package com.teldelor.newmove.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class OnboardingItem protected constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(
	context, attrs
) {

}
