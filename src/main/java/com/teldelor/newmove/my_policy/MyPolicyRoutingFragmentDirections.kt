/*
 * Factory for the three navigation actions the routing fragment can take, none of which carry
 * arguments; each wraps one action ID.
 */
package com.teldelor.newmove.my_policy

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.move.R

/**
 * The private constructor means it is reached only through the companion functions.
 */
class MyPolicyRoutingFragmentDirections private constructor() {
  companion object {
    fun toMyPolicyMemberFragment(): NavDirections = ActionOnlyNavDirections(R.id.toMyPolicyMemberFragment)

    fun toMyPolicyNonMemberFragment(): NavDirections = ActionOnlyNavDirections(R.id.toMyPolicyNonMemberFragment)

    fun toServicingSignInFragment(): NavDirections = ActionOnlyNavDirections(R.id.toServicingSignInFragment)
  }
}
