/*
 * Handles a successful dashboard refresh by writing a debug log line, through one shared instance.
 */
package com.teldelor.newmove.fragment.dashboard

import timber.log.Timber

internal class NotifyDashboardRefreshingSuccessHandler private constructor() :
  (List<*>) -> Unit {
  /**
   * Invoking the handler does the same as calling onDashboardRefreshed directly.
   */
  override fun invoke(completionModals: List<*>) {
    onDashboardRefreshed(completionModals)
  }

  fun onDashboardRefreshed(completionModals: List<*>) {
    Timber.d("onDashboardRefreshed process success.")
  }

  companion object {
    val instance = NotifyDashboardRefreshingSuccessHandler()
  }
}
