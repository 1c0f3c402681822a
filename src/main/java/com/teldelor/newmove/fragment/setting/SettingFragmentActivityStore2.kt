/*
 * Returns the activity's view model store on each invocation; the fragment must be attached when
 * called.
 */
package com.teldelor.newmove.fragment.setting

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// region Activity view model stores
@Suppress("UNUSED")
class SettingFragmentActivityStore2(
    private val fragment: Fragment,
) : Function0<ViewModelStore> by {
    fragment.requireActivity().viewModelStore
}
