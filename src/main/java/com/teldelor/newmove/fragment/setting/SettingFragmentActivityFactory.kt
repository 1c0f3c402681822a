/*
 * Supplies the hosting activity's default view model factory, read again each time the function is
 * invoked.
 */
package com.teldelor.newmove.fragment.setting

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

@Suppress("UNUSED")
class SettingFragmentActivityFactory(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> by {
    fragment.requireActivity().defaultViewModelProviderFactory
}
