/*
 * Returns creation extras from the producer when it yields non-null, otherwise the activity's
 * default extras.
 */
package com.teldelor.newmove.fragment.setting

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("UNUSED")
class SettingFragmentActivityExtras2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> by {
    /**
     * A missing producer and a null result both reach the fallback.
     */
    extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
