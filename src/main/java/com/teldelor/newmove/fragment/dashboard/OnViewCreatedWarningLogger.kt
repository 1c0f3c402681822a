/*
 * Logs a view-creation error at warning level with its stack trace, through one shared instance.
 */
package com.teldelor.newmove.fragment.dashboard

import timber.log.Timber

internal class OnViewCreatedWarningLogger private constructor() : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    // Invoking the logger does the same as calling logWarning directly.
    logWarning(throwable)
  }

  fun logWarning(throwable: Throwable) {
    Timber.w(throwable)
  }

  companion object {
    val instance = OnViewCreatedWarningLogger()
  }
}
