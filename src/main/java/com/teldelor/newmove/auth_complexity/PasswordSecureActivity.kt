/*
 * Hosts the password-security navigation container and limits what the system back button does.
 */
package com.teldelor.newmove.auth_complexity

import android.os.Bundle
import androidx.navigation.findNavController
import com.teldelor.move.R
import com.teldelor.newmove.utility.android.setActivityBarAppearance
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PasswordSecureActivity : Hilt_PasswordSecureActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_password_secure)
    setActivityBarAppearance(this)
  }

  override fun onBackPressed() {
    val navController = this.findNavController(R.id.fragmentContainer)

    // Back navigation is only allowed from the OTP verification screen
    when (navController.currentDestination?.id) {
      R.id.verifyOTPFragment -> super.onBackPressed()
    }
  }

}
