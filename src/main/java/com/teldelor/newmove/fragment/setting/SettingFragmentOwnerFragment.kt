package com.teldelor.newmove.fragment.setting

import androidx.fragment.app.Fragment

// region Owner Fragment view model stores
@Suppress("UNUSED")
class SettingFragmentOwnerFragment(
    private val fragment: Fragment,
)   : Function0<Fragment> by {
    /**
     * Returns the same fragment it was built with on every call.
     */
    fragment
}
