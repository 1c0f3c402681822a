package com.teldelor.newmove.sign_in.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the extras computed by [extrasProducer] if it is set and gives non-null extras,
 * otherwise the default creation extras of the [Fragment]'s activity.
 */
class ActivityCreationExtrasProvider2(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val fragment: Fragment,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // A null producer and a producer returning null both fall through to the activity defaults.
    val extras = extrasProducer?.invoke()
    if (extras != null) {
      return extras
    }
    // Throws IllegalStateException if the fragment is not attached.
    return fragment.requireActivity().defaultViewModelCreationExtras
  }
}
