/*
 * Hosts the in-app biometric OTP flow. onCreate sets the layout and looks up the NavHostFragment.
 * It then inflates the navigation graph by hand and picks its start screen from the injected
 * country code before attaching the graph. This replaces whatever start destination the graph
 * declares.
 */
package com.teldelor.newmove.biometric

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import com.teldelor.move.R
import com.teldelor.move.data.AppData
import com.teldelor.newmove.utility.android.setActivityBarAppearance
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InAppBiometricOTPActivity : Hilt_InAppBiometricOTPActivity() {
    @Inject
    lateinit var appData: AppData

    /**
     * Read by the verify fragment once the OTP is accepted, to decide whether to go on to account
     * management.
     */
    val inAppBiometricArgs: InAppBiometricOTPActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_in_app_biometric_otp)
        setActivityBarAppearance()

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment

        val navController = navHostFragment.navController

        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.in_app_biometric_otp)

        // Only "VN" starts on the method-choice screen. Every other country, listed or not, starts
        // directly on the verify screen.
        val startDestinationId = when (appData.country) {
            "VN" -> R.id.inAppBiometricOTPMethodFragment
            "HK", "KH", "SG" -> R.id.inAppBiometricVerifyOTPFragment
            else -> R.id.inAppBiometricVerifyOTPFragment
        }

        // The start destination has to be set before the graph is assigned, because assigning the
        // graph navigates to its start right away.
        graph.setStartDestination(startDestinationId)
        navHostFragment.navController.graph = graph
    }
}
