package com.teldelor.newmove.widget

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Has no members and adds nothing to ConstraintLayout.
 */
class OnboardingItem protected constructor() : ConstraintLayout(
	null, null
) {

}
