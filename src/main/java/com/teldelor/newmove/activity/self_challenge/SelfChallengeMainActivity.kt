package com.teldelor.newmove.activity.self_challenge

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.teldelor.move.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the self-set challenge graph; the intent's extras become its start arguments. Its screens
 * put their headers into the ComposeView with id toolbar.
 */
@AndroidEntryPoint
class SelfChallengeMainActivity : Hilt_SelfChallengeMainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_self_challenge_main)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        navHostFragment.navController.setGraph(R.navigation.self_challenge_navigation, intent.extras)
    }
}
