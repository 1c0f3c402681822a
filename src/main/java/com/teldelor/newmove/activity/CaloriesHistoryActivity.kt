package com.teldelor.newmove.activity

import android.os.Bundle
import com.teldelor.move.R
import com.teldelor.move5.databinding.ActivityCaloriesHistoryBinding
import com.teldelor.newmove.fragment.calories_detail.CaloriesHistoryFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the active calories history under the MoveToolBar that the fragment sets up.
 */
@AndroidEntryPoint
class CaloriesHistoryActivity : Hilt_CaloriesHistoryActivity() {

    private lateinit var binding: ActivityCaloriesHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCaloriesHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment, CaloriesHistoryFragment())
                .commitNow()
        }
    }
}
