package com.teldelor.newmove.my_policy

/**
 * My Policy deep link case
 */
enum class MyPolicyDeepLink {
    /**
     * NONE is the default used when no deep link target is given.
     */
    NONE, POLICY_ADDRESS, MY_PROFILE, POLICY_DETAILS, PREMIUM_HISTORY, MAKE_A_CLAIM, CHANGE_HISTORY
}
