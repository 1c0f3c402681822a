/*
 * Activity that shows a single MovePlusFragment inside a toolbar layout. The toolbar's navigation
 * icon hands off to the standard back-press dispatcher.
 */
package com.teldelor.newmove.activity.move_plus

import android.os.Bundle
import com.teldelor.move.R
import com.teldelor.move5.application.ui.moveplus.MovePlusFragment
import com.teldelor.move5.databinding.ActivityCaloriesHistoryBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Move+ explore page ("move://myhealth/explore"): MovePlusFragment under the MoveToolBar that the
 * fragment finds by id.
 */
@AndroidEntryPoint
class MovePlusActivity : Hilt_MovePlusActivity() {

    private lateinit var binding: ActivityCaloriesHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCaloriesHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // On recreation the fragment manager has already restored the fragment, and a fresh
        // replace would discard it and its state. commitNow attaches the fragment before onCreate
        // returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment, MovePlusFragment())
                .commitNow()
        }
    }
}
