/*
 * Logs a failed dashboard refresh at info level through one shared instance, passing the throwable
 * so its stack trace is kept.
 */
package com.teldelor.newmove.fragment.dashboard

import timber.log.Timber

internal class NotifyDashboardRefreshingFailureHandler private constructor() :
  (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    Timber.i(throwable, "onDashboardRefreshed process failed.")
  }

  companion object {
    val instance = NotifyDashboardRefreshingFailureHandler()
  }
}
