/*
 * Declares no navigation actions: the private constructor and empty companion leave nothing to
 * call.
 */
package com.teldelor.newmove.sign_in.fragment

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class AccountIdentifyOTPFragmentDirections private constructor() {
  companion object {
}
}
