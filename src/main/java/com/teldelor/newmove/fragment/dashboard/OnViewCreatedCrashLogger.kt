/*
 * Reports a view-creation error both to the debug log and to Crashlytics as a non-fatal exception,
 * through one shared instance.
 */
package com.teldelor.newmove.fragment.dashboard

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

internal class OnViewCreatedCrashLogger private constructor() : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    Timber.d(throwable)
    FirebaseCrashlytics.getInstance().recordException(throwable)
  }

  companion object {
    val instance = OnViewCreatedCrashLogger()
  }
}
