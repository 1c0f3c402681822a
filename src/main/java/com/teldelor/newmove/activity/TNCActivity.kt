/*
 * Hosts the terms-and-conditions flow in a NavHostFragment using the tnc_to_main graph and the
 * intent's extras. After the graph is set, TNCLogic decides whether the terms are needed. If they
 * are not, the activity reads any NavigationHolder from the extras, navigates straight to the main
 * destination with it, and finishes itself.
 */
package com.teldelor.newmove.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.teldelor.move.R
import com.teldelor.move5.TncToMainDirections
import com.teldelor.newmove.fragment.tnc.TNCLogic
import com.teldelor.newmove.tool.navigation.NavigationHolder
import com.teldelor.newmove.utility.android.setActivityBarAppearance
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Activity which shows tnc if we need. It is a container for fragment where tnc is being shown.
 */
@AndroidEntryPoint
class TNCActivity : Hilt_TNCActivity() {

    @Inject
    lateinit var tncLogic: TNCLogic

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tncactivity)
        setActivityBarAppearance(this)

        val navigationHost = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        val navController = (navigationHost as NavHostFragment).navController

        navController.setGraph(R.navigation.tnc_to_main, intent?.extras)

        if (!tncLogic.shouldShowTnc(this)) {
            var navigationHolder : NavigationHolder? = null
            // With no extras, the holder stays null and actionToMain receives null.
            intent?.extras?.let { bundle ->
                navigationHolder = TNCActivityArgs.fromBundle(bundle).navigationHolder
            }
            navigationHost.findNavController().navigate(TncToMainDirections.actionToMain(navigationHolder))
            Timber.d("No need to show T&C")
            // finish() is called after navigate, so the main destination is started before this
            // container closes.
            finish()
        }
    }
}
