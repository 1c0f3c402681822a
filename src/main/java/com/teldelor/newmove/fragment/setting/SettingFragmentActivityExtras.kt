/*
 * Supplies view model creation extras, preferring the producer's non-null result over the hosting
 * activity's defaults.
 */
package com.teldelor.newmove.fragment.setting

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("UNUSED")
class SettingFragmentActivityExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> by {
    /**
     * requireActivity throws if the fragment is detached.
     */
    extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
