package com.teldelor.newmove.activity.self_challenge

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.teldelor.move.R
import com.teldelor.move5.databinding.ActivityGenericNavHostBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the self-set challenge graph; the intent's extras become its start arguments.
 */
@AndroidEntryPoint
class SelfChallengeMainActivity : Hilt_SelfChallengeMainActivity() {

    private lateinit var binding: ActivityGenericNavHostBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGenericNavHostBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        navHostFragment.navController.setGraph(R.navigation.self_challenge_navigation, intent.extras)
    }
}
