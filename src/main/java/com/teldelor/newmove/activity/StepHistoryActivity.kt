package com.teldelor.newmove.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.teldelor.move.R
import com.teldelor.move5.databinding.ActivityCaloriesHistoryBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the step history graph (history, then the step diagnostic screens) under the MoveToolBar
 * that its fragments set up.
 */
@AndroidEntryPoint
class StepHistoryActivity : Hilt_StepHistoryActivity() {

    private lateinit var binding: ActivityCaloriesHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCaloriesHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // On recreation the fragment manager restores the host itself.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.step_history_navigation)
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
    }
}
