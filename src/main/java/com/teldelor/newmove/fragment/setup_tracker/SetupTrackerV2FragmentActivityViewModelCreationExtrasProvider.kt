/*
 * Supplies creation extras for a view model scoped to the fragment's host activity.
 */
package com.teldelor.newmove.fragment.setup_tracker

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SetupTrackerV2FragmentActivityViewModelCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The caller's extras win; if the producer is absent or returns null, the activity
        // defaults are used, and requireActivity throws when the fragment is detached.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
