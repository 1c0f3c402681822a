/*
 * Records each Throwable passed to it as a non-fatal Firebase Crashlytics exception.
 */
package com.teldelor.newmove.sign_in.fragment

import com.google.firebase.crashlytics.FirebaseCrashlytics

private object SignInCrashReporter : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    FirebaseCrashlytics.getInstance().recordException(error)
  }
}
