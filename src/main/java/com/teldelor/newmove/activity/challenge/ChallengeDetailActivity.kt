/*
 * Hosts challenge detail in a full-screen, edge-to-edge window and loads the challenge_detail
 * graph into its nav host. The launching intent's extras are passed along as start arguments.
 */
package com.teldelor.newmove.activity.challenge

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.teldelor.move.R
import com.teldelor.newmove.utility.android.setupEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChallengeDetailActivity : Hilt_ChallengeDetailActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_challenge_detail)
        // make window draw under notch and status bar
        setupEdgeToEdge()

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The caller's extras become the start destination's arguments, which is how values such
        // as a challenge id reach it.
        navHostFragment.navController.setGraph(R.navigation.challenge_detail, intent.extras)
    }
}
