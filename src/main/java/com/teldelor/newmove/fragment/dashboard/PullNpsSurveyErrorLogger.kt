/*
 * Logs a survey pull failure at debug level with its stack trace, through one shared instance.
 */
package com.teldelor.newmove.fragment.dashboard

import timber.log.Timber

internal class PullNpsSurveyErrorLogger private constructor() : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    Timber.d(throwable)
  }

  companion object {
    val instance = PullNpsSurveyErrorLogger()
  }
}
