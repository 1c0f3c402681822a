/*
 * Supplies the hosting activity's view model store, so fragments using it share activity-scoped
 * view models.
 */
package com.teldelor.newmove.fragment.setting

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// region Activity view model stores
@Suppress("UNUSED")
class SettingFragmentActivityStore(
    private val fragment: Fragment,
) : Function0<ViewModelStore> by {
    fragment.requireActivity().viewModelStore
}
