package com.teldelor.newmove.fragment.challenge

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

/** Lambda that returns the NavBackStackEntry of a given navigation graph */

class NavGraphEntryLambda(val fragment: Fragment, val navGraphId: Int) : () -> NavBackStackEntry {
  /**
   * Throws IllegalArgumentException when navGraphId is not on the current back stack; the
   * controller is looked up on each call.
   */
  override operator fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(navGraphId)
}
