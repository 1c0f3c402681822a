package com.teldelor.newmove.fragment.dashboard

import timber.log.Timber

internal class NotifyDashboardRefreshingSuccessHandler private constructor() :
  (List<*>) -> Unit {
  override fun invoke(obj: List<*>) {
    onDashboardRefreshed(obj)
  }

  /**
   * The list's contents are never read, so any list, including an empty one, logs the same line.
   */
  fun onDashboardRefreshed(obj: List<*>) {
    Timber.d("onDashboardRefreshed process success.")
  }

  companion object {
    val instance = NotifyDashboardRefreshingSuccessHandler()
  }
}
