/*
 * Supplies the argument-free NavDirections that MyPolicyNonMemberFragment navigates with from its
 * existing-customer card.
 */
package com.teldelor.newmove.my_policy

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R

class MyPolicyNonMemberFragmentDirections private constructor() {
  companion object {
    fun toLinkMoveKeyInAppActivity(): NavDirections = ActionOnlyNavDirections(R.id.toLinkMoveKeyInAppActivity)
  }
}
