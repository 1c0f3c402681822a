/*
 * Returns the activity's default view model factory on each call; the fragment must be attached
 * then.
 */
package com.teldelor.newmove.fragment.setting

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

@Suppress("UNUSED")
class SettingFragmentActivityFactory2(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> by {
    fragment.requireActivity().defaultViewModelProviderFactory
}
