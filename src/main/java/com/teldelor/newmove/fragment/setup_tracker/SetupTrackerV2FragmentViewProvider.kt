/*
 * Always returns the fragment it was built with, as a zero-argument function.
 */
package com.teldelor.newmove.fragment.setup_tracker

import androidx.fragment.app.Fragment

class SetupTrackerV2FragmentViewProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
