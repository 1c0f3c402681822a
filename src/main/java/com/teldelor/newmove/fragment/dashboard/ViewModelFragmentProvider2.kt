/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.teldelor.newmove.fragment.dashboard

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider2(private val fragment: Fragment,
    ) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
