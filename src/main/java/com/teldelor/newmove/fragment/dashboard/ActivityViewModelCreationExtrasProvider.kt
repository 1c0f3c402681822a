/*
 * Supplies creation extras for an activity-scoped view model, using the given producer when there
 * is one.
 */
package com.teldelor.newmove.fragment.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasProvider(
  private val extrasProducer: (() -> CreationExtras)?,
  private val fragment: Fragment,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // With no producer, this falls back to the host activity's defaults; requireActivity throws if
    // the fragment is detached.
    return extrasProducer?.invoke()
      ?: fragment.requireActivity().defaultViewModelCreationExtras
  }
}
