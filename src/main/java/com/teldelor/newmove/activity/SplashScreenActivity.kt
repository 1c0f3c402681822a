/*
 * Entry activity shown at app start. It applies its theme before the superclass runs. It then
 * closes itself when a launcher intent arrives while it is not the root of its task. Otherwise it
 * clears OneSignal notifications on a fresh creation. Finally it builds the splash navigation
 * graph, passing an optional NavigationHolder from the intent to the start destination.
 */
package com.teldelor.newmove.activity

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.teldelor.move.R
import com.teldelor.move5.application.ui.splash.SplashFragmentArgs
import com.teldelor.newmove.biometric.BiometricManager
import com.teldelor.newmove.tool.navigation.NavigationHolder
import com.onesignal.OneSignal
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Splash screen activity used after application start.
 */
@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity() {
    companion object {}

    lateinit var biometricManager: BiometricManager

    private fun setupNavGraph() {
        val navigationHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        val navController = (navigationHost as NavHostFragment).navController

        // The graph is inflated here rather than set by resource ID, so it can be paired with
        // explicit start arguments below.
        val navGraph = navController.navInflater.inflate(R.navigation.splash_screen_navigation)

        // If the extra is absent, getParcelableExtra yields null, and SplashFragmentArgs is built
        // with a null holder.
        val startDestinationArguments =
            SplashFragmentArgs(intent?.getParcelableExtra<NavigationHolder>("intent_open_target_navigation_key"))
                .toBundle()
        navController.setGraph(navGraph, startDestinationArguments)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate, or the window is created with the manifest
        // theme.
        setTheme(R.style.AppTheme_NoActionBar)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash_screen)

        // All three conditions must hold: not task root, launcher category, and action MAIN.
        // Returning right after finish() skips the notification clearing and the graph setup.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null && intent.action.equals(
                Intent.ACTION_MAIN
            )
        ) {
            Timber.d("This is not root task >>> finish it.")
            finish()
            return
        }

        // A null state means a new creation rather than recreation after a configuration change or
        // process restore.
        if (savedInstanceState == null) {
            OneSignal.clearOneSignalNotifications() // cold start
        }

        setupNavGraph()
    }
}
