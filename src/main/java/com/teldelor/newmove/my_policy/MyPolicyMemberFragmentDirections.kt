/*
 * Builds NavDirections for the my-policy screen by delegating to MyPoliciesDirections.openMyPolicy
 * with the given deep link case, which is NONE by default.
 */
package com.teldelor.newmove.my_policy

import androidx.navigation.NavDirections
import com.teldelor.move5.MyPoliciesDirections

class MyPolicyMemberFragmentDirections private constructor() {
  public companion object {
    /**
     * @param deepLink deep link
     */
    public fun fromDeepLink(deepLink: MyPolicyDeepLink = MyPolicyDeepLink.NONE):
        NavDirections = MyPoliciesDirections.openMyPolicy(
          deepLink
        )
  }
}
