package com.teldelor.newmove.fragment.challenge

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

/** Lambda which returns the CreationExtras of the given producer, falling back to the defaults of the back stack entry */

class NavGraphExtrasLambda(val extrasProducer: (() -> CreationExtras)?, val backStackEntry: Lazy<NavBackStackEntry>) : () -> CreationExtras {
  override operator fun invoke(): CreationExtras {
    // The fallback applies only when no producer is given; a supplied producer always wins.
    return extrasProducer?.invoke()
      ?: backStackEntry.value.defaultViewModelCreationExtras
  }
}
