/*
 * Starts the email-verification flow. It reads the new user's email from the injected cache, packs
 * it with any incoming entry point into fragment arguments, and passes them to the verify_email
 * graph as start arguments. If there is no email, it logs and reports an exception, then finishes.
 */
package com.teldelor.move5.application.ui.verifyemail

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldelor.move.R
import com.teldelor.move.cache.AppCache
import com.teldelor.newmove.external.api.model.User
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class VerifyEmailActivity : Hilt_VerifyEmailActivity() {

  @Inject
  lateinit var appCache: AppCache

  private fun getEmail(): String? = appCache.newUserModel?.email

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_generic_nav_host)
    val email = getEmail()
    // Null and empty strings both count as missing, so the graph is set only when there is an
    // email to verify.
    if (email.isNullOrEmpty().not()) {
      val bundle = VerifyEmailFragmentArgs(
        email = email,
        entryPoint = intent.extras?.let { VerifyEmailFragmentArgs.fromBundle(it).entryPoint }
      ).toBundle()
      (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment)
        .navController
        .setGraph(R.navigation.verify_email, bundle)
    } else {
      Exception("isEmailVerified = false but email is empty").let {
        Timber.d(it)
        FirebaseCrashlytics.getInstance().recordException(it)
      }
      finish()
    }
  }

  override fun getToolbarId(): Int = R.id.toolbar
  override fun getToolbarTitleId(): Int = R.id.toolbar_title
}
