/*
 * Logs a view-creation error at warning level with its stack trace, through one shared instance.
 */
package com.teldelor.newmove.fragment.dashboard

import timber.log.Timber

internal class OnViewCreatedWarningLoggerTwo private constructor() : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    // Invoking the logger does the same as calling logWarning directly, so both paths log alike.
    logWarning(throwable)
  }

  fun logWarning(throwable: Throwable) {
    Timber.w(throwable)
  }

  companion object {
    val instance = OnViewCreatedWarningLoggerTwo()
  }
}
